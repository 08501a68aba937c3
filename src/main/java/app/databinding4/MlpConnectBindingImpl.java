/*
 * Concrete binding for fragment_mlp_connect that pushes MlpConnectViewModel state into views and
 * sends view clicks back to it. It observes four LiveData values as local fields 0–3 and the
 * included error-status binding as field 4. Each change sets a bit in dirtyFlags, and
 * executeBindings later reads and applies only the values whose bits are set, or all of them when
 * the view-model bit 0x20 or the full-refresh bit 0x40 is set. Click listeners are installed on
 * the full refresh and each reaches onClick by a numeric id. Every access to dirtyFlags holds the
 * instance lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingCallbacks;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel;
import res.BR;
import res.LayoutIds;
import res.ViewIds;

public class MlpConnectBindingImpl extends MlpConnectBinding implements BindingCallbacks.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener secondaryClickListener;

    private final View.OnClickListener closeClickListener;

    private final View.OnClickListener footerClickListener;

    private final View.OnClickListener helpClickListener;

    private final View.OnClickListener tertiaryClickListener;

    private final View.OnClickListener primaryClickListener;

    /**
     * Bits: 0x1 statusText, 0x2 statusVisibility, 0x4 connectVisibility, 0x8 retryVisibility
     * (local fields 0–3), 0x10 the included binding, 0x20 the view model, 0x40 full refresh. The
     * initial -1 is narrowed to 0x40 by the constructor.
     */
    private long dirtyFlags = -1;

    static {
		// The bindings array has 34 slots; slot 11 (the container FrameLayout) holds the include,
		// whose binding is placed at slot 12.
		sIncludes = new ViewDataBinding.IncludedLayouts(34);
		sIncludes.setIncludes(11, new String[] {"layout_general_error_status_view"}
            , new int[] {12}, new int[] {LayoutIds.layout_general_error_status_view});
		// These views have ids but no bound expressions; mapBindings places them by id at slots
		// 13–33, while slots 0–12 are found by their binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.notice_text, 13);
		sViewsWithIds.put(ViewIds.status_icon, 14);
		sViewsWithIds.put(ViewIds.status_text, 15);
		sViewsWithIds.put(ViewIds.status_message, 16);
		sViewsWithIds.put(ViewIds.status_layout, 17);
		sViewsWithIds.put(ViewIds.footer_text, 18);
		sViewsWithIds.put(ViewIds.header_layout, 19);
		sViewsWithIds.put(ViewIds.content_layout, 20);
		sViewsWithIds.put(ViewIds.info_icon, 21);
		sViewsWithIds.put(ViewIds.action_text, 22);
		sViewsWithIds.put(ViewIds.action_layout, 23);
		sViewsWithIds.put(ViewIds.divider_top, 24);
		sViewsWithIds.put(ViewIds.title_text, 25);
		sViewsWithIds.put(ViewIds.subtitle_text, 26);
		sViewsWithIds.put(ViewIds.divider_bottom, 27);
		sViewsWithIds.put(ViewIds.message_text, 28);
		sViewsWithIds.put(ViewIds.detail_text, 29);
		sViewsWithIds.put(ViewIds.status_title, 30);
		sViewsWithIds.put(ViewIds.connect_layout, 31);
		sViewsWithIds.put(ViewIds.retry_icon, 32);
		sViewsWithIds.put(ViewIds.hint_text, 33);
    }

    public MlpConnectBindingImpl(DataBindingComponent
            bindingComponent, View r) {
        // Every index cast in the private constructor must stay below this slot count of 34.
        this(bindingComponent, r, mapBindings(bindingComponent, r, 34,
                sIncludes, sViewsWithIds));
    }

    private MlpConnectBindingImpl(DataBindingComponent bindingComponent,
                                  View r, Object[] bindings) {
        // The local field count of 5 reserves observer slots 0–4 used by
        // updateLiveDataRegistration and onFieldChange. Each cast below takes a fixed slot: for
        // example slot 1 is closeButton and slot 0, the root, is helpLayout.
        super(bindingComponent
                , r
                , 5
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (ConstraintLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (ConstraintLayout) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28], (View) bindings[24], (View) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (ConstraintLayout) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0]
                , (ErrorStatusBinding) bindings[12], (FrameLayout) bindings[11]
                , (Button) bindings[5], (Button) bindings[4]
                , (Button) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16], (ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (ProgressBar) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7], (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (Button) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]);
        // Clears the binding tags that mapBindings used to locate the bound views.
        this.closeButton.setTag(null);
        this.helpIcon.setTag(null);
        this.helpLayout.setTag(null);
        // Makes this binding the parent of the included one, so that the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.generalErrorStatusView);
        this.container.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.progressBar.setTag(null);
        this.connectText.setTag(null);
        this.retryLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(r);
        // Each number given to BindingCallbacks is the sourceId that onClick switches on. The
        // listeners exist before invalidateAll, so the first rebind can attach them.
        this.secondaryClickListener = new BindingCallbacks(this, 5);
        this.closeClickListener = new BindingCallbacks(this, 1);
        this.footerClickListener = new BindingCallbacks(this, 6);
        this.helpClickListener = new BindingCallbacks(this, 2);
        this.tertiaryClickListener = new BindingCallbacks(this, 3);
        this.primaryClickListener = new BindingCallbacks(this, 4);
        // Sets dirtyFlags to 0x40, so the first executeBindings attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        // Also invalidates the included binding, so both are fully refreshed on the next rebind.
        this.generalErrorStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (generalErrorStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData observers set up by updateLiveDataRegistration follow this lifecycle owner;
        // the included binding gets the same owner.
        this.generalErrorStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // statusText, 1 statusVisibility, 2 connectVisibility, 3 retryVisibility, 4 the included
        // binding. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeConnectText((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeHintText((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeRetryText((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeGeneralErrorStatus((ErrorStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR.all sets bit 0x1; any other id leaves the flags unchanged and returns false.
     */
    private boolean onChangeStatusText(LiveData<String> ViewModelstatusText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, which executeBindings registers as statusVisibility; bit 0x2 re-reads
     * that value and the progressBar visibility.
     */
    private boolean onChangeConnectText(LiveData<Integer> ViewModelconnectText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, registered as connectVisibility; sets bit 0x4.
     */
    private boolean onChangeHintText(LiveData<Integer> ViewModelhintText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, registered as retryVisibility; sets bit 0x8.
     */
    private boolean onChangeRetryText(LiveData<Integer> ViewModelretryText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralErrorStatus(ErrorStatusBinding generalErrorStatusView, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MlpConnectViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies property-change callbacks on this binding for BR.viewModel; the rebind itself
        // is only scheduled here, not run.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so a change that arrives during the pass sets
        // fresh bits for the next one and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelStatusTextGetValue = null;
        int viewModelStatusVisibilityGetValue = 0;
        int viewModelConnectVisibilityGetValue = 0;
        int viewModelRetryVisibilityGetValue = 0;
        jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel viewModel = this.viewModel;

        // 0x6f is the union of the four value masks below. For example, a statusText emission
        // leaves 0x1, which passes only 0x61, so only connectText is updated.
        if ((dirtyFlags & 0x6fL) != 0L) {

                if ((dirtyFlags & 0x61L) != 0L) {

                        // read viewModel.statusText
                        LiveData<String> ViewModelstatusText = ((viewModel != null) ? viewModel.getStatusText() : null);
                        // Passing null (no view model) drops any observer in slot 0; passing a
                        // different LiveData replaces the old observer with a new one.
                        updateLiveDataRegistration(0, ViewModelstatusText);

                        if (ViewModelstatusText != null) {
                            // read viewModel.statusText.getValue()
                            viewModelStatusTextGetValue = ViewModelstatusText.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0L) {

                        // read viewModel.statusVisibility
                        LiveData<Integer> ViewModelstatusVisibility = ((viewModel != null) ? viewModel.getStatusVisibility() : null);
                        updateLiveDataRegistration(1, ViewModelstatusVisibility);
                        // read safeUnbox(viewModel.statusVisibility.getValue())
                        viewModelStatusVisibilityGetValue = safeUnbox(ViewModelstatusVisibility != null ? ViewModelstatusVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0L) {

                        // read viewModel.connectVisibility
                        LiveData<Integer> ViewModelconnectVisibility = ((viewModel != null) ? viewModel.getConnectVisibility() : null);
                        updateLiveDataRegistration(2, ViewModelconnectVisibility);
                        // read safeUnbox(viewModel.connectVisibility.getValue())
                        viewModelConnectVisibilityGetValue = safeUnbox(ViewModelconnectVisibility != null ? ViewModelconnectVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0L) {

                        // read viewModel.retryVisibility
                        LiveData<Integer> ViewModelretryVisibility = ((viewModel != null) ? viewModel.getRetryVisibility() : null);
                        updateLiveDataRegistration(3, ViewModelretryVisibility);
                        // read safeUnbox(viewModel.retryVisibility.getValue())
                        viewModelRetryVisibilityGetValue = safeUnbox(ViewModelretryVisibility != null ? ViewModelretryVisibility.getValue() : null);
                }
        }
        // Listeners are attached only on a full refresh (0x40 from invalidateAll); later rebinds
        // leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {
                CustomBindingAdapterKt.setOnSafeClickListener(this.closeButton, this.closeClickListener);
                this.helpIcon.setOnClickListener(this.helpClickListener);
                CustomBindingAdapterKt.setOnSafeClickListener(this.primaryButton, this.primaryClickListener);
                // secondaryButton gets listener id 3, which onClick routes to onSecondaryClick.
                // tertiaryButton gets id 5 (onTertiaryClick) and retryButton gets id 6
                // (onRetryClick).
                CustomBindingAdapterKt.setOnSafeClickListener(this.secondaryButton, this.tertiaryClickListener);
                CustomBindingAdapterKt.setOnSafeClickListener(this.tertiaryButton, this.secondaryClickListener);
                CustomBindingAdapterKt.setOnSafeClickListener(this.retryButton, this.footerClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Passes the model, possibly null, to the included binding on a model change or a full
            // refresh.
            this.generalErrorStatusView.setStatusViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.primaryButton.setVisibility(viewModelConnectVisibilityGetValue);
            this.secondaryButton.setVisibility(viewModelConnectVisibilityGetValue);
            this.loadingLayout.setVisibility(viewModelConnectVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.tertiaryButton.setVisibility(viewModelRetryVisibilityGetValue);
            this.retryLayout.setVisibility(viewModelRetryVisibilityGetValue);
            this.retryButton.setVisibility(viewModelRetryVisibilityGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setVisibility(viewModelStatusVisibilityGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With no model or no LiveData value, null is passed to the adapter.
            TextViewBindingAdapter.setText(this.connectText, viewModelStatusTextGetValue);
        }
        // Runs the included binding's pending work in the same pass, after its view model has been
        // set above.
        executeBindingsOn(generalErrorStatusView);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelNotNull1 = false;
                // viewModel
                jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel viewModel = this.viewModel;


                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {




                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelNotNull2 = false;
                // viewModel
                jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel viewModel1 = this.viewModel;


                viewModelNotNull2 = (viewModel1) != (null);
                if (viewModelNotNull2) {




                    viewModel1.onHelpClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelNotNull3 = false;
                // viewModel
                jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel viewModel2 = this.viewModel;


                viewModelNotNull3 = (viewModel2) != (null);
                if (viewModelNotNull3) {




                    viewModel2.onSecondaryClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelNotNull4 = false;
                // viewModel
                jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel viewModel3 = this.viewModel;


                viewModelNotNull4 = (viewModel3) != (null);
                if (viewModelNotNull4) {




                    viewModel3.onPrimaryClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelNotNull5 = false;
                // viewModel
                jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel viewModel4 = this.viewModel;


                viewModelNotNull5 = (viewModel4) != (null);
                if (viewModelNotNull5) {




                    viewModel4.onTertiaryClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelNotNull6 = false;
                // viewModel
                jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel viewModel5 = this.viewModel;


                viewModelNotNull6 = (viewModel5) != (null);
                if (viewModelNotNull6) {




                    viewModel5.onRetryClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong here; a
        // value of another type fails the cast.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((MlpConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
