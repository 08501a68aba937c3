/*
 * Implements the route map binding: it keeps progressBar's visibility in step with the model's
 * visibility StateFlow and routes the image button's clicks to the model. Three dirty bits drive
 * it: 0x1 when the observed flow emits, 0x2 when setModel replaces the model, and 0x4 on a full
 * invalidation. executeBindings snapshots and clears these bits, then reruns only the steps whose
 * bits are set. The constructor maps eight view slots, creates the click callback and invalidates,
 * so the first pass both attaches the listener and reads the flow.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.callback.BindingCallbacks;
import jp.co.evvario.BR;
import app.common.ViewIds;
import jp.co.evvario.jreastapp.viewmore.routemap.RouteMapViewModel;

public class RouteMapBindingImpl extends RouteMapBinding implements BindingCallbacks.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor with source id 1 and attached to imageButton only during a
     * pass that carries the full-invalidation bit.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    static {
        sIncludes = null;
        // Slots 3 to 7 are found by these ids. Slots 0 to 2 are absent here, so mapBindings fills
        // them from the views' binding tags, which the constructor later clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.route_map_footer_layout, 3);
        sViewsWithIds.put(ViewIds.route_map_toolbar, 4);
        sViewsWithIds.put(ViewIds.route_map_title_view, 5);
        sViewsWithIds.put(ViewIds.route_map_content_layout, 6);
        sViewsWithIds.put(ViewIds.route_map_web_view, 7);
    }

    private long mDirtyFlags = -1L;

    public RouteMapBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RouteMapBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, slot 0, which holds the visibility
        // StateFlow registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.imageButton.setTag(null);
        this.container.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingCallbacks(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * A notification from the registered flow with field id BR._all marks bit 0x1 and returns
     * true, so a rebind is scheduled; any other field id is ignored.
     */
    private boolean onChangeModelFlow(kotlinx.coroutines.flow.StateFlow ModelVisibilityState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((RouteMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which falls inside executeBindings' 0x7 mask, so the next pass re-reads and
     * re-registers the new model's flow. notifyPropertyChanged tells observers of this binding's
     * model property about the change.
     */
    @Override
    public void setModel(@Nullable RouteMapViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        RouteMapViewModel model = mModel;


        // With no model the press does nothing; otherwise dismissEvent is called on the model read
        // once at the top.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.dismissEvent();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        RouteMapViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getVisibilityState()
        kotlinx.coroutines.flow.StateFlow modelVisibilityState = null;
        // model.getVisibilityState().getValue()
        java.lang.Integer modelVisibilityStateGetValueJavaLangObjectNull = null;
        // ViewDataBinding.safeUnbox(model.getVisibilityState() != null ? model.getVisibilityState().getValue() : null)
        int modelVisibilityStateJavaLangObjectNullModelVisibilityStateGetValueUnboxObservableInt0 = 0;


        // 0x7 covers all three bits, so any change reloads the flow. Example: after setModel only
        // 0x2 is set; 0x2 & 0x7 = 0x2, so the value is re-read, while 0x2 & 0x4 = 0 leaves the
        // click listener untouched.
        if ((dirtyFlags & 0x7L) != 0) {





                modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelVisibilityState = model.getVisibility();
            }
            // Runs with a null flow too, which replaces whatever slot 0 held before, so a
            // discarded model's flow stops triggering rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelVisibilityState);


            if (modelVisibilityState != null) {
                // read model.getVisibilityState().getValue()
                modelVisibilityStateGetValueJavaLangObjectNull = (java.lang.Integer) modelVisibilityState.getValue();
            }

            // safeUnbox turns a missing model, flow or value into 0, which setVisibility treats as
            // View.VISIBLE.
            modelVisibilityStateJavaLangObjectNullModelVisibilityStateGetValueUnboxObservableInt0 = ViewDataBinding.safeUnbox(modelVisibilityStateGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(modelVisibilityStateJavaLangObjectNullModelVisibilityStateGetValueUnboxObservableInt0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
