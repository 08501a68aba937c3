/*
 * Binds the loading screen to its view model. Eight observed slots, seven model LiveData plus the
 * included error-status binding, feed dirty bits, and executeBindings turns the set bits into
 * visibility, text, enabled-state and listener updates. Bits 0x1 to 0x80 each belong to one slot,
 * 0x100 marks a new model and 0x200 a full invalidation. onFieldChange and setModel set these
 * bits, and executeBindings snapshots and clears them under the lock. The included binding is kept
 * in step through invalidation, lifecycle owner, pending checks and execution, and two click
 * callbacks map source ids 1 and 2 to resume and retry.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingCallbacks;
import res.BR;
import res.LayoutIds;
import res.ViewIds;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoLoadingViewModel;

/**
 * Serves as its own click handler, so both callbacks dispatch into onClick on this instance.
 */
public class ToresugoLoadingBindingImpl extends ToresugoLoadingBinding implements BindingCallbacks.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Created with source id 1, matching case 1 of onClick, and attached to imageView.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created with source id 2, matching case 2 of onClick, and attached to retryButton through
     * the custom safe-click adapter instead of setOnClickListener.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    static {
        // Sixteen slots; the include at slot 7, the FrameLayout, places the child binding for
        // layout_general_error_status_view in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(7, 
            new String[] {"layout_general_error_status_view"},
            new int[] {9},
            new int[] {LayoutIds.layout_general_error_status_view});
        // Slots 10 to 15 are located by these ids. Slots 0 to 8 come from binding tags on the
        // views, which is why exactly those nine views have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toresugo_loading_container, 10);
        sViewsWithIds.put(ViewIds.toresugo_title_text, 11);
        sViewsWithIds.put(ViewIds.toresugo_bottom_layout, 12);
        sViewsWithIds.put(ViewIds.toresugo_loading_icon, 13);
        sViewsWithIds.put(ViewIds.toresugo_content_layout, 14);
        sViewsWithIds.put(ViewIds.toresugo_refresh_icon, 15);
    }

    /**
     * Starts as -1, but the constructor's invalidateAll overwrites it with 0x200 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ToresugoLoadingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ToresugoLoadingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 8 sizes the observed-field table for slots 0 to 7 handled in onFieldChange. Slot
        // numbers differ between the two tables: errorStatusView is bindings[9] but observed slot
        // 2.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ErrorStatusBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(this.errorStatusView);
        this.frameLayout.setTag(null);
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        this.footerLayout.setTag(null);
        this.retryButton.setTag(null);
        this.sideLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingCallbacks(this, 1);
        mCallback2 = new BindingCallbacks(this, 2);
        // Called after both callbacks are built, so the pass it schedules never attaches a null
        // listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 0x200 alone matches every 0x3xx mask in
            // executeBindings, so no other bit is needed to force a full pass.
            mDirtyFlags = 0x200L;
        }
        // The included binding keeps separate flags, so it must be invalidated on its own.
        errorStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 title, 1 retry visibility, 2 error status, 3
        // progress, 4 web, 5 side, 6 footer, 7 retry enabled. Each handler ORs the bit 1 shifted
        // left by its slot, for example slot 3 gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeModelRetryVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeErrorStatus((ErrorStatusBinding) object, fieldId);
            case 3 :
                return onChangeModelProgressVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeModelWebVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeModelSideVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeModelFooterVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeModelRetryEnabled((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to BR.all: it marks its bit under the lock and
     * returns true so a rebind is scheduled. Any other field id returns false and changes nothing.
     */
    private boolean onChangeModelTitle(androidx.lifecycle.LiveData ModelTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRetryVisibility(androidx.lifecycle.LiveData ModelRetryVisibility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is left out of executeBindings' 0x3fb gate, so a change flagged only by the included
     * binding reads no model LiveData; the child's own bindings still run through
     * executeBindingsOn.
     */
    private boolean onChangeErrorStatus(ErrorStatusBinding ErrorStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressVisibility(androidx.lifecycle.LiveData ModelProgressVisibility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWebVisibility(androidx.lifecycle.LiveData ModelWebVisibility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSideVisibility(androidx.lifecycle.LiveData ModelSideVisibility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFooterVisibility(androidx.lifecycle.LiveData ModelFooterVisibility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRetryEnabled(androidx.lifecycle.LiveData ModelRetryEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding so both bindings observe LiveData under the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable ToresugoLoadingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 is in every model-dependent mask, from 0x301 to 0x380 and 0x300. The next
            // pass therefore re-reads and re-registers all seven LiveData and hands the new model
            // to errorStatusView.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // With no model set, either press is ignored, and a source id other than 1 or 2 falls
        // through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                ToresugoLoadingViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Reached from imageView through mCallback1.
                    model.resume();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                ToresugoLoadingViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Reached from retryButton through mCallback2; the button's enabled state is
                    // bound to the model's retry-enabled LiveData.
                    model.retry();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.getModelRetryEnabled()
        androidx.lifecycle.LiveData<java.lang.Boolean> modelModelRetryEnabled = null;
        // model
        ToresugoLoadingViewModel model = mModel;
        // model.getModelRetryVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> modelModelRetryVisibility = null;
        // model.getModelTitle()
        androidx.lifecycle.LiveData<java.lang.String> modelModelTitle = null;
        // model.getModelProgressVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> modelModelProgressVisibility = null;
        // model.getModelTitle().getValue()
        java.lang.String modelModelTitleGetValue = null;
        // model.getModelProgressVisibility().getValue()
        java.lang.Integer modelModelProgressVisibilityGetValue = null;
        // ViewDataBinding.safeUnbox(model.getModelProgressVisibility().getValue())
        int modelModelProgressVisibilityGetValueUnboxObservableInt = 0;
        // model.getModelFooterVisibility().getValue()
        java.lang.Integer modelModelFooterVisibilityGetValue = null;
        // model.getModelWebVisibility().getValue()
        java.lang.Integer modelModelWebVisibilityGetValue = null;
        // model.getModelFooterVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> modelModelFooterVisibility = null;
        // model.getModelRetryVisibility().getValue()
        java.lang.Integer modelModelRetryVisibilityGetValue = null;
        // model.getModelWebVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> modelModelWebVisibility = null;
        // model.getModelSideVisibility().getValue()
        java.lang.Integer modelModelSideVisibilityGetValue = null;
        // ViewDataBinding.safeUnbox(model.getModelWebVisibility().getValue())
        int modelModelWebVisibilityGetValueUnboxObservableInt = 0;
        // ViewDataBinding.safeUnbox(model.getModelFooterVisibility().getValue())
        int modelModelFooterVisibilityGetValueUnboxObservableInt = 0;
        // model.getModelRetryEnabled().getValue()
        java.lang.Boolean modelModelRetryEnabledGetValue = null;
        // ViewDataBinding.safeUnbox(model.getModelRetryEnabled().getValue())
        boolean modelModelRetryEnabledGetValueUnboxObservableBoolean = false;
        // ViewDataBinding.safeUnbox(model.getModelRetryVisibility().getValue())
        int modelModelRetryVisibilityGetValueUnboxObservableInt = 0;
        // model.getModelSideVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> modelModelSideVisibility = null;
        // ViewDataBinding.safeUnbox(model.getModelSideVisibility().getValue())
        int modelModelSideVisibilityGetValueUnboxObservableInt = 0;

        // 0x3fb is every bit from 0x1 to 0x200 except 0x4. Example: a title update sets only 0x1,
        // so only the 0x301 block below runs and only messageText is rewritten.
        if ((dirtyFlags & 0x3fbL) != 0) {

            // Each block checks its own bit together with 0x300, so it runs when its LiveData
            // changes, when the model is replaced, or on a full invalidation.
            if ((dirtyFlags & 0x301L) != 0) {

                if (model != null) {
                    // read model.getModelTitle()
                    modelModelTitle = model.getModelTitle();
                }
                // Registering a null LiveData, from a missing model or a null getter result,
                // clears slot 0, so a discarded model's title stops triggering rebinds.
                updateLiveDataRegistration(0, modelModelTitle);


                if (modelModelTitle != null) {
                    // read model.getModelTitle().getValue()
                    modelModelTitleGetValue = modelModelTitle.getValue();
                }
            }
            // Same read, register and unbox pattern, here for retry visibility in slot 1; the
            // blocks that follow repeat it for slots 3 to 7.
            if ((dirtyFlags & 0x302L) != 0) {

                if (model != null) {
                    // read model.getModelRetryVisibility()
                    modelModelRetryVisibility = model.getModelRetryVisibility();
                }
                updateLiveDataRegistration(1, modelModelRetryVisibility);


                // If the LiveData or its value is absent, the value stays null, and safeUnbox
                // below turns it into 0, View.VISIBLE, so a missing model leaves the retry button
                // shown.
                if (modelModelRetryVisibility != null) {
                    // read model.getModelRetryVisibility().getValue()
                    modelModelRetryVisibilityGetValue = modelModelRetryVisibility.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.getModelRetryVisibility().getValue())
                modelModelRetryVisibilityGetValueUnboxObservableInt = ViewDataBinding.safeUnbox(modelModelRetryVisibilityGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (model != null) {
                    // read model.getModelProgressVisibility()
                    modelModelProgressVisibility = model.getModelProgressVisibility();
                }
                updateLiveDataRegistration(3, modelModelProgressVisibility);


                // Example: a LiveData holding View.GONE (8) yields 8 after unboxing and hides
                // progressBar, while an empty one yields 0 and shows it.
                if (modelModelProgressVisibility != null) {
                    // read model.getModelProgressVisibility().getValue()
                    modelModelProgressVisibilityGetValue = modelModelProgressVisibility.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.getModelProgressVisibility().getValue())
                modelModelProgressVisibilityGetValueUnboxObservableInt = ViewDataBinding.safeUnbox(modelModelProgressVisibilityGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (model != null) {
                    // read model.getModelWebVisibility()
                    modelModelWebVisibility = model.getModelWebVisibility();
                }
                updateLiveDataRegistration(4, modelModelWebVisibility);


                if (modelModelWebVisibility != null) {
                    // read model.getModelWebVisibility().getValue()
                    modelModelWebVisibilityGetValue = modelModelWebVisibility.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.getModelWebVisibility().getValue())
                modelModelWebVisibilityGetValueUnboxObservableInt = ViewDataBinding.safeUnbox(modelModelWebVisibilityGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (model != null) {
                    // read model.getModelSideVisibility()
                    modelModelSideVisibility = model.getModelSideVisibility();
                }
                updateLiveDataRegistration(5, modelModelSideVisibility);


                if (modelModelSideVisibility != null) {
                    // read model.getModelSideVisibility().getValue()
                    modelModelSideVisibilityGetValue = modelModelSideVisibility.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.getModelSideVisibility().getValue())
                modelModelSideVisibilityGetValueUnboxObservableInt = ViewDataBinding.safeUnbox(modelModelSideVisibilityGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (model != null) {
                    // read model.getModelFooterVisibility()
                    modelModelFooterVisibility = model.getModelFooterVisibility();
                }
                updateLiveDataRegistration(6, modelModelFooterVisibility);


                if (modelModelFooterVisibility != null) {
                    // read model.getModelFooterVisibility().getValue()
                    modelModelFooterVisibilityGetValue = modelModelFooterVisibility.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.getModelFooterVisibility().getValue())
                modelModelFooterVisibilityGetValueUnboxObservableInt = ViewDataBinding.safeUnbox(modelModelFooterVisibilityGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (model != null) {
                    // read model.getModelRetryEnabled()
                    modelModelRetryEnabled = model.getModelRetryEnabled();
                }
                updateLiveDataRegistration(7, modelModelRetryEnabled);


                // An absent or empty retry-enabled LiveData unboxes to false, so the retry button
                // is then disabled.
                if (modelModelRetryEnabled != null) {
                    // read model.getModelRetryEnabled().getValue()
                    modelModelRetryEnabledGetValue = modelModelRetryEnabled.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.getModelRetryEnabled().getValue())
                modelModelRetryEnabledGetValueUnboxObservableBoolean = ViewDataBinding.safeUnbox(modelModelRetryEnabledGetValue);
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once
        // and later calls to invalidateAll repeat; a model change alone does not reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            CustomBindingAdapterKt.setOnSafeClickListener(this.retryButton, mCallback2);
        }
        // Mask 0x300 passes the model to the included binding on any model change or full
        // invalidation, but not when only a LiveData value changes.
        if ((dirtyFlags & 0x300L) != 0) {

            this.errorStatusView.setStatusViewModel(model);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.progressBar.setVisibility(modelModelProgressVisibilityGetValueUnboxObservableInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A null title, from a missing model or an empty LiveData, is passed to the adapter
            // unchanged.
            TextViewBindingAdapter.setText(this.messageText, modelModelTitleGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.footerLayout.setVisibility(modelModelFooterVisibilityGetValueUnboxObservableInt);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.retryButton.setEnabled(modelModelRetryEnabledGetValueUnboxObservableBoolean);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.retryButton.setVisibility(modelModelRetryVisibilityGetValueUnboxObservableInt);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.sideLayout.setVisibility(modelModelSideVisibilityGetValueUnboxObservableInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.webView.setVisibility(modelModelWebVisibilityGetValueUnboxObservableInt);
        }
        // Runs last so the included binding applies the model set just above within the same pass.
        executeBindingsOn(errorStatusView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, so callers waiting on this method
        // see both levels.
        if (errorStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (jp.co.evvario.BR.model == variableId) {
            setModel((ToresugoLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
