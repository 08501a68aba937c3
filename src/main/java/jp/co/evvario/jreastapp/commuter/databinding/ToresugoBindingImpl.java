/*
 * Wires activity_toresugo to its view models: a root frame layout, a close image button, a web
 * view and three included layouts. CommonWebViewModel goes to the beacon and error status panels,
 * ToresugoViewModel to the status panel, and the close button's clicks reach onCloseClick through
 * onClick. Each setter records a dirty bit and requests a rebind. executeBindings then passes only
 * the changed variables down and runs the included bindings in the same pass. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the three included bindings.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

/**
 * Binding of activity_toresugo: the included panels get the screen's view models, the close
 * button calls the Toresugo view model.
 */
public class ToresugoBindingImpl extends ToresugoBinding implements callback.BindingClickListener.ClickHandler {

    /**
     * Six binding slots: 0 is the root, 1 the close button, 2 to 4 the layouts included by the
     * root (index 0), and 5 the web view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[]{"layout_toresugo_beacon_status", "layout_toresugo_error_status", "layout_toresugo_status_panel"},
            new int[]{2, 3, 4},
            new int[]{R.layout.layout_toresugo_beacon_status, R.layout.layout_toresugo_error_status, R.layout.layout_toresugo_status_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is found through its view id rather than a binding tag and lands in slot 5.
        sViewsWithIds.put(R.id.webview, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    @NonNull
    private final android.widget.ImageButton mBoundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToresugoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToresugoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // mapBindings has already built the included bindings and found the web view. They are
        // cast from slots 2 to 5 in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (LayoutToresugoBeaconStatusBinding) bindings[2]
            , (LayoutToresugoErrorStatusBinding) bindings[3]
            , (LayoutToresugoStatusPanelBinding) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // setContainedBinding links each included binding to this one, so a rebind that a child
        // requests is run by this binding.
        this.setContainedBinding(this.beaconStatusView);
        this.setContainedBinding(this.errorStatusView);
        this.setContainedBinding(this.statusPanel);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBoundView1 = (android.widget.ImageButton) bindings[1];
        this.mBoundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        // Runs last, once the fields and the listener exist, because it marks both the included
        // bindings and this binding for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside both masks used in executeBindings
                // (0x6 and 0x5), so every branch runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so their own views are rebound when
        // executeBindingsOn runs them.
        this.beaconStatusView.invalidateAll();
        this.errorStatusView.invalidateAll();
        this.statusPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work left counts as pending for the whole screen, even when this binding's
        // own bits are clear.
        if (this.beaconStatusView.hasPendingBindings()) {
            return true;
        }
        if (this.errorStatusView.hasPendingBindings()) {
            return true;
        }
        if (this.statusPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No observable fields are tracked (local field count 0), so this is never a reason to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, because each one observes LiveData only
        // through an owner of its own.
        super.setLifecycleOwner(lifecycleOwner);
        this.beaconStatusView.setLifecycleOwner(lifecycleOwner);
        this.errorStatusView.setLifecycleOwner(lifecycleOwner);
        this.statusPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: setViewModel alone leaves the flags at 0x1. 0x1 & 0x5 is non-zero, so the
            // status panel gets the new model, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the
            // other panels and the listener are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCommonWebViewModel(@Nullable jp.co.evvario.jreastapp.common.webview.CommonWebViewModel CommonWebViewModel) {
        this.commonWebViewModel = CommonWebViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.commonWebViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so every branch below hands down the same values even if a
        // setter runs during the pass.
        jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel viewModel = this.viewModel;
        jp.co.evvario.jreastapp.common.webview.CommonWebViewModel commonWebViewModel = this.commonWebViewModel;

        // 0x6: the web view model (0x2) or the initial flag (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setCommonWebViewModel alone gives flags 0x2. 0x2 & 0x6 is non-zero, so both
            // status views get the new model; 0x2 & 0x5 is zero, so the status panel keeps its
            // model.
            this.beaconStatusView.setViewModel(commonWebViewModel);
            this.errorStatusView.setViewModel(commonWebViewModel);
        }
        // 0x5: the Toresugo view model (0x1) or the initial flag (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.statusPanel.setViewModel(viewModel);
        }
        // The close listener is attached only on a full rebind. It reads the view model at click
        // time, so a new ToresugoViewModel needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mBoundView1.setOnClickListener(mCallback1);
        }
        // The included bindings are executed on every pass, whatever the flags, so changes they
        // have pending are applied together with this binding's own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.beaconStatusView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.errorStatusView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.statusPanel);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because the close button's listener, id 1, is the only one. With
        // no view model the click is dropped.
        jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // close button
            viewModel.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): commonWebViewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false, and a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel) variable);
        }
        else if (jp.co.evvario.BR.commonWebViewModel == variableId) {
            setCommonWebViewModel((jp.co.evvario.jreastapp.common.webview.CommonWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
