/*
 * Connects the train-service screen to its view model. Four observable values drive the visibility
 * of three views and the refresh spinner, a tap on the status layout asks for a retry, and a swipe
 * refresh is forwarded to the view model. Each observable and each of the two included bindings
 * has its own local slot. A change in a slot sets that slot's dirty bit through onFieldChange, and
 * executeBindings re-reads only the values whose masks match. Setting the view model sets
 * 0b10000000, which is in every value mask, while invalidateAll sets 0x100, which also installs
 * the listeners. The included bindings share the lifecycle owner and view model and run at the end
 * of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding2.WebViewErrorStatusBinding;
import callback.BindingClickListener;
import callback.OnRefreshCallback;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.common.view.JRESwipeRefreshLayout;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel;

public class OSTrainServiceBinding extends OSServiceInfoBinding implements OnRefreshCallback.RefreshCallback, BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Layout index 0, the root, holds two include tags, and their bindings land in slots 4 and
        // 5 of the eleven-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"item_os_train_service_normal_service_status", "layout_webview_error_status_view"}, new int[]{4, 5}, new int[]{R.layout.item_os_train_service_normal_service_status, R.layout.layout_webview_error_status_view});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids only occupy slots 6 to 10.
        sViewsWithIds.put(R.id.trainServiceList, 6);
        sViewsWithIds.put(R.id.tipsSpacer, 7);
        sViewsWithIds.put(R.id.tipsBalloonView, 8);
        sViewsWithIds.put(R.id.errorTitle, 9);
        sViewsWithIds.put(R.id.errorDetail, 10);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * Bit map: 0 section visibility, 1 web-view error include, 2 refresh state flow, 3 header
     * visibility, 4 normal-status include, 5 loading state, 7 view model, 8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public OSTrainServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OSTrainServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Six observed slots, matching the six cases in onFieldChange. Note that slot 4 is cast to
        // TrainServiceBinding and slot 5 to WebViewErrorStatusBinding.
        super(bindingComponent, root, 6, (TrainServiceBinding) bindings[4], (TextView) bindings[10], (TextView) bindings[9], (ConstraintLayout) bindings[2], (WebViewErrorStatusBinding) bindings[5], (ConstraintLayout) bindings[3], (JRESwipeRefreshLayout) bindings[1], (ComposeView) bindings[8], (Space) bindings[7], (RecyclerView) bindings[6]);
        // Marks the include as contained, so its rebind requests are routed through this binding
        // rather than scheduled on their own.
        setContainedBinding(this.normalStatus);
        this.serviceStatusLayout.setTag(null);
        // The root is not among the base-class fields, so it is kept here to clear its lookup tag.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setContainedBinding(this.webviewErrorStatus);
        this.contentLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnRefreshCallback(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Only field id 0, the whole-object change, is handled. Any other field id returns false, so
     * no rebind follows.
     */
    private boolean onChangeNormalStatus(TrainServiceBinding normalStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0b10000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeWebviewStatus(WebViewErrorStatusBinding webviewStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0b10L;
                }
                return true;
        }
        return false;
    }

    /**
     * The StateFlow is raw-typed, and executeBindings casts its value to Integer.
     */
    private boolean onChangeServiceFlow(kotlinx.coroutines.flow.StateFlow serviceFlow, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0b100L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeDelayData(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0b100000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeStatusData(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0b1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeErrorData(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0b1000L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than ORed, because the full-invalidation bit alone
            // already matches every mask in executeBindings.
            mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        this.webviewErrorStatus.invalidateAll();
        this.normalStatus.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("SwitchReplaceOfSwitch")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // The local slots map to sources as follows: 0 section visibility, 1 web-view error
        // include, 2 refresh flow, 3 header visibility, 4 normal-status include, 5 loading state.
        // These match the registration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeStatusData((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeWebviewStatus((WebViewErrorStatusBinding) object, fieldId);
            case 2:
                return onChangeServiceFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3:
                return onChangeErrorData((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeNormalStatus((TrainServiceBinding) object, fieldId);
            case 5:
                return onChangeDelayData((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData expressions observe only while a lifecycle owner is set, so the owner is passed
        // down to both includes as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.webviewErrorStatus.setLifecycleOwner(lifecycleOwner);
        this.normalStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setToolBarViewModel(@Nullable OSTrainServiceToolBarViewModel toolBarViewModel) {
        // Stores the field without setting a dirty bit or requesting a rebind; executeBindings
        // does not read this field.
        this.toolBarViewModel = toolBarViewModel;
    }

    @Override
    public void setViewModel(@Nullable OSTrainServiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 7 appears in all four value masks, so a new view model causes every observable
            // to be re-read and every slot to be re-registered against that model's values.
            this.mDirtyFlags |= 0b10000000L;
        }

        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        OSTrainServiceViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // When no view model is set, the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRetryClicked();
        }
    }

    /**
     * Invoked through mCallback1 with source id 1 when the user swipes. The swipe is forwarded to
     * onBackPressed on the view model, if one is set.
     */
    @Override
    public final void onRefresh(int sourceId) {
        // viewModel
        OSTrainServiceViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer statusDataGet = null;
        LiveData<Integer> errorData = null;
        Integer errorDataGet = null;
        OSTrainServiceViewModel viewModel = this.viewModel;
        int statusDataVisibility = 0;
        LiveData<Boolean> delayData = null;
        LiveData<Integer> statusData = null;
        int errorDataVisibility = 0;
        boolean delayDataRefreshing = false;
        int serviceFlowVisibility = 0;
        kotlinx.coroutines.flow.StateFlow serviceFlow = null;
        Integer serviceFlowGet = null;
        Boolean delayDataGet = null;


        // This mask is the union of the four value masks below, so no value is read when only an
        // include bit (1 or 4) is dirty.
        if ((dirtyFlags & 0b110101101L) != 0) {

            if ((dirtyFlags & 0b110000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sectionVisibility
                    statusData = viewModel.getSectionVisibilityLive();
                }
                // Registering on every pass keeps slot 0 pointed at the current model's LiveData.
                // Passing null drops any earlier observer in that slot.
                updateLiveDataRegistration(0, statusData);

                // A missing model or an empty LiveData leaves the value null, and safeUnbox turns
                // that into 0, which is View.VISIBLE.
                if (statusData != null) {
                    // read viewModel.sectionVisibility.getValue()
                    statusDataGet = statusData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sectionVisibility.getValue())
                statusDataVisibility = ViewDataBinding.safeUnbox(statusDataGet);
            }
            if ((dirtyFlags & 0b110000100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshStateFlow
                    serviceFlow = viewModel.getRefreshStateFlow();
                }
                // The StateFlow is collected through the Kotlin extension, which ties collection
                // to the lifecycle owner.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, serviceFlow);

                // The value is cast to Integer, so a value of any other type throws a
                // ClassCastException here.
                if (serviceFlow != null) {
                    // read viewModel.refreshStateFlow.getValue()
                    serviceFlowGet = (Integer) serviceFlow.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshStateFlow.getValue())
                serviceFlowVisibility = ViewDataBinding.safeUnbox(serviceFlowGet);
            }
            if ((dirtyFlags & 0b110001000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerVisibility
                    errorData = viewModel.getHeaderVisibilityLive();
                }
                updateLiveDataRegistration(3, errorData);

                if (errorData != null) {
                    // read viewModel.headerVisibility.getValue()
                    errorDataGet = errorData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerVisibility.getValue())
                errorDataVisibility = ViewDataBinding.safeUnbox(errorDataGet);
            }
            // A null loading state unboxes to false, which stops the refresh spinner.
            if ((dirtyFlags & 0b110100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    delayData = viewModel.getLoadingStateLive();
                }
                updateLiveDataRegistration(5, delayData);

                if (delayData != null) {
                    // read viewModel.loadingState.getValue()
                    delayDataGet = delayData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue())
                delayDataRefreshing = ViewDataBinding.safeUnbox(delayDataGet);
            }
        }
        // Both includes receive the same view model whenever it changes and on every full
        // invalidation.
        if ((dirtyFlags & 0b110000000L) != 0) {
            this.normalStatus.setViewModel(viewModel);
            this.webviewErrorStatus.setViewModel(viewModel);
        }
        // Listeners are installed only on a full invalidation. They read viewModel when the event
        // fires, so a later view model does not require installing them again.
        if ((dirtyFlags & 0b100000000L) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.serviceStatusLayout, this.mCallback2);
            this.swipeRefresh.setOnRefreshListener(this.mCallback1);
        }
        // Example: the refresh flow emits 8 (View.GONE), onChangeServiceFlow sets 0b100, this mask
        // matches, and the status layout is hidden while the other three values are left
        // untouched.
        if ((dirtyFlags & 0b110000100L) != 0) {
            this.serviceStatusLayout.setVisibility(serviceFlowVisibility);
        }
        if ((dirtyFlags & 0b110000001L) != 0) {
            // The section visibility is applied to the root of the normal-status include, not to a
            // view in this layout.
            this.normalStatus.getRoot().setVisibility(statusDataVisibility);
        }
        if ((dirtyFlags & 0b110001000L) != 0) {
            this.contentLayout.setVisibility(errorDataVisibility);
        }
        // Example: loadingState posts true and onChangeDelayData sets 0b100000. That bit matches
        // only this mask and the outer one, so only the spinner is updated.
        if ((dirtyFlags & 0b110100000L) != 0) {
            this.swipeRefresh.setRefreshing(delayDataRefreshing);
        }
        // The included bindings are executed after the parent on every pass, even when no bit here
        // is set, so their own pending changes are flushed too.
        ViewDataBinding.executeBindingsOn(this.webviewErrorStatus);
        ViewDataBinding.executeBindingsOn(this.normalStatus);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole binding.
        if (webviewErrorStatus.hasPendingBindings()) {
            return true;
        }
        if (normalStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown variable id, which tells the caller the variable is not
        // part of this layout.
        if (jp.co.evvario.BR.toolBarViewModel == variableId) {
            setToolBarViewModel((OSTrainServiceToolBarViewModel) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSTrainServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
