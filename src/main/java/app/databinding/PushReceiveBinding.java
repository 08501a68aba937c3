/*
 * Shows a push message with a title, a message text and two buttons over a background, and keeps
 * the title and message text in two-way sync with MutableLiveData of a PushReceiveViewModel.
 * Changes set bits in mDirtyFlags, and executeBindings takes and clears them, re-reads the
 * matching LiveData and writes the values to the text views. The text watchers copy what the views
 * hold back into the same LiveData. Tapping the background or the close button calls dismiss, and
 * the push key button calls emitPushKey; while no model is set, clicks and edits are dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import e6.BindingClickListener;

public class PushReceiveBinding extends BasePushReceiveBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null, so mapBindings finds every view, indices 0 to 4, by its binding tag
        // rather than by resource id.
        sViewsWithIds = null;
    }

    public PushReceiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private PushReceiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: slot 0 for titleText and slot 1 for messageText; the
        // FrameLayout at index 0 is also the root.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the lookup tags now that the views are held in fields.
        this.closeButton.setTag(null);
        this.messageText.setTag(null);
        this.pushKeyButton.setTag(null);
        this.backgroundLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new e6.BindingClickListener(this, 1);
        mCallback2 = new e6.BindingClickListener(this, 2);
        mCallback3 = new e6.BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both text masks (0xd and 0xe) and is the only bit that gates attaching
            // listeners and watchers, so this pass does everything.
            mDirtyFlags = 0x8L;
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
    public void setViewModel(jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads both texts but leaves the
            // listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(androidx.lifecycle.MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        // Field id 0 marks a change of the value and sets bit 0x1, which only mask 0xd, the title,
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        // Bit 0x2 reaches only mask 0xe, the message text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 3 both call dismiss, so tapping the background and tapping the close button
        // behave alike.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitPushKey();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;
        java.lang.String viewModelTitleTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelMessageTextGetValue = null;
        jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8 | 0x4 | 0x1, so the title is re-read on invalidateAll, on a new model or
            // on a title change, but not on a message change (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Observing in slot 0 is what lets a later setValue on titleText come back
                    // through onChangeLiveData0; a null model leaves the slot empty.
                    updateLiveDataRegistration(0, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    updateLiveDataRegistration(1, viewModelMessageText);

                    if (viewModelMessageText != null) {
                        // read viewModel.messageText.getValue()
                        viewModelMessageTextGetValue = viewModelMessageText.getValue();
                    }
            }
        }
        // Watchers are attached once, and passing null for the before, on and after callbacks
        // leaves only the inverse listener to be told of each edit.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageText, null, null, null, mTextWatcherB);
            this.pushKeyButton.setOnClickListener(mCallback2);
            this.backgroundLayout.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, mTextWatcherE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This setText and the watcher form a round trip: an edit writes the LiveData, which
            // sets 0x2 and rebinds. TextViewBindingAdapter.setText leaves the view unchanged when
            // the text is already equal, and that ends the loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGetValue);
        }
    }
    /**
     * Runs on each change to the message view: it reads the view's text and stores it in the
     * model's messageText. The one boolean first holds the model null check and then the LiveData
     * null check, and if either is null the text is not stored.
     */
    private InverseBindingListener mTextWatcherB = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageText.getValue()
            //         is viewModel.messageText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageText);
            // viewModel
            jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel viewModel = PushReceiveBinding.this.viewModel;
            // viewModel.messageText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;
            // viewModel.messageText != null
            boolean viewModelMessageTextJavaLangObjectNull = false;

            viewModelMessageTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMessageTextJavaLangObjectNull) {

                viewModelMessageText = viewModel.getMessageText();

                viewModelMessageTextJavaLangObjectNull = (viewModelMessageText) != (null);
                if (viewModelMessageTextJavaLangObjectNull) {
                    viewModelMessageText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the message watcher, but for the title view and titleText.
     */
    private InverseBindingListener mTextWatcherE = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleText.getValue()
            //         is viewModel.titleText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // viewModel
            jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel viewModel = PushReceiveBinding.this.viewModel;
            // viewModel.titleText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
            // viewModel.titleText != null
            boolean viewModelTitleTextJavaLangObjectNull = false;

            viewModelTitleTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTitleTextJavaLangObjectNull) {

                viewModelTitleText = viewModel.getTitleText();

                viewModelTitleTextJavaLangObjectNull = (viewModelTitleText) != (null);
                if (viewModelTitleTextJavaLangObjectNull) {
                    viewModelTitleText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.messageText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; a value of the wrong type fails the cast with
        // ClassCastException.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
