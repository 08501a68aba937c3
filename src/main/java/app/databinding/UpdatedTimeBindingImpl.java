/*
 * Shows an update time in a header title and forwards presses of a header button to
 * OSTrainServiceViewModel.onUpdateButtonClick. setUpdatedTimeItem and setViewModel each store
 * their value, raise a dirty bit and request a rebind; executeBindings copies and clears the
 * flags, writes the item's update time to the title, and attaches the single click listener on a
 * full rebind. onClick reads the view model when a press happens, so a view model set later still
 * receives presses.
 */
package app.databinding;

import android.view.View;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import callback.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UpdatedTimeBindingImpl extends TrainServiceHeaderBinding implements BindingClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all three views come from tags: slot 0 is the root, 1 the button and 2
        // the title, and each has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UpdatedTimeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UpdatedTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes only the button and the title, so the root is held in a private
        // field here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.headerButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.headerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    // bits: 0x1 item, 0x2 viewModel, 0x4 full rebind
    private long dirtyFlags = -1L;
    @Override
    public void  invalidateAll() {
        synchronized(this) {
            // Bit 0x4 makes executeBindings attach the listener and also set the title text, since
            // its mask 0x5 includes 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setUpdatedTimeItem(@androidx.annotation.Nullable jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.UpdatedTimeItem UpdatedTimeItem) {
        // The item is stored before its bit is raised, so the pass requested next reads it.
        this.updatedTimeItem = UpdatedTimeItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told the property changed before the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new view model redraws nothing; it is
            // used at the next press.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // viewModel
        jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A press before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onUpdateButtonClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter called during the pass raises a
            // fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // updatedTimeItem
        jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.UpdatedTimeItem updatedTimeItem = this.updatedTimeItem;
        // updatedTimeItem.updateTime

        String updatedTimeItemUpdateTime = null;
        // updatedTimeItem != null
        boolean updatedTimeItemJavaLangObjectNull = false;

        // Mask 0x5 matches a new item (0x1) or a full rebind (0x4); with a null item the title
        // gets a null text.
        if ((dirtyFlags & 0x5L) != 0) {

            updatedTimeItemJavaLangObjectNull = (updatedTimeItem) != (null);
            if (updatedTimeItemJavaLangObjectNull) {

                updatedTimeItemUpdateTime = updatedTimeItem.getUpdateTime();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only when the flags hold 0x4.
            CustomBindingAdapterKt.setClickListener(this.headerButton, (android.view.View.OnClickListener)mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.headerTitle, updatedTimeItemUpdateTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (jp.co.evvario.BR.updatedTimeItem == variableId) {
            setUpdatedTimeItem((jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.UpdatedTimeItem) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel) variable);
        }
        else {
            // Ids other than updatedTimeItem and viewModel return false and leave both fields
            // unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}
