/*
 * Binds the train location web view screen. The visibility of the refresh button and of the
 * progress bar follows two LiveData on the model, the model is handed to two included child
 * bindings, and a refresh tap calls reload. Setters, LiveData callbacks and child change callbacks
 * set bits in mDirtyFlags under the lock. executeBindings takes the bits, recomputes only the
 * values whose masks match, writes the views, then runs the children's own passes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach both children, so the parent and its
 * includes are refreshed, queried and observed together.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public class OSTrainLocationWebViewBindingImpl extends OSTrainLocationWebViewBinding implements callback.BindingClickListener.ClickHandler {

    /**
     * Six binding slots; the includes declared below sit inside slot 0, the root layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two included layouts land in slots 3 and 4, where the constructor expects their
        // bindings rather than views.
        sIncludes.setIncludes(0, new String[]{"layout_beacon_status_view", "layout_webview_error_status_view"},
            new int[]{3, 4}, new int[]{R.layout.layout_beacon_status_view, R.layout.layout_webview_error_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is found by id into slot 5; slots 1 and 2 are the progress bar and the
        // refresh button.
        sViewsWithIds.put(R.id.webview, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OSTrainLocationWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OSTrainLocationWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 observed fields: ids 0 and 3 are the two LiveData and ids 1 and 2 are the child
        // bindings, as dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (app.databinding2.RouteSearchSettingsItemBindingBase) bindings[3]
            , (app.databinding2.WebViewErrorStatusBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        // Marks each child as contained in this binding, so a rebind the child asks for is carried
        // out through this binding.
        this.setContainedBinding(this.beaconStatusView);
        this.setContainedBinding(this.webViewErrorStatusView);
        this.progressBar.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.refreshButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their next pass, run from executeBindings, rewrites
        // all their views.
        this.beaconStatusView.invalidateAll();
        this.webViewErrorStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because the children's passes run from this
        // binding's executeBindings.
        if (this.beaconStatusView.hasPendingBindings()) {
            return true;
        }
        if (this.webViewErrorStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one dirty bit; an id outside 0 to 3 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelButtonVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeBeaconStatusView((app.databinding2.RouteSearchSettingsItemBindingBase) object, fieldId);
            case 2 :
                return onChangeWebViewErrorStatusView((app.databinding2.WebViewErrorStatusBinding) object, fieldId);
            case 3 :
                return onChangeModelProgressVisibility((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelButtonVisibility(androidx.lifecycle.LiveData modelButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x2 or 0x4. Returning true still leads to a pass, and that
     * pass runs the children at its end.
     */
    private boolean onChangeBeaconStatusView(app.databinding2.RouteSearchSettingsItemBindingBase BeaconStatusView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebViewErrorStatusView(app.databinding2.WebViewErrorStatusBinding WebViewErrorStatusView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressVisibility(androidx.lifecycle.LiveData modelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observation starts and stops together
        // with this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.beaconStatusView.setLifecycleOwner(lifecycleOwner);
        this.webViewErrorStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x38 and 0x30, so a new model re-reads both LiveData and
            // is passed to both children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        // model.getButtonVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> modelButtonVisibility = null;
        // model.getProgressVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> modelProgressVisibility = null;
        int modelButtonVisibilityViewVISIBLEViewGONE = 0;
        // model.getButtonVisibility().get()
        java.lang.Integer modelButtonVisibilityGet = null;
        int modelProgressVisibilityViewGONEViewVISIBLE = 0;
        // model.getProgressVisibility().get()
        java.lang.Integer modelProgressVisibilityGet = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel model = this.model;


        // Mask 0x31 covers button visibility, model and full invalidate. Example: a
        // button-visibility change sets 0x1; 0x1 & 0x31 is 1 while 0x1 & 0x38 and 0x1 & 0x30 are
        // 0, so only the refresh button and its row are updated.
        if ((dirtyFlags & 0x31L) != 0) {


                if (model != null) {
                    // read model.getButtonVisibility()
                    modelButtonVisibility = model.getButtonVisibility();
                }


                // Observation follows the current LiveData; a null model or a null LiveData
                // removes it.
                updateLiveDataRegistration(0, modelButtonVisibility);


                if (modelButtonVisibility != null) {
                    // read model.getButtonVisibility().get()
                    modelButtonVisibilityGet = modelButtonVisibility.getValue();
                }


                // A null value unboxes to 0, which is View.VISIBLE, so the button shows until a
                // value arrives.
                modelButtonVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (model != null) {
                    // read model.getProgressVisibility()
                    modelProgressVisibility = model.getProgressVisibility();
                }


                updateLiveDataRegistration(3, modelProgressVisibility);


                if (modelProgressVisibility != null) {
                    // read model.getProgressVisibility().get()
                    modelProgressVisibilityGet = modelProgressVisibility.getValue();
                }


                // Likewise, no progress value yet gives 0 and a visible progress bar.
                modelProgressVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both children receive the same model object, which is null when no model is set.
            this.beaconStatusView.setViewModel(model);
            this.webViewErrorStatusView.setViewModel(model);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.setVisibility(modelProgressVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.refreshButton.setVisibility(modelButtonVisibilityViewVISIBLEViewGONE);
            // the row that holds the button and its word
            ((android.view.View) this.refreshButton.getParent()).setVisibility(modelButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full invalidate; onClick reads the model when the
            // tap happens.
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.refreshButton, (android.view.View.OnClickListener)mCallback1);
        }
        // The children run after this binding's values are written, so they see the model set
        // above in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.beaconStatusView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.webViewErrorStatusView);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel model = this.model;


        modelJavaLangObjectNull = (model) != (null);
        // Without a model the tap does nothing.
        if (modelJavaLangObjectNull) {


            model.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.buttonVisibility
        flag 1 (0x2L): beaconStatusView
        flag 2 (0x4L): webViewErrorStatusView
        flag 3 (0x8L): model.progressVisibility
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false.
        if (jp.co.evvario.BR.model == variableId) {
            setModel((jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
