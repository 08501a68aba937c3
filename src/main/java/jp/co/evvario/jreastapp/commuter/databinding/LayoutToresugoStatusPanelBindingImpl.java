/*
 * Drives the status panel from a ToresugoViewModel with a four-bit dirty mask. Two bits track the
 * observed LiveData values, one the view model itself and one the first full pass. Setters and
 * LiveData callbacks OR bits in under the lock. executeBindings copies and clears the mask,
 * re-reads only the affected LiveData, then updates root visibility, the panel's enabled state
 * and, on the first pass, the click listener. A tap calls onPanelClick on whichever view model is
 * set at that moment.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

/**
 * Binding of layout_toresugo_status_panel: the root follows viewModel.panelVisibility, the panel
 * takes taps while viewModel.panelEnabled and passes them to viewModel.onPanelClick.
 */
public class LayoutToresugoStatusPanelBindingImpl extends LayoutToresugoStatusPanelBinding implements callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutToresugoStatusPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 is the length of the bindings array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutToresugoStatusPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 matches the LiveData slots 0 (panelVisibility) and 1 (panelEnabled).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Only the tagged views have their tags cleared. The icon, found by id, keeps its tag.
        this.panel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        // Leaves only 0x8 set, which lies in every mask of executeBindings. The first pass
        // therefore reads both LiveData values and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls in executeBindings: 0 for
        // visibility, 1 for enabled. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPanelVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPanelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPanelVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPanelVisibility, int fieldId) {
        // A whole-object change on panelVisibility sets 0x1, which only the 0xd and 0xf masks
        // include. Only the root visibility is redone.
        if (fieldId == jp.co.evvario.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPanelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPanelEnabled, int fieldId) {
        // 0x2 falls only in 0xe and 0xf, so only the panel's enabled state is refreshed.
        if (fieldId == jp.co.evvario.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel ViewModel) {
        // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-observes both
        // LiveData values. The listener is not reattached, because 0x4 & 0x8 is 0.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this point, even during this pass, are kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPanelVisibility = null;
        int viewModelPanelVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPanelEnabled = null;
        boolean viewModelPanelEnabledGetValue = false;
        jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel viewModel = this.viewModel;

        // 0xf covers all four bits, so this outer test skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd: panelVisibility (0x1), the view model (0x4) or the initial flag (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelPanelVisibility = viewModel.getPanelVisibility();
                    }
                    // Passing null when there is no view model stops observing the previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelPanelVisibility);

                    if (viewModelPanelVisibility != null) {
                        // A null value unboxes to 0, View.VISIBLE, so the panel shows by default.
                        viewModelPanelVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPanelVisibility.getValue());
                    }
            }
            // 0xe: panelEnabled (0x2), the view model (0x4) or the initial flag (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelPanelEnabled = viewModel.getPanelEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelPanelEnabled);

                    if (viewModelPanelEnabled != null) {
                        // A null Boolean unboxes to false, which leaves the panel disabled.
                        viewModelPanelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPanelEnabled.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The root FrameLayout is what gets shown or hidden, not the inner panel.
            this.mRootLayout.setVisibility(viewModelPanelVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A disabled view does not deliver clicks, so onPanelClick runs only while
            // panelEnabled is true.
            this.panel.setEnabled(viewModelPanelEnabledGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.panel.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // Only the tap itself is forwarded, not the view or the sourceId. With no view model
            // set, the tap is dropped.
            viewModel.onPanelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.panelVisibility
        flag 1 (0x2L): viewModel.panelEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted, and any other id returns false. A value that is not a
        // ToresugoViewModel makes the cast throw.
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
