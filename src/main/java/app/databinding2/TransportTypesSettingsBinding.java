/*
 * Binds a transport types settings sheet to a RouteSearchSettingsViewModel: nine included
 * transport type rows, a reserved seat only switch with its layout, and a back button. The view
 * model exposes StateFlows for the enabled state of eight rows, for the switch and for an alpha.
 * executeBindings reads the flows marked dirty and registers them under local field ids, so that
 * onFieldChange sets their dirty bits when they emit; it then pushes the values into the rows and
 * views. Clicks arrive through ten BindingClickListener ids in onBindingClick, which calls the
 * view model. Lifecycle owner, invalidation, pending checks and rebinds are each passed on to all
 * nine row bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.common.BindingFields;
import app.common.LayoutIds;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.TransportTypesSettings;

@SuppressWarnings("unchecked")
public class TransportTypesSettingsBinding extends BottomSheetSettingTransportTypesBinding implements BindingClickListener.BindingClickHandler {

    /**
     * Filled in the static block; it tells mapBindings which slots hold included row layouts and
     * which layout each one comes from.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps ids of views that carry no binding tag to slots 16 to 21, so mapBindings still returns
     * them in the slot array.
     */
    @Nullable
    private static final SparseIntArray viewIdsToKeys;
    /**
     * Slot 3, the parent of the four rows included at slots 12 to 15; only its tag is cleared, and
     * it is not otherwise bound.
     */
    @NonNull
    private final LinearLayoutCompat containerLayout;
    /**
     * Each listener below wraps this handler with a fixed id from 1 to 10, assigned in the
     * constructor; onBindingClick switches on that id to pick the view model call.
     */
    @Nullable
    private final View.OnClickListener reservedSeatOnlyClickListener;
    @Nullable
    private final View.OnClickListener expressBusClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener taxiClickListener;
    @Nullable
    private final View.OnClickListener normalBusClickListener;
    @Nullable
    private final View.OnClickListener shipClickListener;
    /**
     * Slot 6; its alpha follows the view model's disabled alpha together with the reserved seat
     * only layout.
     */
    @NonNull
    private final ConstraintLayout constraintContainer;
    @Nullable
    private final View.OnClickListener expressTrainClickListener;
    @Nullable
    private final View.OnClickListener shareCycleClickListener;
    @Nullable
    private final View.OnClickListener planeClickListener;
    @Nullable
    private final View.OnClickListener shinkansenClickListener;
    /**
     * Bits 0x1 to 0x40000 follow the local field ids 0 to 18 from onFieldChange (bit = 1 << id, so
     * id 11 gives 0x800). 0x80000 marks the view model and 0x100000 a full invalidation. -1L keeps
     * every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // 22 matches the slot count passed to mapBindings.
        includedLayouts = new IncludedLayouts(22);
        // Slot 2 includes five rows into slots 7 to 11, all from the same item layout.
        includedLayouts.setIncludes(2, new String[]{"route_settings_transport_types_item", "route_settings_transport_types_item", "route_settings_transport_types_item", "route_settings_transport_types_item", "route_settings_transport_types_item"}, new int[]{7, 8, 9, 10, 11}, new int[]{LayoutIds.route_settings_transport_types_item, LayoutIds.route_settings_transport_types_item, LayoutIds.route_settings_transport_types_item, LayoutIds.route_settings_transport_types_item, LayoutIds.route_settings_transport_types_item});
        // Slot 3 includes the other four rows into slots 12 to 15, giving nine included row
        // bindings in total.
        includedLayouts.setIncludes(3, new String[]{"route_settings_transport_types_item", "route_settings_transport_types_item", "route_settings_transport_types_item", "route_settings_transport_types_item"}, new int[]{12, 13, 14, 15}, new int[]{LayoutIds.route_settings_transport_types_item, LayoutIds.route_settings_transport_types_item, LayoutIds.route_settings_transport_types_item, LayoutIds.route_settings_transport_types_item});
        viewIdsToKeys = new SparseIntArray();
        // Slots 0 to 15 are taken by tagged views and included rows, so the plain views are
        // appended at keys 16 to 21.
        viewIdsToKeys.put(ViewIds2.header_layout, 16);
        viewIdsToKeys.put(ViewIds2.title_text, 17);
        viewIdsToKeys.put(ViewIds2.divider, 18);
        viewIdsToKeys.put(ViewIds2.subtitle_text, 19);
        viewIdsToKeys.put(ViewIds2.section_title_text, 20);
        viewIdsToKeys.put(ViewIds2.caption_text, 21);
    }

    public TransportTypesSettingsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree once and returns 22 slots holding views and, for
        // included layouts, their child bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIdsToKeys));
    }

    private TransportTypesSettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 19 is the local field count and matches ids 0 to 18 in onFieldChange; the casts fix
        // which slot feeds each superclass field.
        super(bindingComponent, root, 19
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (app.databinding2.BaseTransportTypeItemBinding) bindings[11]
                , (app.databinding2.BaseTransportTypeItemBinding) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (app.databinding2.BaseTransportTypeItemBinding) bindings[10]
                , (app.databinding2.BaseTransportTypeItemBinding) bindings[12]
                , (android.view.View) bindings[18]
                , (app.databinding2.BaseTransportTypeItemBinding) bindings[15]
                , (app.databinding2.BaseTransportTypeItemBinding) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (app.databinding2.BaseTransportTypeItemBinding) bindings[13]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (app.databinding2.BaseTransportTypeItemBinding) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (app.databinding2.BaseTransportTypeItemBinding) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        // setContainedBinding ties each included row to this binding, which makes it the parent
        // that drives the row's rebinds.
        this.setContainedBinding(this.expressBusItem);
        this.setContainedBinding(this.expressTrainItem);
        // Slots 3 and 6 are not passed to the superclass, so this class keeps them in its own
        // fields.
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.containerLayout.setTag(null);
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.constraintContainer.setTag(null);
        this.setContainedBinding(this.normalBusItem);
        this.setContainedBinding(this.planeItem);
        this.setContainedBinding(this.shareCycleItem);
        this.setContainedBinding(this.shinkansenItem);
        this.reservedSeatOnlyLayout.setTag(null);
        this.setContainedBinding(this.shipItem);
        this.reservedSeatOnlySwitch.setTag(null);
        this.setContainedBinding(this.taxiItem);
        this.setContainedBinding(this.trainItem);
        this.transportTypesLayout.setTag(null);
        this.setRootTag(root);
        // Ids: 1 is the back button, 2 to 9 are the shinkansen, express train, normal bus, express
        // bus, plane, ship, taxi and share cycle rows, and 10 is the reserved seat only layout.
        // The train row gets no listener.
        reservedSeatOnlyClickListener = new BindingClickListener(this, 10);
        expressBusClickListener = new BindingClickListener(this, 5);
        backClickListener = new BindingClickListener(this, 1);
        taxiClickListener = new BindingClickListener(this, 8);
        normalBusClickListener = new BindingClickListener(this, 4);
        shipClickListener = new BindingClickListener(this, 7);
        expressTrainClickListener = new BindingClickListener(this, 3);
        shareCycleClickListener = new BindingClickListener(this, 9);
        planeClickListener = new BindingClickListener(this, 6);
        shinkansenClickListener = new BindingClickListener(this, 2);
        // Sets the full invalidation bit, so the first executeBindings attaches the listeners,
        // sets the row types and reads every flow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits. Nothing is skipped, because every mask tested
            // in executeBindings includes 0x100000.
            mDirtyFlags = 1048576L;
        }
        // Each row is invalidated too, because its own flags decide what it rebinds when
        // executeBindingsOn reaches it.
        trainItem.invalidateAll();
        shinkansenItem.invalidateAll();
        expressTrainItem.invalidateAll();
        normalBusItem.invalidateAll();
        expressBusItem.invalidateAll();
        planeItem.invalidateAll();
        shipItem.invalidateAll();
        taxiItem.invalidateAll();
        shareCycleItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The sheet counts as pending while its own flags are nonzero or while any of the nine
        // rows still has pending work; the checks stop at the first hit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trainItem.hasPendingBindings()) {
            return true;
        }
        if (shinkansenItem.hasPendingBindings()) {
            return true;
        }
        if (expressTrainItem.hasPendingBindings()) {
            return true;
        }
        if (normalBusItem.hasPendingBindings()) {
            return true;
        }
        if (expressBusItem.hasPendingBindings()) {
            return true;
        }
        if (planeItem.hasPendingBindings()) {
            return true;
        }
        if (shipItem.hasPendingBindings()) {
            return true;
        }
        if (taxiItem.hasPendingBindings()) {
            return true;
        }
        if (shareCycleItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches a change from a registered observable by its local field id. Ids 0, 1, 3, 5,
        // 6, 9, 10, 11, 13 and 16 are the view model flows registered in executeBindings; the
        // others are named after rows. Ids outside 0 to 18 return false.
        switch (localFieldId) {
            case 0:
                return onChangeReservedSeatOnlyFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeShareCycleFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChange_expressBusTypeItem((app.databinding2.BaseTransportTypeItemBinding) object, fieldId);
            case 3:
                return onChangeExpressTrainFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChange_normalBusTypeItem((app.databinding2.BaseTransportTypeItemBinding) object, fieldId);
            case 5:
                return onChangeShipFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeNormalBusFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChange_shipTypeItem((app.databinding2.BaseTransportTypeItemBinding) object, fieldId);
            case 8:
                return onChange_expressTrainTypeItem((app.databinding2.BaseTransportTypeItemBinding) object, fieldId);
            case 9:
                return onChangeTaxiFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangePlaneFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeDisabledAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 12:
                return onChange_taxiTypeItem((app.databinding2.BaseTransportTypeItemBinding) object, fieldId);
            case 13:
                return onChangeExpressBusFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 14:
                return onChange_planeTypeItem((app.databinding2.BaseTransportTypeItemBinding) object, fieldId);
            case 15:
                return onChange_shinkansenTypeItem((app.databinding2.BaseTransportTypeItemBinding) object, fieldId);
            case 16:
                return onChangeShinkansenFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 17:
                return onChange_shareCycleTypeItem((app.databinding2.BaseTransportTypeItemBinding) object, fieldId);
            case 18:
                return onChange_trainTypeItem((app.databinding2.BaseTransportTypeItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows one rule: only a BindingFields._all change sets its bit and
     * returns true, which makes the framework schedule a rebind. Any other field id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeReservedSeatOnlyFlow(final StateFlow<Boolean> ReservedSeatOnlyFlow, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                // Bit 0x1 is tested by the 0x180001 mask, which reads the reserved seat only flow
                // and sets the switch.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0x180002 blocks, which read the share cycle flow and enable or disable
     * that row.
     */
    private boolean onChangeShareCycleFlow(final StateFlow<Boolean> ShareCycleFlow, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Row handlers set 0x4, 0x10, 0x80, 0x100, 0x1000, 0x4000, 0x8000, 0x20000 or 0x40000. None of
     * these bits is in any mask in executeBindings, so they keep hasPendingBindings true until the
     * next pass clears them, without changing a view.
     */
    private boolean onChange_expressBusTypeItem(final app.databinding2.BaseTransportTypeItemBinding _expressBusTypeItem, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds the 0x180008 blocks for the express train row.
     */
    private boolean onChangeExpressTrainFlow(final StateFlow<Boolean> ExpressTrainFlow, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange_normalBusTypeItem(final app.databinding2.BaseTransportTypeItemBinding _normalBusTypeItem, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds the 0x180020 blocks for the ship row.
     */
    private boolean onChangeShipFlow(final StateFlow<Boolean> ShipFlow, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds the 0x180040 blocks for the normal bus row.
     */
    private boolean onChangeNormalBusFlow(final StateFlow<Boolean> NormalBusFlow, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange_shipTypeItem(final app.databinding2.BaseTransportTypeItemBinding _shipTypeItem, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange_expressTrainTypeItem(final app.databinding2.BaseTransportTypeItemBinding _expressTrainTypeItem, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 feeds the 0x180200 blocks for the taxi row.
     */
    private boolean onChangeTaxiFlow(final StateFlow<Boolean> TaxiFlow, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 feeds the 0x180400 blocks for the plane row.
     */
    private boolean onChangePlaneFlow(final StateFlow<Boolean> PlaneFlow, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 feeds the 0x180800 blocks, which set the alpha of both the constraint container
     * and the reserved seat only layout.
     */
    private boolean onChangeDisabledAlpha(final StateFlow<Float> DisabledAlpha, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange_taxiTypeItem(final app.databinding2.BaseTransportTypeItemBinding _taxiTypeItem, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 feeds the 0x182000 blocks for the express bus row.
     */
    private boolean onChangeExpressBusFlow(final StateFlow<Boolean> ExpressBusFlow, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange_planeTypeItem(final app.databinding2.BaseTransportTypeItemBinding _planeTypeItem, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange_shinkansenTypeItem(final app.databinding2.BaseTransportTypeItemBinding _shinkansenTypeItem, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 feeds the 0x190000 blocks for the shinkansen row.
     */
    private boolean onChangeShinkansenFlow(final StateFlow<Boolean> ShinkansenFlow, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange_shareCycleTypeItem(final app.databinding2.BaseTransportTypeItemBinding _shareCycleTypeItem, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange_trainTypeItem(final app.databinding2.BaseTransportTypeItemBinding _trainTypeItem, final int fieldId) {
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The superclass keeps the owner that the StateFlow registrations in executeBindings
        // collect under. Each row then receives the same owner, so the rows follow the sheet's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        trainItem.setLifecycleOwner(lifecycleOwner);
        shinkansenItem.setLifecycleOwner(lifecycleOwner);
        expressTrainItem.setLifecycleOwner(lifecycleOwner);
        normalBusItem.setLifecycleOwner(lifecycleOwner);
        expressBusItem.setLifecycleOwner(lifecycleOwner);
        planeItem.setLifecycleOwner(lifecycleOwner);
        shipItem.setLifecycleOwner(lifecycleOwner);
        taxiItem.setLifecycleOwner(lifecycleOwner);
        shareCycleItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable final RouteSearchSettingsViewModel ViewModel) {
        // Bit 0x80000 is in every flow mask, so a new view model makes the next rebind re-read and
        // re-register all ten flows. notifyPropertyChanged lets observers of this binding see the
        // new variable.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onBindingClick(final int _viewId, final android.view.View _view) {
        // The view model is read at click time, and while it is null every click is ignored. Ids
        // outside 1 to 10 fall through the switch with no effect.
        switch (_viewId) {
            case 1: {
                final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
                final boolean viewModelNonNull0 = (viewModel) != (null);
                if (viewModelNonNull0) {
                    // Id 1 is the back button's listener, and it calls tappedDiscountLink.
                    viewModel.tappedDiscountLink();
                }
                break;
            }
            case 2: {
                final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
                final boolean viewModelNonNull0 = (viewModel) != (null);
                if (viewModelNonNull0) {
                    // Row clicks only ask the view model to toggle. The row's enabled look changes
                    // later, when the matching flow emits and the rebind runs.
                    viewModel.toggleTransportType(TransportTypesSettings.SHINKANSEN);
                }
                break;
            }
            case 3: {
                final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
                final boolean viewModelNonNull0 = (viewModel) != (null);
                if (viewModelNonNull0) {
                    viewModel.toggleTransportType(TransportTypesSettings.EXPRESS_TRAIN);
                }
                break;
            }
            case 4: {
                final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
                final boolean viewModelNonNull0 = (viewModel) != (null);
                if (viewModelNonNull0) {
                    viewModel.toggleTransportType(TransportTypesSettings.NORMAL_BUS);
                }
                break;
            }
            case 5: {
                final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
                final boolean viewModelNonNull0 = (viewModel) != (null);
                if (viewModelNonNull0) {
                    viewModel.toggleTransportType(TransportTypesSettings.EXPRESS_BUS);
                }
                break;
            }
            case 6: {
                final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
                final boolean viewModelNonNull0 = (viewModel) != (null);
                if (viewModelNonNull0) {
                    viewModel.toggleTransportType(TransportTypesSettings.PLANE);
                }
                break;
            }
            case 7: {
                final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
                final boolean viewModelNonNull0 = (viewModel) != (null);
                if (viewModelNonNull0) {
                    viewModel.toggleTransportType(TransportTypesSettings.SHIP);
                }
                break;
            }
            case 8: {
                final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
                final boolean viewModelNonNull0 = (viewModel) != (null);
                if (viewModelNonNull0) {
                    viewModel.toggleTransportType(TransportTypesSettings.TAXI);
                }
                break;
            }
            case 9: {
                final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
                final boolean viewModelNonNull0 = (viewModel) != (null);
                if (viewModelNonNull0) {
                    viewModel.toggleTransportType(TransportTypesSettings.SHARE_CYCLE);
                }
                break;
            }
            case 10: {
                final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
                final boolean viewModelNonNull0 = (viewModel) != (null);
                if (viewModelNonNull0) {
                    // The switch is not set here; its checked state follows the reserved seat only
                    // flow in executeBindings.
                    viewModel.toggleReservedSeatOnly();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ViewModel
        final jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel viewModel = mViewModel;
        // ViewModel.getReservedSeatOnlyFlow
        StateFlow<Boolean> viewModelGetReservedSeatOnlyFlow = null;
        // ViewModel.getReservedSeatOnlyFlow.getValue
        Boolean viewModelGetReservedSeatOnlyFlowValue = null;
        // ViewModel.getShinkansenEnabledFlow
        StateFlow<Boolean> viewModelGetShinkansenEnabledFlow = null;
        // ViewModel.getDisabledAlpha.getValue
        Float viewModelGetDisabledAlphaValue = null;
        // ViewModel.getExpressBusEnabledFlow.getValue
        Boolean viewModelGetExpressBusEnabledFlowValue = null;
        // ViewModel.getDisabledAlpha
        StateFlow<Float> viewModelGetDisabledAlpha = null;
        // ViewModel.getExpressBusEnabledFlow
        StateFlow<Boolean> viewModelGetExpressBusEnabledFlow = null;
        // ViewModel.getShinkansenEnabledFlow.getValue
        Boolean viewModelGetShinkansenEnabledFlowValue = null;
        // ViewModel.getNormalBusEnabledFlow
        StateFlow<Boolean> viewModelGetNormalBusEnabledFlow = null;
        // ViewModel.getExpressTrainEnabledFlow.getValue
        Boolean viewModelGetExpressTrainEnabledFlowValue = null;
        // ViewModel.getExpressTrainEnabledFlow
        StateFlow<Boolean> viewModelGetExpressTrainEnabledFlow = null;
        // ViewModel.getNormalBusEnabledFlow.getValue
        Boolean viewModelGetNormalBusEnabledFlowValue = null;
        // ViewModel.getShareCycleEnabledFlow
        StateFlow<Boolean> viewModelGetShareCycleEnabledFlow = null;
        // ViewModel.getShareCycleEnabledFlow.getValue
        Boolean viewModelGetShareCycleEnabledFlowValue = null;
        // ViewModel.getShipEnabledFlow.getValue
        Boolean viewModelGetShipEnabledFlowValue = null;
        // ViewModel.getReservedSeatOnlyFlow.getValue()
        boolean viewModelGetReservedSeatOnlyFlowValueBoolean0 = false;
        // ViewModel.getShareCycleEnabledFlow.getValue()
        boolean viewModelGetShareCycleEnabledFlowValueBoolean0 = false;
        // ViewModel.getExpressTrainEnabledFlow.getValue()
        boolean viewModelGetExpressTrainEnabledFlowValueBoolean0 = false;
        // ViewModel.getShipEnabledFlow
        StateFlow<Boolean> viewModelGetShipEnabledFlow = null;
        // ViewModel.getShipEnabledFlow.getValue()
        boolean viewModelGetShipEnabledFlowValueBoolean0 = false;
        // ViewModel.getTaxiEnabledFlow
        StateFlow<Boolean> viewModelGetTaxiEnabledFlow = null;
        // ViewModel.getNormalBusEnabledFlow.getValue()
        boolean viewModelGetNormalBusEnabledFlowValueBoolean0 = false;
        // ViewModel.getTaxiEnabledFlow.getValue
        Boolean viewModelGetTaxiEnabledFlowValue = null;
        // ViewModel.getTaxiEnabledFlow.getValue()
        boolean viewModelGetTaxiEnabledFlowValueBoolean0 = false;
        // ViewModel.getPlaneEnabledFlow.getValue
        Boolean viewModelGetPlaneEnabledFlowValue = null;
        // ViewModel.getPlaneEnabledFlow
        StateFlow<Boolean> viewModelGetPlaneEnabledFlow = null;
        // ViewModel.getPlaneEnabledFlow.getValue()
        boolean viewModelGetPlaneEnabledFlowValueBoolean0 = false;
        // ViewModel.getShinkansenEnabledFlow.getValue()
        boolean viewModelGetShinkansenEnabledFlowValueBoolean0 = false;
        // ViewModel.getExpressBusEnabledFlow.getValue()
        boolean viewModelGetExpressBusEnabledFlowValueBoolean0 = false;
        // ViewModel.getDisabledAlpha.getValue()
        float viewModelGetDisabledAlphaValueFloat0 = 0.0F;

        // 0x192e6b is the union of the ten flow bits, the view model bit and the invalidation bit;
        // when none is set, no flow is read. Each inner mask adds 0x180000, so a new view model or
        // a full invalidation re-reads every flow, while a single emitting flow re-reads only
        // itself. Example: the plane flow emits, onChangePlaneFlow sets 0x400, and only the
        // 0x180400 blocks run, ending in planeItem.setIsEnabled.
        if ((dirtyFlags & 0x192e6bL) != 0) {
            if ((dirtyFlags & 0x180001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getReservedSeatOnlyFlow
                    viewModelGetReservedSeatOnlyFlow = viewModel.getReservedSeatOnlyFlow();
                }
                // Registering under local id 0 moves observation to the current flow. That may be
                // a different object after a view model change, or null, which stops observation.
                // Emissions are routed to onChangeReservedSeatOnlyFlow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetReservedSeatOnlyFlow);

                if (viewModelGetReservedSeatOnlyFlow != null) {
                    // read ViewModel.getReservedSeatOnlyFlow.getValue
                    viewModelGetReservedSeatOnlyFlowValue = viewModelGetReservedSeatOnlyFlow.getValue();
                }
                // safeUnbox turns a missing view model, flow or value into false, so the switch
                // shows unchecked instead of throwing on a null Boolean.
                viewModelGetReservedSeatOnlyFlowValueBoolean0 = ViewDataBinding.safeUnbox(viewModelGetReservedSeatOnlyFlowValue);
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getShareCycleEnabledFlow
                    viewModelGetShareCycleEnabledFlow = viewModel.getShareCycleEnabledFlow();
                }
                // Id 1 here, case 1 in onFieldChange and bit 0x2 belong together; changing one
                // without the others sends emissions to the wrong handler or bit. The same holds
                // for every flow below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelGetShareCycleEnabledFlow);

                if (viewModelGetShareCycleEnabledFlow != null) {
                    // read ViewModel.getShareCycleEnabledFlow.getValue
                    viewModelGetShareCycleEnabledFlowValue = viewModelGetShareCycleEnabledFlow.getValue();
                }
                viewModelGetShareCycleEnabledFlowValueBoolean0 = ViewDataBinding.safeUnbox(viewModelGetShareCycleEnabledFlowValue);
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getExpressTrainEnabledFlow
                    viewModelGetExpressTrainEnabledFlow = viewModel.getExpressTrainEnabledFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelGetExpressTrainEnabledFlow);

                if (viewModelGetExpressTrainEnabledFlow != null) {
                    // read ViewModel.getExpressTrainEnabledFlow.getValue
                    viewModelGetExpressTrainEnabledFlowValue = viewModelGetExpressTrainEnabledFlow.getValue();
                }
                viewModelGetExpressTrainEnabledFlowValueBoolean0 = ViewDataBinding.safeUnbox(viewModelGetExpressTrainEnabledFlowValue);
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getShipEnabledFlow
                    viewModelGetShipEnabledFlow = viewModel.getShipEnabledFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelGetShipEnabledFlow);

                if (viewModelGetShipEnabledFlow != null) {
                    // read ViewModel.getShipEnabledFlow.getValue
                    viewModelGetShipEnabledFlowValue = viewModelGetShipEnabledFlow.getValue();
                }
                viewModelGetShipEnabledFlowValueBoolean0 = ViewDataBinding.safeUnbox(viewModelGetShipEnabledFlowValue);
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getNormalBusEnabledFlow
                    viewModelGetNormalBusEnabledFlow = viewModel.getNormalBusEnabledFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelGetNormalBusEnabledFlow);

                if (viewModelGetNormalBusEnabledFlow != null) {
                    // read ViewModel.getNormalBusEnabledFlow.getValue
                    viewModelGetNormalBusEnabledFlowValue = viewModelGetNormalBusEnabledFlow.getValue();
                }
                viewModelGetNormalBusEnabledFlowValueBoolean0 = ViewDataBinding.safeUnbox(viewModelGetNormalBusEnabledFlowValue);
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getTaxiEnabledFlow
                    viewModelGetTaxiEnabledFlow = viewModel.getTaxiEnabledFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelGetTaxiEnabledFlow);

                if (viewModelGetTaxiEnabledFlow != null) {
                    // read ViewModel.getTaxiEnabledFlow.getValue
                    viewModelGetTaxiEnabledFlowValue = viewModelGetTaxiEnabledFlow.getValue();
                }
                viewModelGetTaxiEnabledFlowValueBoolean0 = ViewDataBinding.safeUnbox(viewModelGetTaxiEnabledFlowValue);
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getPlaneEnabledFlow
                    viewModelGetPlaneEnabledFlow = viewModel.getPlaneEnabledFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelGetPlaneEnabledFlow);

                if (viewModelGetPlaneEnabledFlow != null) {
                    // read ViewModel.getPlaneEnabledFlow.getValue
                    viewModelGetPlaneEnabledFlowValue = viewModelGetPlaneEnabledFlow.getValue();
                }
                viewModelGetPlaneEnabledFlowValueBoolean0 = ViewDataBinding.safeUnbox(viewModelGetPlaneEnabledFlowValue);
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getDisabledAlpha
                    viewModelGetDisabledAlpha = viewModel.getDisabledAlpha();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelGetDisabledAlpha);

                if (viewModelGetDisabledAlpha != null) {
                    // read ViewModel.getDisabledAlpha.getValue
                    viewModelGetDisabledAlphaValue = viewModelGetDisabledAlpha.getValue();
                }
                // A null alpha unboxes to 0.0F, so without a view model both alpha targets become
                // fully transparent.
                viewModelGetDisabledAlphaValueFloat0 = ViewDataBinding.safeUnbox(viewModelGetDisabledAlphaValue);
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getExpressBusEnabledFlow
                    viewModelGetExpressBusEnabledFlow = viewModel.getExpressBusEnabledFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelGetExpressBusEnabledFlow);

                if (viewModelGetExpressBusEnabledFlow != null) {
                    // read ViewModel.getExpressBusEnabledFlow.getValue
                    viewModelGetExpressBusEnabledFlowValue = viewModelGetExpressBusEnabledFlow.getValue();
                }
                viewModelGetExpressBusEnabledFlowValueBoolean0 = ViewDataBinding.safeUnbox(viewModelGetExpressBusEnabledFlowValue);
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getShinkansenEnabledFlow
                    viewModelGetShinkansenEnabledFlow = viewModel.getShinkansenEnabledFlow();
                }
                // Id 16 pairs with case 16 and bit 0x10000, the highest flow bit.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelGetShinkansenEnabledFlow);

                if (viewModelGetShinkansenEnabledFlow != null) {
                    // read ViewModel.getShinkansenEnabledFlow.getValue
                    viewModelGetShinkansenEnabledFlowValue = viewModelGetShinkansenEnabledFlow.getValue();
                }
                viewModelGetShinkansenEnabledFlowValueBoolean0 = ViewDataBinding.safeUnbox(viewModelGetShinkansenEnabledFlowValue);
            }
        }
        // Setup that runs on full invalidation only: click listeners and a fixed transport type
        // for each row. The train row is always enabled and gets no listener, so this binding
        // gives it no toggle.
        if ((dirtyFlags & 0x100000L) != 0) {
            // The back button's listener goes through the bindClickListener adapter; the other
            // targets use setOnClickListener directly.
            CustomBindingAdapterKt.bindClickListener(this.backButton, this.backClickListener);
            this.expressBusItem.getRoot().setOnClickListener(this.expressBusClickListener);
            this.expressBusItem.setTransportType(TransportTypesSettings.EXPRESS_BUS);
            this.expressTrainItem.getRoot().setOnClickListener(this.expressTrainClickListener);
            this.expressTrainItem.setTransportType(TransportTypesSettings.EXPRESS_TRAIN);
            this.normalBusItem.getRoot().setOnClickListener(this.normalBusClickListener);
            this.normalBusItem.setTransportType(TransportTypesSettings.NORMAL_BUS);
            this.planeItem.getRoot().setOnClickListener(this.planeClickListener);
            this.planeItem.setTransportType(TransportTypesSettings.PLANE);
            this.shareCycleItem.getRoot().setOnClickListener(this.shareCycleClickListener);
            this.shareCycleItem.setTransportType(TransportTypesSettings.SHARE_CYCLE);
            this.shinkansenItem.getRoot().setOnClickListener(this.shinkansenClickListener);
            this.shinkansenItem.setTransportType(TransportTypesSettings.SHINKANSEN);
            this.reservedSeatOnlyLayout.setOnClickListener(this.reservedSeatOnlyClickListener);
            this.shipItem.getRoot().setOnClickListener(this.shipClickListener);
            this.shipItem.setTransportType(TransportTypesSettings.SHIP);
            this.taxiItem.getRoot().setOnClickListener(this.taxiClickListener);
            this.taxiItem.setTransportType(TransportTypesSettings.TAXI);
            this.trainItem.setIsEnabled(true);
            this.trainItem.setTransportType(TransportTypesSettings.TRAIN);
        }
        // Each row's enabled state is written under the same mask that read its flow, so the value
        // comes from this pass.
        if ((dirtyFlags & 0x182000L) != 0) {
            this.expressBusItem.setIsEnabled(viewModelGetExpressBusEnabledFlowValueBoolean0);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.expressTrainItem.setIsEnabled(viewModelGetExpressTrainEnabledFlowValueBoolean0);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // View.setAlpha needs API 11, so older builds skip both alpha updates.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.constraintContainer.setAlpha(viewModelGetDisabledAlphaValueFloat0);
                this.reservedSeatOnlyLayout.setAlpha(viewModelGetDisabledAlphaValueFloat0);
            }
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.normalBusItem.setIsEnabled(viewModelGetNormalBusEnabledFlowValueBoolean0);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            this.planeItem.setIsEnabled(viewModelGetPlaneEnabledFlowValueBoolean0);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            this.shareCycleItem.setIsEnabled(viewModelGetShareCycleEnabledFlowValueBoolean0);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            this.shinkansenItem.setIsEnabled(viewModelGetShinkansenEnabledFlowValueBoolean0);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.shipItem.setIsEnabled(viewModelGetShipEnabledFlowValueBoolean0);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // The library adapter's setChecked updates the switch only when the value differs from
            // its current state.
            CompoundButtonBindingAdapter.setChecked(this.reservedSeatOnlySwitch, viewModelGetReservedSeatOnlyFlowValueBoolean0);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.taxiItem.setIsEnabled(viewModelGetTaxiEnabledFlowValueBoolean0);
        }
        // Rows are rebound last, after this pass has set their transport type and enabled state,
        // so each row renders the values from the same pass.
        ViewDataBinding.executeBindingsOn(this.trainItem);
        ViewDataBinding.executeBindingsOn(this.shinkansenItem);
        ViewDataBinding.executeBindingsOn(this.expressTrainItem);
        ViewDataBinding.executeBindingsOn(this.normalBusItem);
        ViewDataBinding.executeBindingsOn(this.expressBusItem);
        ViewDataBinding.executeBindingsOn(this.planeItem);
        ViewDataBinding.executeBindingsOn(this.shipItem);
        ViewDataBinding.executeBindingsOn(this.taxiItem);
        ViewDataBinding.executeBindingsOn(this.shareCycleItem);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the view model variable belongs to this layout; every other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchSettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
