/*
 * Shows three string values from an OutputTakeOverViewModel in three TextViews and wires the close
 * button to the view model. Each value is a MutableLiveData observed in its own slot, so a change
 * to one marks only its own flag bit and rewrites only its own TextView. Replacing the view model
 * or invalidating marks all three. Flags accumulate in mDirtyFlags until executeBindings takes and
 * clears them.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import e6.BindingClickListener;

/**
 * Binding of activity_output_take_over: shows the view model's take-over id, password and expiry
 * date; the close button calls the view model.
 */
public class OutputTakeOverBindingImpl extends OutputTakeOverBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.Button mboundView4;

    public OutputTakeOverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five views: the root LinearLayout at 0, three TextViews at 1 to 3 and
        // the button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OutputTakeOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local LiveData fields: takeOverId, password and expireDate.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Sets only the 0x10 flag, which every mask below contains. The first pass therefore reads
        // all values and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted, and any other id returns false. A value of the wrong
        // type makes the cast throw.
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x1f as well as in masks 0x19, 0x1a and 0x1c. A new view model therefore
            // re-observes all three LiveData values and refreshes all three texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 exist, and only a change reported with field id 0 counts. Anything
        // else returns false without marking a flag.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // The flag for slot n is 1 << n. For example, slot 1 (password) gives 0x2, which lies
            // only in masks 0x1f and 0x1a, so only mboundView2 is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTakeOverId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpireDate = null;
        // All three values are read and re-registered together, even when only one changed,
        // because they share this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.takeOverId, viewModel.password, viewModel.expireDate
                viewModelTakeOverId = viewModel.getTakeOverId();
                viewModelPassword = viewModel.getPassword();
                viewModelExpireDate = viewModel.getExpireDate();
            }
            // A null LiveData here, when there is no view model, removes any earlier observation
            // in that slot.
            updateLiveDataRegistration(0, viewModelTakeOverId);
            updateLiveDataRegistration(1, viewModelPassword);
            updateLiveDataRegistration(2, viewModelExpireDate);
        }
        // 0x19 is the takeOverId bit 0x1, the view model bit 0x8 and the initial bit 0x10. With no
        // LiveData the TextView gets null.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
                    viewModelTakeOverId != null ? viewModelTakeOverId.getValue() : null);
        }
        // 0x1a is the password bit 0x2, the view model bit 0x8 and the initial bit 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
                    viewModelPassword != null ? viewModelPassword.getValue() : null);
        }
        // 0x1c is the expireDate bit 0x4, the view model bit 0x8 and the initial bit 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
                    viewModelExpireDate != null ? viewModelExpireDate.getValue() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the initial pass. The callback looks up the view model at tap time,
            // so a later setViewModel needs no new listener.
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, since the close button is the only view given this callback. A
        // tap while no view model is set is ignored.
        jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCloseClick();
        }
    }

    /**
     * Final, but assigned in the constructor before invalidateAll, so it is set before any pass
     * can attach it.
     */
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.takeOverId
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.expireDate
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
