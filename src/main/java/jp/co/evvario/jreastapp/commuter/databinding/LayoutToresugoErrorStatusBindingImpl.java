/*
 * Keeps the error panel in step with its two variables through a bit mask of dirty flags. Setters
 * and LiveData change callbacks set bits under the object lock. executeBindings then takes and
 * clears the mask and rewrites only the views whose inputs changed. Visibility is observed as
 * LiveData, so view model updates reach the root without a new setViewModel call. The error type
 * texts are read only when the error type or the initial flag is dirty. Taps on the button go
 * through mCallback1 to onClick, which calls reload on the current view model.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_toresugo_error_status: the root follows viewModel.errorStatusVisibility, the
 * message and the button label come from errorType, the button reloads through the view model.
 */
public class LayoutToresugoErrorStatusBindingImpl extends LayoutToresugoErrorStatusBinding implements callback.BindingClickListener.ClickHandler {

    /**
     * No included layouts and no id lookups. Every bound view is reached by its index in the array
     * that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mBoundView1;
    @NonNull
    private final android.widget.Button mBoundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills an array of 3 views. Index 0 is the root
     * LinearLayout, 1 the message TextView and 2 the button.
     */
    public LayoutToresugoErrorStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutToresugoErrorStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of LiveData slots this binding observes. It matches the single slot
        // 0 used for errorStatusVisibility.
        super(bindingComponent, root, 1
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBoundView1 = (android.widget.TextView) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (android.widget.Button) bindings[2];
        this.mBoundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        // Sets only the initial flag 0x8, which every mask in executeBindings includes. The first
        // pass therefore computes all views and attaches the click listener. It also replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits already pending. Nothing is lost,
                // because 0x8 alone makes every branch of executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only slot 0 is used here,
        // so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorStatusVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorStatusVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorStatusVisibility, int fieldId) {
        // Only the whole-object change id marks the visibility bit 0x1. Returning true lets the
        // caller request a rebind.
        if (fieldId == jp.co.evvario.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.common.webview.CommonWebViewModel ViewModel) {
        // Sets bit 0x2, which falls in mask 0xb. The next pass re-reads errorStatusVisibility from
        // the new model and moves the LiveData observation to it. The texts are left alone because
        // 0x2 & 0xc is 0.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setErrorType(@Nullable jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType ErrorType) {
        // Worked case: 0x4 & 0xb is 0, so visibility is untouched. 0x4 & 0xc is 0x4, so both texts
        // are rebuilt. 0x4 & 0x8 is 0, so the listener is not reattached.
        this.errorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.errorType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. Bits set by another thread while the
            // views are being written survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorStatusVisibility = null;
        int viewModelErrorStatusVisibilityGetValue = 0;
        java.lang.String errorTypeMessage = null;
        java.lang.String errorTypeActionText = null;
        jp.co.evvario.jreastapp.common.webview.CommonWebViewModel viewModel = this.viewModel;
        jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType errorType = this.errorType;

        // 0xb: errorStatusVisibility (0x1), the view model (0x2) or the initial flag (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                // With no view model the LiveData stays null. Passing null to
                // updateLiveDataRegistration drops any observation on a previous model.
                if (viewModel != null) {
                    viewModelErrorStatusVisibility = viewModel.getErrorStatusVisibility();
                }
                updateLiveDataRegistration(0, viewModelErrorStatusVisibility);

                if (viewModelErrorStatusVisibility != null) {
                    // safeUnbox turns a null value into 0, and 0 is View.VISIBLE. An unset value,
                    // or no view model at all, therefore shows the panel.
                    viewModelErrorStatusVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorStatusVisibility.getValue());
                }
        }
        // 0xc: the error type (0x4) or the initial flag (0x8); its texts are string resources.
        if ((dirtyFlags & 0xcL) != 0) {

                if (errorType != null) {
                    // getMessage and getActionText return string resource ids, resolved against
                    // the root's context. With a null errorType both texts stay null and are
                    // passed on as null below.
                    errorTypeMessage = getRoot().getContext().getString(errorType.getMessage());
                    errorTypeActionText = getRoot().getContext().getString(errorType.getActionText());
                }
        }
        // Views are written only after every value is computed, using the same masks as the reads
        // above.
        if ((dirtyFlags & 0xbL) != 0) {

            // The integer goes straight to setVisibility, so the LiveData must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mRootLayout.setVisibility(viewModelErrorStatusVisibilityGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView1, errorTypeMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView2, errorTypeActionText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the initial flag. mCallback1 reads the current viewModel when
            // tapped, so a later view model change needs no new listener.
            this.mBoundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked, since the button is the only view given this callback. A tap
        // while no view model is set does nothing.
        jp.co.evvario.jreastapp.common.webview.CommonWebViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorStatusVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): errorType
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type makes the cast throw ClassCastException, while null
        // passes through.
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.common.webview.CommonWebViewModel) variable);
        }
        else if (jp.co.evvario.BR.errorType == variableId) {
            setErrorType((jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
