/*
 * Connects the views of activity_take_over_menu to a TakeOverMenuViewModel: a linear layout and
 * three buttons, whose clicks all go through one handler to the view model's back, output and
 * input actions. Changes are recorded as bits in mDirtyFlags under the binding's lock. They are
 * applied later in executeBindings, which the data binding library runs after requestRebind. The
 * listeners are made once in the constructor and attached only on a full invalidation, because
 * they read the view model only when a button is clicked.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import e6.BindingClickListener;

/** Binding of activity_take_over_menu: the back, output and input buttons call the view model. */
public class TakeOverMenuBindingImpl extends TakeOverMenuBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    private final android.widget.Button mboundView2;
    private final android.widget.Button mboundView3;

    public TakeOverMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills a four-slot array: slot 0 is the root
        // layout and slots 1 to 3 are the buttons. There are no included layouts and no views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TakeOverMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once each view has its slot, and setRootTag then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for the
        // back button, 2 for output, 3 for input.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // Runs last, after every final field is set, so the first executeBindings finds the
        // full-rebind bit and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here: 0x2 alone makes executeBindings do all its work,
            // and the viewModel bit 0x1 drives no view update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set: all bits at construction, 0x2 after
            // invalidateAll, 0x1 after setViewModel, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The id comes from the shared BR table. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Example: setViewModel after the first bind leaves mDirtyFlags at 0x1. executeBindings
        // then finds no 0x2 bit and changes no view, which is enough because the listeners read
        // the field at click time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so no field change ever
        // marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so the null check and the call see the same object.
        // With no view model the click is dropped.
        jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // A source id other than 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1:
                viewModel.onBackClick();
                break;
            case 2:
                viewModel.onOutputClick();
                break;
            case 3:
                viewModel.onInputClick();
                break;
        }
    }

    /**
     * All three are assigned in the constructor before invalidateAll, so they are set by the time
     * executeBindings attaches them.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
