/*
 * Binds a web view screen to two models. A CommonWebViewModel's error-status LiveData shows or
 * hides the frame that holds an included error-status layout. A StationInfoWebViewModel's
 * LiveData, two StateFlows and a plain getter set the visibility of the secondary layout, both
 * progress bars and the ComposeView. The included WebViewErrorStatusBinding is treated as a child:
 * invalidation, the lifecycle owner and pending checks are passed on to it, it receives the common
 * model, and executeBindings runs its pending bindings at the end of every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding2.WebViewErrorStatusBinding;
import app.common.LayoutIds;

import resources.BindingFields;
import resources.ViewIds;

import jp.co.evvario.jreastapp.common.webview.CommonWebViewModel;
import jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class StationInfoWebViewBinding extends AbstractStationInfoWebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count given to mapBindings. The included layout's binding goes to
        // slot 6, which the constructor casts to WebViewErrorStatusBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // the error status layout is included into the container at index 3
                sIncludes.setIncludes(3,
                    new String[] {"layout_webview_error_status_view"},
                    new int[] {6},
                    new int[] {LayoutIds.LAYOUT_WEBVIEW_ERROR_STATUS_VIEW});
        sViewsWithIds = new SparseIntArray();
        // The WebView is located by its id and stored at slot 7.
        sViewsWithIds.put(ViewIds.WEB_VIEW, 7);
    }

    /**
     * Bits: 0x1 error status, 0x2 secondary layout, 0x4 included binding, 0x8 secondary progress
     * bar, 0x10 progress bar, 0x20 common model, 0x40 station model, 0x80 full invalidation.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    private final ConstraintLayout secondaryLayout;

    private final FrameLayout frameLayout;

    public StationInfoWebViewBinding(DataBindingComponent bindingComponent
            , View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private StationInfoWebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observed fields, matching onFieldChange cases 0 to 4.
        super(bindingComponent, view, 5
            , (WebViewErrorStatusBinding) bindings[6]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[5]
            , (ComposeView) bindings[2]
            , (WebView) bindings[7]
        );
        // Makes the included binding send its rebind requests through this binding, so one pass
        // here also covers it.
        setContainedBinding(this.errorStatusView);
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (ConstraintLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.secondaryProgressBar.setTag(null);
        this.composeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeCommonModelErrorStatusVisibility(LiveData value, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4, which no mask in executeBindings tests. The child is brought up to date by
     * the executeBindingsOn call that ends each pass.
     */
    private boolean onChangeErrorStatusView(WebViewErrorStatusBinding value, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStationModelProgressBarVisibility(StateFlow<java.lang.Integer> flow, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStationModelSecondaryProgressBarVisibility(StateFlow<java.lang.Integer> flow, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStationModelSecondaryLayoutVisibility(MutableLiveData value, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // COMMON_MODEL goes to setCommonModel and MODEL goes to setStationModel. A value of the
        // wrong type throws ClassCastException, and any other id returns false.
        if (BindingFields.COMMON_MODEL == variableId) {
            setCommonModel((CommonWebViewModel) variable);
            return true;
        }
        if (BindingFields.MODEL == variableId) {
            setStationModel((StationInfoWebViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough because every mask in executeBindings includes it. The
            // child is invalidated as well, so its views are rewritten too.
            dirtyFlags = 0x80L;
        }
        errorStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0: return onChangeCommonModelErrorStatusVisibility((LiveData) variable, variableId);
            case 1: return onChangeStationModelSecondaryLayoutVisibility((MutableLiveData) variable, variableId);
            case 2: return onChangeErrorStatusView((WebViewErrorStatusBinding) variable, variableId);
            case 3: return onChangeStationModelSecondaryProgressBarVisibility((StateFlow<java.lang.Integer>) variable, variableId);
            case 4: return onChangeStationModelProgressBarVisibility((StateFlow<java.lang.Integer>) variable, variableId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so that the included binding observes its LiveData with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        errorStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCommonModel(CommonWebViewModel CommonModel) {
        this.commonModel = CommonModel;
        synchronized(this) {
            // Bit 0x20 is only in the 0xa1 and 0xa0 masks. A new common model therefore refreshes
            // the error frame's visibility and the child's view model without touching the
            // station-model views.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingFields.COMMON_MODEL);
        super.requestRebind();
    }

    @Override
    public void setStationModel(StationInfoWebViewModel StationModel) {
        this.stationModel = StationModel;
        synchronized(this) {
            // Bit 0x40 is in every station-model mask (0xda, 0xc0, 0xc2, 0xc8, 0xd0), so all four
            // station values are read and registered again.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingFields.MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so changes that land during the
        // pass set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when a model or its holder is null: safeUnbox gives 0 for null, and
        // 0 is View.VISIBLE.
        int errorStatusVisibility = 0;
        int secondaryLayoutVisibility = 0;
        int progressBarVisibility = 0;
        int secondaryProgressBarVisibility = 0;
        int composeViewVisibility = 0;

        CommonWebViewModel commonModel = this.commonModel;
        StationInfoWebViewModel stationModel = this.stationModel;

        if ((dirtyFlags & 0xa1L) != 0) {
                    LiveData<java.lang.Integer> commonModelErrorStatusVisibility = (commonModel != null) ? commonModel.getErrorStatusVisibility() : null;
                    updateLiveDataRegistration(0, commonModelErrorStatusVisibility);

                    errorStatusVisibility = ViewDataBinding.safeUnbox((commonModelErrorStatusVisibility != null) ? commonModelErrorStatusVisibility.getValue() : null);
        }
        // Example: a route-visibility emission sets 0x8, and 0x8 & 0xda is nonzero. Only the 0xc8
        // branch reads it again, and only secondaryProgressBar's visibility is written below.
        if ((dirtyFlags & 0xdaL) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {
                    if (stationModel != null) {
                        // This comes from a plain getter with no registration, so it is refreshed
                        // only when the station model is set again or everything is invalidated.
                        composeViewVisibility = stationModel.getNavigationVisibility();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<java.lang.Integer> modelSecondaryLayoutVisibility = (stationModel != null) ? stationModel.getTabIndex() : null;
                    updateLiveDataRegistration(1, modelSecondaryLayoutVisibility);

                    secondaryLayoutVisibility = ViewDataBinding.safeUnbox((modelSecondaryLayoutVisibility != null) ? modelSecondaryLayoutVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    StateFlow<java.lang.Integer> modelSecondaryProgressBarVisibility = (stationModel != null) ? stationModel.getRouteVisibility() : null;
                    // StateFlows are subscribed through ViewDataBindingKtx rather than
                    // updateLiveDataRegistration. Slot 3 matches onFieldChange case 3.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelSecondaryProgressBarVisibility);

                    secondaryProgressBarVisibility = ViewDataBinding.safeUnbox((modelSecondaryProgressBarVisibility != null) ? modelSecondaryProgressBarVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    StateFlow<java.lang.Integer> modelProgressBarVisibility = (stationModel != null) ? stationModel.getTabVisibility() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, modelProgressBarVisibility);

                    progressBarVisibility = ViewDataBinding.safeUnbox((modelProgressBarVisibility != null) ? modelProgressBarVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // The child receives the common model only when a new common model is set or on a
                // full invalidation.
                this.errorStatusView.setViewModel(commonModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                this.secondaryLayout.setVisibility(secondaryLayoutVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                this.frameLayout.setVisibility(errorStatusVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                this.secondaryProgressBar.setVisibility(secondaryProgressBarVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                this.composeView.setVisibility(composeViewVisibility);
        }
        // Runs on every pass, so pending changes in the included binding are applied together with
        // this binding's changes.
        ViewDataBinding.executeBindingsOn(this.errorStatusView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if it has any bit set or if the included binding still has
            // work left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
