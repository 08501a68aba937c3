/*
 * Binds an OSTrainServiceDetail.TransferInfoItem and an OSTrainServiceDetailViewModel to a
 * transfer info row, without observing any value. setItem sets bit 0x1, setViewModel sets 0x2, and
 * invalidateAll sets the full-refresh bit 0x4; each then requests a rebind. executeBindings takes
 * and clears the bits, writes the item's title when the item changed or on a full refresh, and
 * attaches the click listener only on a full refresh. A click on viewModelItems reaches the view
 * model stored at that moment through onBindingClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingFields;
import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainServiceDetail;
import jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailViewModel;
import app.common.listener.BindingClickListener;

public class TransferInfoItemBindingImpl extends TransferInfoItemBindingBase implements BindingClickListener.BindingClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These four views are found by id and take slots 3 to 6 of the bindings array; slots 0 to
        // 2 are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.status_icon, 3);
        sViewsWithIds.put(ViewIds2.arrow_icon, 4);
        sViewsWithIds.put(ViewIds2.item_icon, 5);
        sViewsWithIds.put(ViewIds2.detail_container, 6);
    }
    // views
    private final ConstraintLayout root;
    private final android.view.View.OnClickListener mCallback1;

    public TransferInfoItemBindingImpl(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 7, sIncludes, sViewsWithIds));
    }
    private TransferInfoItemBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Zero observable slots, so the empty switch in onFieldChange always returns false.
        super(bindingComponent, root_, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        // The root from slot 0 is kept privately; its tag and those of title and viewModelItems
        // are cleared once mapped.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        this.viewModelItems.setTag(null);
        setRootTag(root_);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so it alone sets the title and
                // attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(OSTrainServiceDetail.TransferInfoItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingFields.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(OSTrainServiceDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither executeBindings mask: 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0. A new
            // view model updates no view; the click handler reads the field when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter that runs during the update
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OSTrainServiceDetail.TransferInfoItem item = this.item;
        java.lang.String itemTitle = null;
        // 0x5 = 0x4 | 0x1; with a null item the title stays null and the text view is given null.
        if (((dirtyFlags & 0x5L) != 0) && (item != null)) {
            // read item.getTitle()
            itemTitle = item.getTitle();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewModelItems.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onBindingClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read once into a local; with no view model the click does nothing.
        OSTrainServiceDetailViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTransferInfoClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts the item and viewModel ids only; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (jp.co.evvario.BR.item == variableId) {
            setItem((OSTrainServiceDetail.TransferInfoItem) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSTrainServiceDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
