/*
 * Binds a transfer-detail layout (a close button, a title icon, a title text and a recycler view)
 * to an OSManyTransferDetailViewModel. The only binding work is attaching a click listener to the
 * close button after a full invalidation. Clicks return through onClick, which calls the model
 * that is current at click time. Setting the model marks a bit and requests a rebind, but
 * executeBindings does not read the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSManyTransferDetailViewModel;

public class ManyTransferDetailBinding extends ManyTransferDetailBindingBase implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Source id 1 is the only click source, so onClick does not check sourceId.
     */
    private final View.OnClickListener mCallback1;
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the initial all-ones value is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleIcon, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ManyTransferDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the close button, and 2 to 4 the views with listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ManyTransferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // The close button carries a binding, so its tag is cleared once it is mapped.
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must exist before the rebind requested by invalidateAll runs executeBindings, which
        // attaches it.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(OSManyTransferDetailViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, so a new model only changes what onClick
            // reads.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so the listener is attached once per full invalidation.
        if ((dirtyFlags & 0x2) != 0) {


            CustomBindingAdapterKt.setOnSafeClickListener(this.closeButton, this.mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        OSManyTransferDetailViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            // Clicking the close button calls close on the model and does nothing while no model
            // is set.
            viewModel.close();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The viewModel id goes to setViewModel, and any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSManyTransferDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
