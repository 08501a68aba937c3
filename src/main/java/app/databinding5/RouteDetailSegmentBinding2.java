/*
 * Binds one route segment card built from seven included layouts plus its own buttons, spaces and
 * a divider. Three view models arrive through setters. Their LiveData and StateFlow values are
 * registered in executeBindings as observed local fields, so any change sets that field's bit
 * through onFieldChange and schedules another pass. Each pass copies and clears mDirtyFlags,
 * recomputes only values whose mask matches, hands view models down to the child bindings and then
 * runs those children. The lifecycle owner given to setLifecycleOwner is passed to every child,
 * and the two buttons route clicks through onBindingClick.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.transferposition.RouteDetailTransferPositionSectionView;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSegmentViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;
import kotlinx.coroutines.flow.StateFlow;
import res.BindingVariables;
import res.LayoutIds;
import res.ViewIds;

/**
 * Concrete binding whose BindingClickHandler receives clicks from two listeners with source ids 1
 * and 2.
 */
public class RouteDetailSegmentBinding2 extends RouteDetailSegmentBinding implements BindingClickListener.BindingClickHandler {

    /**
     * Six included layouts are children of slot 0; the ekinet layout sits inside slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // each bit marks an observed field or variable whose views need rebinding
    private long mDirtyFlags = -1L;

    static {
        // 18 matches the total slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                18);
        // Layout names, target slots and layout ids are parallel arrays: the name at position i
        // goes into the slot at position i of the second array, using the id at position i of the
        // third.
        sIncludes.setIncludes(0, new String[] { "route_detail_segment_departure_info",
                "route_detail_segment_arrival_info",
                "route_detail_route_line",
                "route_detail_segment_line_info",
                "route_detail_service_status",
                "route_detail_via_station_section" },
                new int[] { 8, 9, 10, 11, 13, 14 },
                new int[] { LayoutIds.route_detail_segment_departure_info,
                        LayoutIds.route_detail_segment_arrival_info, LayoutIds.route_detail_route_line,
                        LayoutIds.route_detail_segment_line_info, LayoutIds.route_detail_service_status,
                        LayoutIds.route_detail_via_station_section });
        // The ekinet include lives inside the view in slot 1, not the root, and resolves into slot
        // 12.
        sIncludes.setIncludes(1, new String[] { "route_detail_ekinet" },
                new int[] { 12 },
                new int[] { LayoutIds.route_detail_ekinet });
        // Views found by id fill slots 15 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.segment_space, 15);
        sViewsWithIds.put(ViewIds.transfer_position_section, 16);
        sViewsWithIds.put(ViewIds.segment_divider, 17);
    }

    public RouteDetailSegmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects 18 slots: 0 and 1 are layouts, 2 to 7 and 15 to 17 are views, and 8 to 14 are
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes,
                sViewsWithIds));
    }

    private RouteDetailSegmentBinding2(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // 17 is the number of observed local fields, ids 0 to 16 in onFieldChange; each cast must
        // match the slot's type or construction throws.
        super(bindingComponent, root, 17, (RouteDetailSegmentArrivalInfoBinding) bindings[9],
                (Space) bindings[7], (ServiceStatusBinding) bindings[13],
                (Space) bindings[5], (BaseRouteDetailHeaderBinding) bindings[8],
                (Button) bindings[2], (RouteDetailEkinetBinding) bindings[12],
                (RouteDetailSegmentLineInfoBinding) bindings[11], (Space) bindings[15],
                (Button) bindings[3], (ConstraintLayout) bindings[0],
                (RouteDetailRouteLineBinding) bindings[10], (View) bindings[17],
                (Space) bindings[4], (ConstraintLayout) bindings[1],
                (RouteDetailTransferPositionSectionView) bindings[16],
                (RouteDetailViaListBindingBase) bindings[14], (Space) bindings[6]);
        // setContainedBinding makes each included binding a child of this one, so its rebind
        // requests go through this binding and it runs in executeBindingsOn at the end of each
        // pass.
        setContainedBinding(this.segmentHeader);
        // Tags are cleared only on plain views this binding writes to; included bindings are
        // registered instead.
        this.topSpace.setTag(null);
        setContainedBinding(this.serviceStatus);
        this.middleSpace.setTag(null);
        setContainedBinding(this.departureInfo);
        this.detailButton.setTag(null);
        setContainedBinding(this.ekinet);
        setContainedBinding(this.segmentLineInfo);
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.routeLine);
        this.spaceBelow.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.viaStationSection);
        this.viaDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100000 is the full-refresh bit. It sits above the 17 field bits (0x1 to 0x10000)
            // and the three variable bits (0x20000 detail, 0x40000 segment, 0x80000 via list), and
            // it is part of every mask in executeBindings.
            mDirtyFlags = 0x100000L;
        }
        // Each child is invalidated too, so a full refresh here also rewrites every included
        // layout.
        departureInfo.invalidateAll();
        segmentHeader.invalidateAll();
        routeLine.invalidateAll();
        segmentLineInfo.invalidateAll();
        ekinet.invalidateAll();
        serviceStatus.invalidateAll();
        viaStationSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child pass counts as pending here, because child passes run from this
        // binding's executeBindings.
        if (departureInfo.hasPendingBindings()) {
            return true;
        }
        if (segmentHeader.hasPendingBindings()) {
            return true;
        }
        if (routeLine.hasPendingBindings()) {
            return true;
        }
        if (segmentLineInfo.hasPendingBindings()) {
            return true;
        }
        if (ekinet.hasPendingBindings()) {
            return true;
        }
        if (serviceStatus.hasPendingBindings()) {
            return true;
        }
        if (viaStationSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed local field id to its handler, and each handler sets bit 1 << id. For
        // example, id 14, the service status visibility LiveData, sets 0x4000. Ids 3, 4, 6, 11,
        // 12, 13 and 15 are the included child bindings; an id outside 0 to 16 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCloseButtonVisibility((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeSpaceBelowVisibility((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeCloseButtonText((LiveData<String>) object, fieldId);
            case 3:
                return onChangeRouteLine((RouteDetailRouteLineBinding) object, fieldId);
            case 4:
                return onChangeDepartureInfo((BaseRouteDetailHeaderBinding) object, fieldId);
            case 5:
                return onChangeEkinetVisibility((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeSegmentHeader((RouteDetailSegmentArrivalInfoBinding) object, fieldId);
            case 7:
                return onChangeDetailButtonVisibility((StateFlow<Integer>) object,
                        fieldId);
            case 8:
                return onChangeViaDividerVisibility((LiveData<Integer>) object, fieldId);
            case 9:
                return onChangeTopSpaceVisibility((LiveData<Integer>) object, fieldId);
            case 10:
                return onChangeMiddleSpaceVisibility((LiveData<Integer>) object, fieldId);
            case 11:
                return onChangeViaStationSection((RouteDetailViaListBindingBase) object, fieldId);
            case 12:
                return onChangeEkinet((RouteDetailEkinetBinding) object, fieldId);
            case 13:
                return onChangeSegmentLineInfo((RouteDetailSegmentLineInfoBinding) object, fieldId);
            case 14:
                return onChangeServiceStatusVisibility((LiveData<Integer>) object, fieldId);
            case 15:
                return onChangeServiceStatus((ServiceStatusBinding) object, fieldId);
            case 16:
                return onChangeViaStationSectionVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCloseButtonVisibility(LiveData<Integer> node, int fieldId) {
        // Only a whole-object change (_all) marks the field dirty and returns true, which asks for
        // a rebind; any other property id is ignored. Every handler below follows this pattern
        // with its own bit.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpaceBelowVisibility(LiveData<Integer> node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCloseButtonText(LiveData<String> node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRouteLine(RouteDetailRouteLineBinding node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDepartureInfo(BaseRouteDetailHeaderBinding node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEkinetVisibility(LiveData<Integer> node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSegmentHeader(RouteDetailSegmentArrivalInfoBinding node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * StateFlow field 7 uses the same bit scheme as the LiveData fields; executeBindings registers
     * it through ViewDataBindingKtx.
     */
    private boolean onChangeDetailButtonVisibility(StateFlow<Integer> node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViaDividerVisibility(LiveData<Integer> node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopSpaceVisibility(LiveData<Integer> node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMiddleSpaceVisibility(LiveData<Integer> node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViaStationSection(RouteDetailViaListBindingBase node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEkinet(RouteDetailEkinetBinding node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSegmentLineInfo(RouteDetailSegmentLineInfoBinding node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeServiceStatusVisibility(LiveData<Integer> node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeServiceStatus(ServiceStatusBinding node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViaStationSectionVisibility(LiveData<Integer> node, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onBindingClick(int sourceId, View callbackArg_0) {
        // segmentViewModel
        RouteDetailSegmentViewModel segmentViewModel = this.segmentViewModel;
        // segmentViewModel != null
        boolean segmentViewModelJavaLangObjectNull = false;

        // Source id 1 comes from the detail button and calls openEkinetWebPage; id 2 comes from
        // the close button and calls openAirlineWebsite. The view model is read at click time, and
        // a null view model or any other id does nothing.
        switch (sourceId) {
            case 1: {
                // segmentViewModel != null
                segmentViewModelJavaLangObjectNull = (segmentViewModel) != (null);
                // segmentViewModel != null
                if (segmentViewModelJavaLangObjectNull) {

                    segmentViewModel.openEkinetWebPage();
                }
                break;
            }
            case 2: {
                // segmentViewModel != null
                segmentViewModelJavaLangObjectNull = (segmentViewModel) != (null);
                // segmentViewModel != null
                if (segmentViewModelJavaLangObjectNull) {

                    segmentViewModel.openAirlineWebsite();
                }
                break;
            }
        }
    }

    @Override
    public void setSegmentViewModel(RouteDetailSegmentViewModel segmentViewModel) {
        this.segmentViewModel = segmentViewModel;
        synchronized(this) {
            // 0x40000 drives every value read from the segment view model and its hand-off to five
            // child bindings.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BindingVariables.segmentViewModel);
        super.requestRebind();
    }
    @Override
    public void setDetailViewModel(OperationStatusViewModel2 detailViewModel) {
        this.detailViewModel = detailViewModel;
        synchronized(this) {
            // 0x20000 drives the service status visibility and the view model given to the
            // serviceStatus child.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingVariables.detailViewModel);
        super.requestRebind();
    }
    @Override
    public void setViaListViewModel(RouteDetailViaListViewModel viaListViewModel) {
        this.viaListViewModel = viaListViewModel;
        synchronized(this) {
            // 0x80000 drives the via divider, the via section visibility and the view model given
            // to segmentHeader and viaStationSection.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BindingVariables.viaListViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so their observed values follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        departureInfo.setLifecycleOwner(lifecycleOwner);
        segmentHeader.setLifecycleOwner(lifecycleOwner);
        routeLine.setLifecycleOwner(lifecycleOwner);
        segmentLineInfo.setLifecycleOwner(lifecycleOwner);
        ekinet.setLifecycleOwner(lifecycleOwner);
        serviceStatus.setLifecycleOwner(lifecycleOwner);
        viaStationSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock, so a change arriving during the pass sets new bits
            // and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OperationStatusViewModel2 detailViewModel = this.detailViewModel;
        RouteDetailSegmentViewModel segmentViewModel = this.segmentViewModel;
        RouteDetailViaListViewModel viaListViewModel = this.viaListViewModel;
        // 0x124000 combines full refresh, a new detail view model and a change in its service
        // status LiveData (field 14).
        long serviceStatusVisibilityFlags = 0x124000L & dirtyFlags;
        int serviceStatusVisibility;
        if (serviceStatusVisibilityFlags != 0L) {
            LiveData data;
            if (detailViewModel != null) {
                data = detailViewModel.getServiceStatusVisibility();
            } else {
                data = null;
            }
            // Re-registers field 14 on the LiveData now returned; passing null drops the previous
            // registration, so a replaced or removed view model stops triggering rebinds.
            updateLiveDataRegistration(14, data);
            // safeUnbox turns a null LiveData or an unset value into 0, which is View.VISIBLE; for
            // example, a null detail view model leaves serviceStatus visible.
            serviceStatusVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
        } else {
            // This 0 default is never applied, because the setVisibility call below tests the same
            // mask as the computation above.
            serviceStatusVisibility = 0;
        }
        int closeButtonVisibility;
        String closeButtonText;
        int ekinetVisibility;
        int detailButtonVisibility;
        int topSpaceVisibility;
        int middleSpaceVisibility;
        int spaceBelowVisibility;
        // 0x1406a7 is the union of full refresh, the segment view model bit and the seven
        // segment-derived field bits 0, 1, 2, 5, 7, 9 and 10. Each inner test narrows it to
        // 0x140000 plus one field bit. Example: a change to the top space LiveData sets 0x200, so
        // only 0x140200 matches and only topSpace is recomputed and written.
        if ((0x1406a7L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x140001L) != 0L) {
                LiveData data;
                if (segmentViewModel != null) {
                    data = segmentViewModel.getCloseButtonVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                closeButtonVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                closeButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x140002L) != 0L) {
                LiveData data;
                if (segmentViewModel != null) {
                    data = segmentViewModel.getSpaceBelowVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                spaceBelowVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                spaceBelowVisibility = 0;
            }
            if ((dirtyFlags & 0x140004L) != 0L) {
                LiveData data;
                if (segmentViewModel != null) {
                    data = segmentViewModel.getCloseButtonText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // The close button text is not unboxed, so an unset value stays null and clears
                // the text.
                if (data != null) {
                    closeButtonText = (String) data.getValue();
                } else {
                    closeButtonText = null;
                }
            } else {
                closeButtonText = null;
            }
            if ((dirtyFlags & 0x140020L) != 0L) {
                LiveData data;
                if (segmentViewModel != null) {
                    data = segmentViewModel.getEkinetVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                ekinetVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                ekinetVisibility = 0;
            }
            if ((dirtyFlags & 0x140080L) != 0L) {
                StateFlow flow;
                if (segmentViewModel != null) {
                    flow = segmentViewModel.getDetailButtonVisibility();
                } else {
                    flow = null;
                }
                // The detail button visibility is a StateFlow, registered through
                // ViewDataBindingKtx instead of updateLiveDataRegistration; its current value is
                // read directly.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, flow);
                detailButtonVisibility = ViewDataBinding.safeUnbox(flow != null ? (Integer) flow.getValue() : null);
            } else {
                detailButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x140200L) != 0L) {
                LiveData data;
                if (segmentViewModel != null) {
                    data = segmentViewModel.getTopSpaceVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                topSpaceVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                topSpaceVisibility = 0;
            }
            if ((dirtyFlags & 0x140400L) != 0L) {
                LiveData data;
                if (segmentViewModel != null) {
                    data = segmentViewModel.getMiddleSpaceVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                middleSpaceVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                middleSpaceVisibility = 0;
            }
        } else {
            // Defaults for a pass with no segment-related bit; none is written, since each write
            // below checks the same mask that guards its computation.
            topSpaceVisibility = 0;
            middleSpaceVisibility = 0;
            spaceBelowVisibility = 0;
            closeButtonText = null;
            closeButtonVisibility = 0;
            ekinetVisibility = 0;
            detailButtonVisibility = 0;
        }
        int viaStationSectionVisibility;
        int viaDividerVisibility;
        // 0x190100 covers full refresh, the via-list view model bit and fields 8 (via divider) and
        // 16 (via section visibility).
        if ((0x190100L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x180100L) != 0L) {
                LiveData data;
                if (viaListViewModel != null) {
                    data = viaListViewModel.getViaDividerVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                viaDividerVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                viaDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x190000L) != 0L) {
                LiveData data;
                if (viaListViewModel != null) {
                    data = viaListViewModel.getViaStationSectionVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                viaStationSectionVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                viaStationSectionVisibility = 0;
            }
        } else {
            viaStationSectionVisibility = 0;
            viaDividerVisibility = 0;
        }

        // View models are handed down before the children run at the end of the pass, so the
        // children bind with the new values in this same pass.
        if ((dirtyFlags & 0x180000L) != 0L) {
            this.segmentHeader.setViaListViewModel(viaListViewModel);
            this.viaStationSection.setViaListViewModel(viaListViewModel);
        }
        if ((dirtyFlags & 0x140000L) != 0L) {
            // segmentHeader gets the arrival info of the segment view model, or null when the view
            // model is null; the other four children get the view model itself.
            this.segmentHeader.setSegmentViewModel(segmentViewModel != null ? segmentViewModel.getArrivalInfo() : null);
            this.departureInfo.setSegmentViewModel(segmentViewModel);
            this.ekinet.setSegmentViewModel(segmentViewModel);
            this.segmentLineInfo.setSegmentViewModel(segmentViewModel);
            this.routeLine.setSegmentViewModel(segmentViewModel);
        }
        if ((dirtyFlags & 0x140200L) != 0L) {
            this.topSpace.setVisibility(topSpaceVisibility);
        }
        if (serviceStatusVisibilityFlags != 0L) {
            // The visibility of an included layout is set on its root view.
            this.serviceStatus.getRoot().setVisibility(serviceStatusVisibility);
        }
        if ((0x120000L & dirtyFlags) != 0L) {
            this.serviceStatus.setDetailViewModel(detailViewModel);
        }
        if ((0x140400L & dirtyFlags) != 0L) {
            this.middleSpace.setVisibility(middleSpaceVisibility);
        }
        // Listeners are attached only on a full refresh, through
        // CustomBindingAdapterKt.setOnSafeClickListener.
        if ((0x100000L & dirtyFlags) != 0L) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.detailButton, this.mCallback1);
            CustomBindingAdapterKt.setOnSafeClickListener(this.closeButton, this.mCallback2);
        }
        if ((0x140080L & dirtyFlags) != 0L) {
            this.detailButton.setVisibility(detailButtonVisibility);
        }
        if ((dirtyFlags & 0x140020L) != 0L) {
            this.ekinet.getRoot().setVisibility(ekinetVisibility);
        }
        if ((dirtyFlags & 0x140004L) != 0L) {
            TextViewBindingAdapter.setText(this.closeButton, closeButtonText);
        }
        if ((dirtyFlags & 0x140001L) != 0L) {
            this.closeButton.setVisibility(closeButtonVisibility);
        }
        if ((dirtyFlags & 0x140002L) != 0L) {
            this.spaceBelow.setVisibility(spaceBelowVisibility);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            this.viaStationSection.getRoot().setVisibility(viaStationSectionVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            this.viaDivider.setVisibility(viaDividerVisibility);
        }
        // Runs each child's pending bindings after this pass has handed them their view models.
        executeBindingsOn(departureInfo);
        executeBindingsOn(segmentHeader);
        executeBindingsOn(routeLine);
        executeBindingsOn(segmentLineInfo);
        executeBindingsOn(ekinet);
        executeBindingsOn(serviceStatus);
        executeBindingsOn(viaStationSection);
    }
    /**
     * Declared after executeBindings but assigned in the constructor; detailButton gets mCallback1
     * and closeButton gets mCallback2.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a generic variable id to one of the three typed setters and returns true; any
        // other id returns false without side effects.
        if (jp.co.evvario.BR.segmentViewModel == variableId) {
            setSegmentViewModel((RouteDetailSegmentViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.detailViewModel == variableId) {
            setDetailViewModel((OperationStatusViewModel2) variable);
            return true;
        }
        if (jp.co.evvario.BR.viaListViewModel == variableId) {
            setViaListViewModel((RouteDetailViaListViewModel) variable);
            return true;
        }
        return false;
    }
}
