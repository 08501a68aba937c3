/*
 * Keeps three text inputs and two buttons in step with the view model. Each pass of
 * executeBindings checks five dirty bits: the three LiveData bits and the view-model bit
 * re-register the observers and rewrite the affected inputs. The invalidateAll bit also installs
 * the click listeners and text watchers, which happens on the first pass. Typing travels back
 * through the inverse listeners into the LiveData, whose observer marks its bit through
 * onFieldChange, so the next pass writes that text back into the same field.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import e6.BindingClickListener;
import jp.co.evvario.jreastapp.commuter.takeover.InputTakeOverViewModel;

/**
 * Binding of activity_input_take_over: the three inputs are bound both ways to the view model's
 * firstInput, secondInput and thirdInput; a change of the first two is also reported to the view
 * model (which moves the focus on); the back and send buttons call the view model.
 */
public class InputTakeOverBindingImpl extends InputTakeOverBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    private final android.widget.Button mboundView5;

    public InputTakeOverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, all found by tag: the root, the button in slot 1 wired to onBackClick, the
        // three inputs in slots 2 to 4, and the button in slot 5 wired to onSendClick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InputTakeOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local LiveData fields: firstInput, secondInput and thirdInput.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
        );
        // Clears the tags that mapBindings used to locate the inputs.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Source ids 1 and 2 select onBackClick and onSendClick in _internalCallbackOnClick, so
        // they must match the case labels there.
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 4 makes the next pass treat everything as dirty, because every mask
            // tested in executeBindings contains 0x10.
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
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((InputTakeOverViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable InputTakeOverViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in the 0x1f, 0x19, 0x1a and 0x1c masks, so a new view model re-reads all
            // three LiveData and rewrites all three inputs; the watchers are not reinstalled,
            // which is fine because they read the view model field at the moment of each call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the three LiveData slots 0 to 2 with field id 0 count; anything else returns false
        // and causes no rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // Slot n maps to bit 1<<n; for example, slot 2 (thirdInput) sets 0x4, which only the
            // 0x1f and 0x1c masks react to.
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
        InputTakeOverViewModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelFirstInput = null;
        MutableLiveData<String> viewModelSecondInput = null;
        MutableLiveData<String> viewModelThirdInput = null;
        // 0x1f covers all five bits, so any dirty state re-reads the LiveData.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.firstInput, viewModel.secondInput, viewModel.thirdInput
                viewModelFirstInput = viewModel.getFirstInput();
                viewModelSecondInput = viewModel.getSecondInput();
                viewModelThirdInput = viewModel.getThirdInput();
            }
            // With no view model these calls register null, which drops the observer held in that
            // slot, so a replaced view model's LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(0, viewModelFirstInput);
            updateLiveDataRegistration(1, viewModelSecondInput);
            updateLiveDataRegistration(2, viewModelThirdInput);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            // The watchers are installed only under the invalidateAll bit. firstInput and
            // secondInput get both a change callback and an inverse listener; thirdInput gets only
            // the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, firstInputChanged, null, firstInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, secondInputChanged, null, secondInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdInputAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // 0x19 is bits 0, 3 or 4, so a change of secondInput alone (0x2) skips this line and
            // leaves the first field's text and cursor untouched. TextViewBindingAdapter.setText
            // also returns early when the text is unchanged, so echoing typed text back through
            // the LiveData does not loop.
            TextViewBindingAdapter.setText(this.firstInput, viewModelFirstInput != null ? viewModelFirstInput.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelSecondInput != null ? viewModelSecondInput.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, viewModelThirdInput != null ? viewModelThirdInput.getValue() : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        InputTakeOverViewModel viewModel = this.viewModel;
        // A click while no view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                viewModel.onBackClick();
                break;
            case 2:
                viewModel.onSendClick();
                break;
        }
    }

    private final TextViewBindingAdapter.OnTextChanged firstInputChanged = new TextViewBindingAdapter.OnTextChanged() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the view model when the text changes, not when the watcher was installed, so a
            // later setViewModel takes effect without reinstalling the watcher.
            InputTakeOverViewModel viewModel = InputTakeOverBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.onFirstInputChanged(s);
            }
        }
    };

    private final TextViewBindingAdapter.OnTextChanged secondInputChanged = new TextViewBindingAdapter.OnTextChanged() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            InputTakeOverViewModel viewModel = InputTakeOverBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.onSecondInputChanged(s);
            }
        }
    };

    // Inverse of viewModel.xInput.getValue() is viewModel.xInput.setValue(text)
    private final InverseBindingListener firstInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            InputTakeOverViewModel viewModel = InputTakeOverBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Writes the input's current text as a String into the LiveData; the observer
                // registered in slot 0 then sets bit 0 and schedules a pass that rewrites only
                // this input.
                viewModel.getFirstInput().setValue(TextViewBindingAdapter.getTextString(firstInput));
            }
        }
    };

    private final InverseBindingListener secondInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            InputTakeOverViewModel viewModel = InputTakeOverBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.getSecondInput().setValue(TextViewBindingAdapter.getTextString(secondInput));
            }
        }
    };

    private final InverseBindingListener thirdInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            InputTakeOverViewModel viewModel = InputTakeOverBindingImpl.this.viewModel;
            if (viewModel != null) {
                // thirdInput has no change callback, so this inverse write is the only path by
                // which its typing reaches the view model.
                viewModel.getThirdInput().setValue(TextViewBindingAdapter.getTextString(thirdInput));
            }
        }
    };

    /**
     * Both listeners are assigned in the constructor before invalidateAll, so the first pass
     * always has listeners to attach.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstInput
        flag 1 (0x2L): viewModel.secondInput
        flag 2 (0x4L): viewModel.thirdInput
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
