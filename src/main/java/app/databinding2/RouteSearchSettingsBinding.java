/*
 * Binds a settings sheet to a RouteSearchSettingsViewModel. The sheet has an icon and two included
 * fare-select item layouts, one for cash and one for IC card. Each item's enabled state comes from
 * a StateFlow on the view model. Those flows are registered in field slots 1 and 3, and their
 * emissions come back through onFieldChange, which sets a bit and prepares the next rebind. Three
 * click listeners with ids 1 to 3 go to onBindingClick, which calls onIconClick or selectFare. The
 * included bindings are kept in step with this one: invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings all reach both items.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.common.BindingFields;
import app.common.LayoutIds;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.FareSelectSettings;
import jp.co.evvario.jreastapp.commuter.model.FareSettings;
import kotlinx.coroutines.flow.StateFlow;

public class RouteSearchSettingsBinding extends RouteSettingsSheetBinding implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final View.OnClickListener cashClickListener;

    private final View.OnClickListener iconClickListener;

    private final View.OnClickListener icCardClickListener;

    /**
     * Bits: 1 and 4 are changes to the objects in slots 0 and 2, 2 the IC card flow, 8 the cash
     * flow, 16 the view model and 32 a full refresh.
     */
    private long pendingFlags;

    static {
        // Sized to the six entries of the bindings array. setIncludes states that the two
        // select-item layouts are included inside the view at index 1 and that their bindings land
        // at indexes 3 and 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"route_settings_select_item", "route_settings_select_item"}, new int[]{3, 4}, new int[]{LayoutIds.route_settings_select_item, LayoutIds.route_settings_select_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The title has an id but no expression, so it is found by id and placed at index 5.
        sparseIntArray.put(ViewIds2.title_text, 5);
    }

    public RouteSearchSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private boolean onChangeFirstSelectItem(FeatureFlagSwitch item, int fieldId) {
        if (fieldId != BindingFields._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecondSelectItem(FeatureFlagSwitch item, int fieldId) {
        if (fieldId != BindingFields._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    private boolean onChangeCashEnabledFlow(StateFlow flow, int fieldId) {
        if (fieldId != BindingFields._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        return true;
    }

    private boolean onChangeIcCardEnabledFlow(StateFlow flow, int fieldId) {
        if (fieldId != BindingFields._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 32;
        }
        // The included items are also invalidated, so a full refresh redraws them as well as this
        // sheet.
        this.icCardItem.invalidateAll();
        this.cashItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Dispatches on the slot the object was registered in: 0 and 2 are the FeatureFlagSwitch
        // objects, 1 the IC card flow and 3 the cash flow; any other slot is reported as not
        // handled.
        if (localFieldId == 0) {
            return onChangeFirstSelectItem((FeatureFlagSwitch) variable, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeIcCardEnabledFlow((StateFlow) variable, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeSecondSelectItem((FeatureFlagSwitch) variable, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeCashEnabledFlow((StateFlow) variable, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps both included item bindings on the same lifecycle as this
        // binding.
        this.icCardItem.setLifecycleOwner(lifecycleOwner);
        this.cashItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RouteSearchSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override // callback.BindingClickListener.BindingClickHandler
    public final void onBindingClick(int sourceId, View view) {
        RouteSearchSettingsViewModel viewModel = this.viewModel;
        // The ids come from the constructor: 1 is the icon, 2 the IC card item and 3 the cash
        // item. For example, a tap on the cash item arrives with sourceId 3 and selects
        // FareSettings.CASH. Each branch does nothing while the view model is null.
        if (sourceId == 1) {
            if (viewModel != null) {
                viewModel.onIconClick();
            }
        } else if (sourceId != 2) {
            if (sourceId == 3 && viewModel != null) {
                viewModel.selectFare(FareSettings.CASH);
            }
        } else if (viewModel != null) {
            viewModel.selectFare(FareSettings.IC_CARD);
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        RouteSearchSettingsViewModel viewModel = this.viewModel;
        boolean cashEnabled = false;
        boolean icCardEnabled;
        // 58 = 2|8|16|32: one of the two flows emitted, the view model changed, or a full refresh.
        // Inside, 50 = 2|16|32 covers the IC card flow and 56 = 8|16|32 covers the cash flow.
        if ((j & 58) != 0) {
            if ((j & 50) != 0) {
                StateFlow icCardFlow;
                if (viewModel != null) {
                    icCardFlow = viewModel.getIcCardEnabledFlow();
                } else {
                    icCardFlow = null;
                }
                // Registering in slot 1 routes this flow's later emissions to
                // onChangeIcCardEnabledFlow. A null flow ends the observation.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, icCardFlow);
                // A null flow or a null value unboxes to false, so the IC card item is shown
                // disabled until the view model supplies true.
                icCardEnabled = ViewDataBinding.safeUnbox(icCardFlow != null ? (Boolean) icCardFlow.getValue() : null);
            } else {
                icCardEnabled = false;
            }
            if ((j & 56) != 0) {
                StateFlow cashFlow;
                if (viewModel != null) {
                    cashFlow = viewModel.getCashEnabledFlow();
                } else {
                    cashFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, cashFlow);
                cashEnabled = ViewDataBinding.safeUnbox(cashFlow != null ? (Boolean) cashFlow.getValue() : null);
            }
        } else {
            icCardEnabled = false;
        }
        // On a full refresh only, this attaches the three listeners and gives each item its fixed
        // FareSelectSettings; these values never change afterward.
        if ((j & 32) != 0) {
            CustomBindingAdapterKt.setClickListener(this.iconImage, this.iconClickListener);
            this.cashItem.getRoot().setOnClickListener(this.cashClickListener);
            this.cashItem.setFareSelectSettings(FareSelectSettings.CASH);
            this.icCardItem.getRoot().setOnClickListener(this.icCardClickListener);
            this.icCardItem.setFareSelectSettings(FareSelectSettings.IC_CARD);
        }
        if ((j & 56) != 0) {
            this.cashItem.setIsEnabled(cashEnabled);
        }
        if ((j & 50) != 0) {
            this.icCardItem.setIsEnabled(icCardEnabled);
        }
        // The items' pending bindings run after their new values are set, so they update in the
        // same pass as this sheet.
        ViewDataBinding.executeBindingsOn(this.icCardItem);
        ViewDataBinding.executeBindingsOn(this.cashItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding or either included item still has bindings to
        // apply.
        return this.icCardItem.hasPendingBindings() || this.cashItem.hasPendingBindings();
    }

    private RouteSearchSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observed local fields, which are slots 0 to 3 used by
        // onFieldChange.
        super(bindingComponent, view, 4, (LinearLayout) bindings[0], (AppCompatImageView) bindings[2], (FeatureFlagSwitch) bindings[4], (FeatureFlagSwitch) bindings[3], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5]);
        this.pendingFlags = -1;
        this.sheetLayout.setTag(null);
        this.iconImage.setTag(null);
        // Linking the included bindings to this one as their parent lets this binding drive their
        // rebinds.
        setContainedBinding(this.cashItem);
        setContainedBinding(this.icCardItem);
        this.headerLayout.setTag(null);
        setRootTag(view);
        this.cashClickListener = new BindingClickListener(this, 3);
        this.iconClickListener = new BindingClickListener(this, 1);
        this.icCardClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchSettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
