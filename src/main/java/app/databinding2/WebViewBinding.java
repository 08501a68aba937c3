/*
 * Binds the web screen's title bar, buttons, progress bar and two included status layouts to a
 * CommonWebViewModel. setViewModel sets bit 16384 and requests a rebind; executeBindings then
 * registers each of the model's LiveData values in its own local field slot, and a change in slot
 * n reaches onFieldChange, which ORs bit 1 << n into mDirtyFlags. executeBindings takes and clears
 * the flags, re-reads only the LiveData whose own bit, the view-model bit or the full-rebind bit
 * 32768 is set, and pushes the values to the views. Button clicks return through onBindingClick by
 * source id.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import app.common.BindingFields;
import app.common.ColorIds;
import app.common.LayoutIds;
import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.webview.CommonWebViewModel;
import jp.co.evvario.jreastapp.model.Site;

public class WebViewBinding extends BaseWebViewBinding implements BindingClickListener.BindingClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView8;
    @NonNull
    private final FrameLayout mboundView9;
    @Nullable
    private final View.OnClickListener mCallback90;
    @Nullable
    private final View.OnClickListener mCallback89;
    @Nullable
    private final View.OnClickListener mCallback91;
    @Nullable
    private final View.OnClickListener mCallback88;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 32768.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 19 view slots cover the whole layout; each include entry names the slot of the view
        // it sits in (8 or 9), the slot its binding is stored in (12 or 13) and its layout id.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(8, new String[]{"layout_beacon_status_view"}, new int[]{12}, new int[]{LayoutIds.layout_beacon_status_view});
        sIncludes.setIncludes(9, new String[]{"layout_webview_error_status_view"}, new int[]{13}, new int[]{LayoutIds.layout_webview_error_status_view});
        // Views that have ids but no expressions take slots 14 to 18, the tail of the array the
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.title_bar, 14);
        sViewsWithIds.put(ViewIds2.progress_bar, 15);
        sViewsWithIds.put(ViewIds2.app_bar, 16);
        sViewsWithIds.put(ViewIds2.content_layout, 17);
        sViewsWithIds.put(ViewIds2.web_view, 18);
    }

    /**
     * mapBindings walks the inflated view tree once and fills 19 slots, including the bindings of
     * both includes at 12 and 13.
     */
    public WebViewBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] objects) {
        // The 14 passed to super is the number of observable local field slots, 0 to 13, matching
        // the cases in onFieldChange.
        super(component, view, 14, (AppCompatImageButton) objects[1], (RouteSearchSettingsItemBindingBase) objects[12], (AppCompatImageView) objects[5], (ConstraintLayout) objects[0], (ConstraintLayout) objects[14], (WebViewErrorStatusBinding) objects[13], (AppCompatImageView) objects[4], (ProgressBar) objects[11], (AppCompatImageButton) objects[2], (TextView) objects[7], (AppCompatImageButton) objects[3], (AppCompatImageButton) objects[10], (TextView) objects[6], (ConstraintLayout) objects[16], (Toolbar) objects[15], (ConstraintLayout) objects[17], (WebView) objects[18]);
        backButton.setTag(null);
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(beaconStatus);
        lineView.setTag(null);
        contentLayout.setTag(null);
        setContainedBinding(webViewErrorStatus);
        iconView.setTag(null);
        progressBar.setTag(null);
        refreshButton.setTag(null);
        titleView.setTag(null);
        mboundView8 = (FrameLayout) objects[8];
        mboundView8.setTag(null);
        mboundView9 = (FrameLayout) objects[9];
        mboundView9.setTag(null);
        stopButton.setTag(null);
        routeButton.setTag(null);
        subtitleView.setTag(null);
        setRootTag(view);
        // Source ids map to buttons in executeBindings: 1 back, 2 refresh, 3 stop and 4 route;
        // onBindingClick dispatches on the same ids.
        mCallback90 = new BindingClickListener(this, 1);
        mCallback88 = new BindingClickListener(this, 4);
        mCallback89 = new BindingClickListener(this, 2);
        mCallback91 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is the full-rebind bit; every mask in executeBindings includes it, so the next
            // pass reads every LiveData and attaches the click listeners again.
            mDirtyFlags = 32768;
        }
        // The included bindings are invalidated here too, so after invalidateAll they rebind
        // completely when executeBindingsOn runs them.
        beaconStatus.invalidateAll();
        webViewErrorStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen.
        if (beaconStatus.hasPendingBindings()) {
            return true;
        }
        if (webViewErrorStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 6 and 9 to 13 hold the view model's LiveData values registered in
        // executeBindings, and 7 and 8 are the included bindings. Each handler below marks bit 1
        // << slot; for example, slot 12 (refresh button visibility) sets 4096.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 1:
                return onIconChanged((LiveData<Drawable>) object, fieldId);
            case 2:
                return onSubtitleChanged((LiveData<String>) object, fieldId);
            case 3:
                return onFrameVisibilityChanged((LiveData<Integer>) object, fieldId);
            case 4:
                return onBeaconVisibilityChanged((LiveData<Integer>) object, fieldId);
            case 5:
                return onRefreshVisibilityChanged((LiveData<Integer>) object, fieldId);
            case 6:
                return onProgressVisibilityChanged((LiveData<Integer>) object, fieldId);
            case 7:
                return onBeaconStatusChanged((RouteSearchSettingsItemBindingBase) object, fieldId);
            case 8:
                return onWebViewErrorStatusChanged((WebViewErrorStatusBinding) object, fieldId);
            case 9:
                return onStatusVisibilityChanged((LiveData<Integer>) object, fieldId);
            case 10:
                return onStopButtonVisibilityChanged((LiveData<Integer>) object, fieldId);
            case 11:
                return onBackVisibilityChanged((LiveData<Integer>) object, fieldId);
            case 12:
                return onLineVisibilityChanged((LiveData<Integer>) object, fieldId);
            case 13:
                return onWebViewVisibilityChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered with getSubtitleText in executeBindings, so bit 1 re-reads the subtitle
     * text for subtitleView.
     */
    private boolean onTitleChanged(LiveData<String> liveData, int fieldId) {
        // Only a change reported with BindingFields.all marks the bit and returns true; any other
        // field id is ignored and causes no rebind. The same rule holds for each handler below.
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(LiveData<Drawable> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onFrameVisibilityChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onBeaconVisibilityChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onRefreshVisibilityChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                // Slot 5 holds the progress visibility, so bit 32 updates progressBar.
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressVisibilityChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                // Slot 6 holds the beacon status visibility, so bit 64 updates mboundView8.
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 128 and 256, set for the included bindings, are left out of the 65151 read mask in
     * executeBindings, so they re-read none of this screen's values.
     */
    private boolean onBeaconStatusChanged(RouteSearchSettingsItemBindingBase beaconStatus, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onWebViewErrorStatusChanged(WebViewErrorStatusBinding webViewErrorStatus, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusVisibilityChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onStopButtonVisibilityChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onBackVisibilityChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onLineVisibilityChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    private boolean onWebViewVisibilityChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // LiveData observers need a lifecycle owner, so the included bindings get the same owner
        // as this one.
        super.setLifecycleOwner(owner);
        beaconStatus.setLifecycleOwner(owner);
        webViewErrorStatus.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(@Nullable CommonWebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16384 is in every read mask, so a new view model re-reads and re-registers all
            // of its LiveData values and is handed on to both included bindings.
            mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        String subtitle = null;

        // Each local stays at its default (null or 0) when its mask bit is not set, and it is then
        // applied to no view, since the apply step below tests the same mask.
        int visibility3 = 0;
        int refreshVisibility = 0;
        int subtitleVisibility = 0;
        Drawable icon = null;
        int lineVisibility = 0;
        int visibility1 = 0;
        int stopVisibility = 0;

        int frameVisibility = 0;
        int colorTitleBarTitle = 0;
        int backVisibility = 0;
        int visibility2 = 0;

        CommonWebViewModel viewModel = this.viewModel;
        // 65151 is every bit from 1 to 32768 except 128 and 256, so any LiveData, view-model or
        // full-rebind bit enters this block.
        if ((dirtyFlags & 65151L) != 0) {


            if ((dirtyFlags & 49153L) != 0) {
                LiveData<String> viewModelSubtitleText = null;
                if (viewModel != null) { viewModelSubtitleText = viewModel.getSubtitleText(); }
                // Registering slot 0 replaces any earlier observer in that slot; with no view
                // model a null is registered, and the text stays null.
                updateLiveDataRegistration(0, viewModelSubtitleText);

                if (viewModelSubtitleText != null) { title = viewModelSubtitleText.getValue(); }
            }
            if ((dirtyFlags & 49154L) != 0) {
                LiveData<Drawable> viewModelIcon = null;
                if (viewModel != null) { viewModelIcon = viewModel.getIcon(); }
                updateLiveDataRegistration(1, viewModelIcon);

                // A null LiveData or value leaves icon null, which setImageDrawable applies as no
                // drawable.
                if (viewModelIcon != null) { icon = viewModelIcon.getValue(); }
            }
            if ((dirtyFlags & 49156L) != 0) {
                LiveData<String> viewModelTitleText = null;
                if (viewModel != null) { viewModelTitleText = viewModel.getTitleText(); }
                updateLiveDataRegistration(2, viewModelTitleText);

                if (viewModelTitleText != null) { subtitle = viewModelTitleText.getValue(); }
            }
            if ((dirtyFlags & 49160L) != 0) {
                LiveData<Integer> viewModelErrorStatusVisibility = null;
                if (viewModel != null) { viewModelErrorStatusVisibility = viewModel.getErrorStatusVisibility(); }
                updateLiveDataRegistration(3, viewModelErrorStatusVisibility);

                // safeUnbox turns a null Integer into 0, which is View.VISIBLE; with no view model
                // the value also stays 0, so mboundView9 is shown.
                if (viewModelErrorStatusVisibility != null) { visibility3 = safeUnbox(viewModelErrorStatusVisibility.getValue()); }
            }
            if ((dirtyFlags & 49168L) != 0) {
                LiveData<Integer> viewModelSubtitleVisibility = null;
                if (viewModel != null) { viewModelSubtitleVisibility = viewModel.getSubtitleVisibility(); }
                updateLiveDataRegistration(4, viewModelSubtitleVisibility);

                // subtitleVisibility comes from slot 4 and is applied to subtitleView at the end
                // of the pass.
                if (viewModelSubtitleVisibility != null) { subtitleVisibility = safeUnbox(viewModelSubtitleVisibility.getValue()); }
            }
            if ((dirtyFlags & 49184L) != 0) {
                LiveData<Integer> viewModelProgressVisibility = null;
                if (viewModel != null) { viewModelProgressVisibility = viewModel.getProgressVisibility(); }
                updateLiveDataRegistration(5, viewModelProgressVisibility);

                // The progress visibility value is stored in lineVisibility and applied to
                // progressBar below.
                if (viewModelProgressVisibility != null) { lineVisibility = safeUnbox(viewModelProgressVisibility.getValue()); }
            }




            // Mask 49152 is just the view-model and full-rebind bits, so the site is read only
            // when the whole model is replaced or invalidated.
            if ((dirtyFlags & 49152L) != 0) {
                Site mRoot = null;
                if (viewModel != null) { mRoot = viewModel.getSite(); }
                // True when there is no view model, no site, or no railway line information.
                // Example: a site whose getRailwayLineInformation() returns a value gives false
                // and the title_railway_line color, while a null site gives true and
                // title_default.
                boolean viewModelBooleanVal = (mRoot != null ? mRoot.getRailwayLineInformation() : null) == null;

                if ((dirtyFlags & 49152L) != 0) {
                    dirtyFlags |= viewModelBooleanVal ?  131072L : 65536L;
                }



                // The color is resolved on titleView's resources and applied only when the
                // view-model or full-rebind bit is set, so it is not recomputed when the site
                // changes inside the same view model.
                colorTitleBarTitle =
                        getColorFromResource(
                                titleView,
                                viewModelBooleanVal? ColorIds.title_default : ColorIds.title_railway_line
                        );

            }
            if ((dirtyFlags & 49216L) != 0) {
                LiveData<Integer> viewModelBeaconStatusVisibility = null;
                if (viewModel != null) { viewModelBeaconStatusVisibility = viewModel.getBeaconStatusVisibility(); }
                updateLiveDataRegistration(6, viewModelBeaconStatusVisibility);

                // Slot 6 is the beacon status visibility, applied to mboundView8.
                if (viewModelBeaconStatusVisibility != null) { visibility1 = safeUnbox(viewModelBeaconStatusVisibility.getValue()); }
            }
            if ((dirtyFlags & 49664L) != 0) {
                LiveData<Integer> viewModelLineVisibility = null;
                if (viewModel != null) { viewModelLineVisibility = viewModel.getLineVisibility(); }
                updateLiveDataRegistration(9, viewModelLineVisibility);

                // The line visibility value is stored in stopVisibility and applied to lineView.
                if (viewModelLineVisibility != null) { stopVisibility = safeUnbox(viewModelLineVisibility.getValue()); }
            }
            if ((dirtyFlags & 50176L) != 0) {
                LiveData<Integer> viewModelStopButtonVisibility = null;
                if (viewModel != null) { viewModelStopButtonVisibility = viewModel.getStopButtonVisibility(); }
                updateLiveDataRegistration(10, viewModelStopButtonVisibility);

                // The stop button visibility is stored in backVisibility and applied to stopButton
                // and its parent.
                if (viewModelStopButtonVisibility != null) { backVisibility = safeUnbox(viewModelStopButtonVisibility.getValue()); }
            }
            if ((dirtyFlags & 51200L) != 0) {
                LiveData<Integer> viewModelRouteButtonVisibility = null;
                if (viewModel != null) { viewModelRouteButtonVisibility = viewModel.getRouteButtonVisibility(); }
                updateLiveDataRegistration(11, viewModelRouteButtonVisibility);

                // Route button visibility, slot 11, applied to routeButton and its parent.
                if (viewModelRouteButtonVisibility != null) { visibility2 = safeUnbox(viewModelRouteButtonVisibility.getValue()); }
            }
            if ((dirtyFlags & 53248L) != 0) {
                LiveData<Integer> viewModelRefreshButtonVisibility = null;
                if (viewModel != null) { viewModelRefreshButtonVisibility = viewModel.getRefreshButtonVisibility(); }
                updateLiveDataRegistration(12, viewModelRefreshButtonVisibility);

                // Refresh button visibility, slot 12; for example, a LiveData holding View.GONE
                // (8) makes both the button and its parent row GONE.
                if (viewModelRefreshButtonVisibility != null) { refreshVisibility = safeUnbox(viewModelRefreshButtonVisibility.getValue()); }
            }
            if ((dirtyFlags & 57344L) != 0) {
                LiveData<Integer> viewModelIconVisibility = null;
                if (viewModel != null) { viewModelIconVisibility = viewModel.getIconVisibility(); }
                updateLiveDataRegistration(13, viewModelIconVisibility);

                // The icon visibility is stored in frameVisibility and applied to iconView.
                if (viewModelIconVisibility != null) { frameVisibility = safeUnbox(viewModelIconVisibility.getValue()); }
            }
        }

        // Listeners are attached only on a full rebind, normally once after construction; the
        // refresh button goes through setOnSafeClickListener instead of setOnClickListener.
        if ((dirtyFlags & 32768L) != 0) {
            this.backButton.setOnClickListener(mCallback90);
            CustomBindingAdapterKt.setOnSafeClickListener(this.refreshButton, this.mCallback89);
            this.stopButton.setOnClickListener(mCallback91);
            this.routeButton.setOnClickListener(mCallback88);
        }

        if ((dirtyFlags & 49152L) != 0) {
            // The included bindings receive the view model only when the view-model or full-rebind
            // bit is set; their own rebinds run at the end of this pass.
            this.beaconStatus.setViewModel(viewModel);
            this.webViewErrorStatus.setViewModel(viewModel);
            this.titleView.setTextColor(colorTitleBarTitle);
        }

        // Each apply block tests the same mask as the read block that filled its local, so a view
        // is touched only when its value was re-read.
        if ((dirtyFlags & 49664L) != 0) {
            this.lineView.setVisibility(stopVisibility);
        }
        if ((dirtyFlags & 49154L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 57344L) != 0) {
            this.iconView.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 49184L) != 0) {
            this.progressBar.setVisibility(lineVisibility);
        }
        if ((dirtyFlags & 53248L) != 0) {
            this.refreshButton.setVisibility(refreshVisibility);
            // the row that holds the button and its word
            ((android.view.View) this.refreshButton.getParent()).setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 49156L) != 0) {
            // subtitle holds the title text from slot 2, so titleView shows getTitleText.
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 49216L) != 0) {
            this.mboundView8.setVisibility(visibility1);
        }
        if ((dirtyFlags & 49160L) != 0) {
            this.mboundView9.setVisibility(visibility3);
        }
        if ((dirtyFlags & 50176L) != 0) {
            this.stopButton.setVisibility(backVisibility);
            // the row that holds the button and its word
            ((android.view.View) this.stopButton.getParent()).setVisibility(backVisibility);
        }
        if ((dirtyFlags & 51200L) != 0) {
            this.routeButton.setVisibility(visibility2);
            // the row that holds the button and its word
            ((android.view.View) this.routeButton.getParent()).setVisibility(visibility2);
        }
        if ((dirtyFlags & 49153L) != 0) {
            // title holds the subtitle text from slot 0, so subtitleView shows getSubtitleText.
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 49168L) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // Running the included bindings last lets them bind the view model set above in this same
        // pass.
        executeBindingsOn(beaconStatus);
        executeBindingsOn(webViewErrorStatus);
    }

    @Override
    public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 3 (stop) and 4 (route) both call onActionButtonClick; every case reads the current
        // view model and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                CommonWebViewModel viewModel = this.viewModel;

                boolean viewModelBoolean = viewModel != null;
                if (viewModelBoolean) {
                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                CommonWebViewModel viewModel1 = this.viewModel;

                boolean viewModelBoolean1 = viewModel1 != null;
                if (viewModelBoolean1) {
                    viewModel1.onRefreshButtonClick();
                }
                break;
            }
            case 3: {
                CommonWebViewModel viewModel2 = this.viewModel;

                boolean viewModelBoolean2 = viewModel2 != null;
                if (viewModelBoolean2) {
                    viewModel2.onActionButtonClick();
                }
                break;
            }
            case 4: {
                CommonWebViewModel viewModel3 = this.viewModel;

                boolean viewModelBoolean3 = viewModel3 != null;
                if (viewModelBoolean3) {
                    viewModel3.onActionButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CommonWebViewModel) variable);
            return true;
        }
        return false;
    }
}
