/*
 * Concrete binding for a card with one button whose clicks go to the view model's train-info
 * handler. The constructor maps a five-slot view array, three slots of which come from resource
 * ids, passes them to the base class and requests a first bind. setViewModel only stores the model
 * and marks a bit; the model is read when the button is clicked. executeBindings does nothing but
 * attach the click listener on the initial bind, so clicks travel from lineButton through
 * mCallback to onClick and then to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel;

public class OsTrainInfoCardBindingImpl extends FavoriteLineBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 are found by resource id; slots 0 and 1, the root and the button, are found by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_traininfocard, 2);
        sViewsWithIds.put(R.id.emptyText1, 3);
        sViewsWithIds.put(R.id.img_train_info_yamachan, 4);
    }

    /**
     * Created once with source id 1 and attached to lineButton; onClick does not check the source
     * id.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    // bit 1: viewModel, bit 2: initial binding
    private long mDirtyFlags = -1L;

    public OsTrainInfoCardBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OsTrainInfoCardBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Zero observable fields. Slots reach the base constructor positionally: 1 for the button,
        // 0 for the root, then 3, 4 and 2 in that order.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
        );
        // Only the two tag-mapped views have their tags cleared; the id-mapped ones are left as
        // they are.
        this.lineButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the initial-bind bit that executeBindings tests before attaching the
            // listener.
            mDirtyFlags = 2;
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

    /**
     * Bit 1 is never tested in executeBindings, so a new view model updates no view; onClick reads
     * the field at click time instead.
     */
    @Override
    public void setViewModel(@Nullable final OSFavoriteLineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    /**
     * With no view model set, the click is ignored.
     */
    @Override
    public final void onClick(final int sourceId, @NonNull final View callbackArg_0) {
        final OSFavoriteLineViewModel viewModel1 = viewModel;
        final boolean viewModelNotNull = (viewModel1) != null;
        if (viewModelNotNull) {
            viewModel1.onTrainInfoButtonClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running concurrently marks its bit
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 2 only: right after construction the flags are 2, so the listener is attached; a
        // later setViewModel (bit 1) does not reattach it.
        if ((dirtyFlags & 2) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.lineButton, this.mCallback);
        }
    }

    /**
     * Accepts only the viewModel id; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSFavoriteLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
