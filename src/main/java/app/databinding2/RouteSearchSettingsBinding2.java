/*
 * Binds a RouteSearchSettingsViewModel to a settings sheet: the overlay switch follows the model's
 * overlay-enabled StateFlow, and three tappable views plus the fare link layout call the model's
 * tap handlers. setViewModel sets a dirty bit and requests a rebind. executeBindings then re-reads
 * the flow, moves the observer in slot 0 to it and sets the switch. A change in the flow reaches
 * onFieldChange, marks bit 1 and causes the same pass. Click listeners are attached only on the
 * full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.common.listener.BindingClickListener;
import app.common.BindingFields;
import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the click handler so each of the four listeners routes back to onBindingClick with
 * its own id.
 */
public class RouteSearchSettingsBinding2 extends BottomSheetSettingRealtimeBinding implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener ids 1 to 4 match the cases in onBindingClick and the views they are attached to.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit 1 is a flow change, 2 a new view model and 4 a full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.settingsHeader, 6);
        sViewsWithIds.put(ViewIds2.settingsTitle, 7);
        sViewsWithIds.put(ViewIds2.overlayDescription, 8);
        sViewsWithIds.put(ViewIds2.infoIcon, 9);
        sViewsWithIds.put(ViewIds2.infoText, 10);

    }

    public RouteSearchSettingsBinding2(DataBindingComponent bindingComponent,
    View root) {
        // Maps the 11 views: slots 0 to 5 by binding tag, and slots 6 to 10 (header, title,
        // description, info icon and info text) by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RouteSearchSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the overlay StateFlow.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[6], (AppCompatImageButton) bindings[2], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[4], (SwitchCompat) bindings[5], (AppCompatTextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.discountLinkIcon.setTag(null);
        this.overlayToggleButton.setTag(null);
        this.realtimeLinesLink.setTag(null);
        this.fareLinkLayout.setTag(null);
        this.overlaySwitch.setTag(null);

        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Queues the first full bind, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks in executeBindings, so every view is set.
            mDirtyFlags = 4;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelStateChanged((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onModelStateChanged(StateFlow overlayEnabledFlow, int fieldId) {
        // Only a whole-value change marks bit 1; returning true schedules a rebind.
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RouteSearchSettingsViewModel ViewModel) {
        // A new model changes which flow is observed, so bit 2 forces the flow to be looked up
        // again.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        RouteSearchSettingsViewModel model = viewModel;
        boolean overlayEnabledValue = false;
        StateFlow overlayEnabled = null;

        // Mask 7 matches any bit. With a null model the flow is null, slot 0 is unregistered and
        // safeUnbox turns null into false. With a model whose flow holds true, the switch is
        // checked.
        if ((dirtyFlags & 7) != 0) {

                if (model != null) {
                    overlayEnabled = model.getOverlayEnabledFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, overlayEnabled);

                overlayEnabledValue = ViewDataBinding.safeUnbox(overlayEnabled != null ? (Boolean) overlayEnabled.getValue() : null);
        }
        // The listeners are final fields and read viewModel when tapped, so attaching them once
        // stays valid after the model changes.
        if ((dirtyFlags & 4) != 0) {

            // Three views take their listeners through the custom adapter, while the fare link
            // uses a plain listener.
            CustomBindingAdapterKt.setOnSafeClickListener(this.discountLinkIcon, mCallback1);
            CustomBindingAdapterKt.setOnSafeClickListener(this.overlayToggleButton, mCallback2);
            CustomBindingAdapterKt.setOnSafeClickListener(this.realtimeLinesLink, mCallback3);
            this.fareLinkLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 7) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.overlaySwitch, overlayEnabledValue);
        }
    }

    // callback impls
    @Override
    public final void onBindingClick(int sourceId, View view) {
        // Each case reads viewModel at tap time and does nothing when it is null; any other id
        // matches no case.
        switch (sourceId) {
            case 1: {
                RouteSearchSettingsViewModel model = viewModel;
                // viewModel != null
                boolean modelNotNull = (model) != null;

                if (modelNotNull) {

                    model.tappedDiscountLink();
                }
                break;
            }
            case 2: {
                RouteSearchSettingsViewModel model = viewModel;
                // viewModel != null
                boolean modelNotNull = (model) != null;

                if (modelNotNull) {
                    // viewModel.toggleOverlay()

                    model.toggleOverlay();
                }
                break;
            }
            case 3: {
                // viewModel
                RouteSearchSettingsViewModel model = viewModel;
                // viewModel != null
                boolean modelNotNull = (model) != null;

                if (modelNotNull) {

                    model.tappedRealtimeLinesLink();
                }
                break;
            }
            case 4: {
                // viewModel
                RouteSearchSettingsViewModel model = viewModel;
                // viewModel != null
                boolean modelNotNull = (model) != null;

                if (modelNotNull) {

                    model.tappedFareLink();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // A value of another type fails with ClassCastException in the cast.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchSettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
