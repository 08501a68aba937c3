/*
 * Binds the contact screen layout to a ContactViewModel and turns five view clicks into view-model
 * calls. The constructor looks up 21 views, builds one numbered click listener per action, and
 * calls invalidateAll. That makes executeBindings attach the listeners through
 * setOnSafeClickListener. A long of dirty bits, read and written only while synchronized on this,
 * is the state shared between the setters and executeBindings: 0x1 marks a new view model and 0x2
 * marks a full rebind. Each click reads the current view model at that moment, so replacing it
 * needs no new listeners.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.BR;
import res.ViewIds;
import app.callback.BindingCallbacks;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.viewmore.about.ContactViewModel;

public class ContactBindingImpl extends ContactBinding implements BindingCallbacks.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings is given null for them.
        sIncludes = null;
        // Views found by resource id rather than by binding tag get the fixed slots 6 to 20 of the
        // bindings array; slots below 6 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.TOOLBAR_TITLE, 6);
        sViewsWithIds.put(ViewIds.TEXT_DESCRIPTION, 7);
        sViewsWithIds.put(ViewIds.TEXT_NOTICE, 8);
        sViewsWithIds.put(ViewIds.TEXT_GUIDE, 9);
        sViewsWithIds.put(ViewIds.IMAGE_BANNER, 10);
        sViewsWithIds.put(ViewIds.TEXT_SECTION_TITLE, 11);
        sViewsWithIds.put(ViewIds.TEXT_SECTION_BODY, 12);
        sViewsWithIds.put(ViewIds.TEXT_SECTION_NOTE, 13);
        sViewsWithIds.put(ViewIds.IMAGE_ICON, 14);
        sViewsWithIds.put(ViewIds.TEXT_LABEL, 15);
        sViewsWithIds.put(ViewIds.TEXT_VALUE, 16);
        sViewsWithIds.put(ViewIds.TEXT_CAPTION, 17);
        sViewsWithIds.put(ViewIds.IMAGE_ARROW, 18);
        sViewsWithIds.put(ViewIds.DIVIDER, 19);
        sViewsWithIds.put(ViewIds.TEXT_HEADER, 20);
    }
    /**
     * Each listener is a BindingCallbacks tied to this handler and carrying the source id that
     * onClick switches on; for example mCallbackMail carries 3, which reaches onMailClick.
     */
    private final View.OnClickListener mCallbackMail;
    private final View.OnClickListener mCallbackBack;
    private final View.OnClickListener mCallbackReservation;
    private final View.OnClickListener mCallbackClose;
    private final View.OnClickListener mCallbackVoice;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the length of the bindings array, covering slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[20]
            , (AppCompatImageButton) bindings[1]
            , (View) bindings[19]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[17]
            , (AppCompatImageView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they carry no
        // leftover tag.
        this.buttonBack.setTag(null);
        this.imageNext.setTag(null);
        this.layoutPrevious.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutOpen.setTag(null);
        this.layoutClear.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        this.mCallbackMail = new BindingCallbacks(this, 3);
        this.mCallbackBack = new BindingCallbacks(this, 1);
        this.mCallbackReservation = new BindingCallbacks(this, 4);
        this.mCallbackClose = new BindingCallbacks(this, 2);
        this.mCallbackVoice = new BindingCallbacks(this, 5);
        // Runs last because executeBindings reads the listener fields assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any pending 0x1 bit, leaving the full-rebind bit
            // that attaches the listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still owed; executeBindings clears all bits at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(ContactViewModel ViewModel) {
        // Listeners read this field when clicked, so storing it is enough for clicks to reach the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the binding's viewModel property hear about the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets bits
        // that survive into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners; after setViewModel alone the flags are 0x1,
        // and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs views with ids: buttonBack 1 (back), imageNext 2 (close), layoutPrevious 5
            // (voice), layoutOpen 4 (reservation), layoutClear 3 (mail).
            CustomBindingAdapterKt.setOnSafeClickListener(this.buttonBack, this.mCallbackBack);
            CustomBindingAdapterKt.setOnSafeClickListener(this.imageNext, this.mCallbackClose);
            CustomBindingAdapterKt.setOnSafeClickListener(this.layoutPrevious, this.mCallbackVoice);
            CustomBindingAdapterKt.setOnSafeClickListener(this.layoutOpen, this.mCallbackReservation);
            CustomBindingAdapterKt.setOnSafeClickListener(this.layoutClear, this.mCallbackMail);
        }
    }
    // callback impls

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ContactViewModel vm = viewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Every case null-checks the view model read once above, so a click before setViewModel,
        // or after it was set to null, does nothing.
        switch(sourceId) {
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBackClick();
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCloseClick();
                }
                break;
            }
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onMailClick();
                }
                break;
            }
            case 4: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onReservationClick();
                }
                break;
            }
            case 5: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onVoiceClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
