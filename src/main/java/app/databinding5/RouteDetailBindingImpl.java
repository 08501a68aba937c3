/*
 * Binds the route detail screen: a ConstraintLayout root holding five included layout bindings, a
 * spacer and a transfer-position section view. Three view-model setters each store a model, set
 * its dirty bit and request a rebind. executeBindings() then takes a snapshot of the bits,
 * re-reads two visibility LiveData values, hands the models to the included bindings and finally
 * runs each included binding's own pending work. Included bindings and the two LiveData sources
 * report back through onFieldChange(), which maps each local field id to one dirty bit.
 * invalidateAll(), setLifecycleOwner() and hasPendingBindings() each fan out to all five included
 * bindings.
 */
package app.databinding5;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.R;
import jp.co.evvario.jreastapp.routesearch.detail.transferposition.RouteDetailTransferPositionSectionView;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailFromStationViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;

public class RouteDetailBindingImpl extends RouteDetailFragmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots. The five includes sit inside the root, which is tag index
        // 0, and take slots 1 to 5 in the order of the layout names. The private constructor's
        // casts depend on this exact order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"route_detail_segment_departure_info", "route_detail_chokutsu_start_route_line", "route_detail_segment_line_info", "route_detail_service_status", "route_detail_via_station_section"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.route_detail_segment_departure_info, R.layout.route_detail_chokutsu_start_route_line,
                R.layout.route_detail_segment_line_info, R.layout.route_detail_service_status, R.layout.route_detail_via_station_section});
        sViewsWithIds = new SparseIntArray();
        // These two views are looked up by resource id: spacer lands at slot 6 and the transfer
        // position section at slot 7, matching the casts of bindings[6] and bindings[7].
        sViewsWithIds.put(R.id.spacer, 6);
        sViewsWithIds.put(R.id.transfer_position, 7);
    }

    public RouteDetailBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RouteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, which match the cases in onFieldChange(): the five included bindings
        // plus two LiveData sources.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[0], (ServiceStatusBinding) bindings[4]
            , (BaseRouteDetailHeaderBinding) bindings[1], (Space) bindings[6]
            , (RouteDetailSegmentLineInfoBinding) bindings[3], (RouteDetailChokutsuStartRouteLineBinding) bindings[2]
            , (RouteDetailTransferPositionSectionView) bindings[7], (RouteDetailViaStationSectionBinding) bindings[5]
            );
        // All bits are set here, then invalidateAll() below narrows them to the single 0x400 bit.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Each included binding is registered so its changes come back to this parent through onFieldChange().
        setContainedBinding(serviceStatus);
        setContainedBinding(departureInfo);
        setContainedBinding(lineInfo);
        setContainedBinding(chokutsuStartRouteLine);
        setContainedBinding(viaStationSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit. Every mask tested in executeBindings() (0x4c0,
                // 0x510, 0x500, 0x600, 0x480) includes it, so each step runs once after
                // invalidation.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, so each one's own views are fully rewritten
        // when executeBindingsOn() runs it at the end of the next pass.
        departureInfo.invalidateAll();
        chokutsuStartRouteLine.invalidateAll();
        lineInfo.invalidateAll();
        serviceStatus.invalidateAll();
        viaStationSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to every included binding, so LiveData observed inside them follows
        // the same lifecycle as this parent's own observations.
        super.setLifecycleOwner(lifecycleOwner);
        departureInfo.setLifecycleOwner(lifecycleOwner);
        chokutsuStartRouteLine.setLifecycleOwner(lifecycleOwner);
        lineInfo.setLifecycleOwner(lifecycleOwner);
        serviceStatus.setLifecycleOwner(lifecycleOwner);
        viaStationSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits as follows: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
        // 0x10, 5 to 0x20 and 6 to 0x40. Only 0x10 and 0x40 appear in executeBindings() masks. The
        // bits for the included bindings only make hasPendingBindings() report true.
        switch (localFieldId) {
            case 0 :
                return onChangeChokutsuStart((RouteDetailChokutsuStartRouteLineBinding) object, fieldId);
            case 1 :
                return onChangeDepartureInfo((BaseRouteDetailHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViaStation((RouteDetailViaStationSectionBinding) object, fieldId);
            case 3 :
                return onChangeLineInfo((RouteDetailSegmentLineInfoBinding) object, fieldId);
            case 4 :
                return onChangeViaSelectedIndex((LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeServiceStatus((ServiceStatusBinding) object, fieldId);
            case 6 :
                return onChangeViaListSize((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViaListSize(LiveData<java.lang.Integer> ViaListSize, int fieldId) {
        // Only a whole-object change (BR.all) marks the field dirty; any other field id returns
        // false and leaves the flags alone. The LiveData registered at id 6 in executeBindings()
        // is the via station visibility, so this bit, through mask 0x4c0, causes it to be re-read.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepartureInfo(BaseRouteDetailHeaderBinding DepartureInfo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViaStation(RouteDetailViaStationSectionBinding ViaStation, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChokutsuStart(RouteDetailChokutsuStartRouteLineBinding ChokutsuStart, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViaSelectedIndex(LiveData<java.lang.Integer> ViaSelectedIndex, int fieldId) {
        // This runs when the LiveData registered as id 4 (the service status visibility) emits.
        // Bit 0x10 is part of mask 0x510, so only that visibility is re-read and re-applied.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceStatus(ServiceStatusBinding ServiceStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineInfo(RouteDetailSegmentLineInfoBinding LineInfo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setRouteLineModel(@androidx.annotation.Nullable OperationStatusViewModel2 RouteLineModel) {
        // The model is stored before the bit is set, so any executeBindings() pass whose snapshot
        // contains 0x100 reads the new model.
        this.mRouteLineModel = RouteLineModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // The bits from several setter calls accumulate in mDirtyFlags until the next
        // executeBindings() pass consumes them together.
        notifyPropertyChanged(BR.RouteLineModel);
        super.requestRebind();
    }
    @Override
    public void setSegmentModel(@androidx.annotation.Nullable RouteDetailFromStationViewModel SegmentModel) {
        this.mSegmentModel = SegmentModel;
        synchronized(this) {
            // Bit 0x200 drives the 0x600 block, which hands the same segment model to three
            // included bindings.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.SegmentModel);
        super.requestRebind();
    }
    @Override
    public void setViaListModel(@androidx.annotation.Nullable RouteDetailViaListViewModel ViaListModel) {
        this.mViaListModel = ViaListModel;
        synchronized(this) {
            // Bit 0x80 drives masks 0x4c0 and 0x480: the visibility LiveData is re-fetched from
            // the new model, and the model is passed on to the via station section.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.ViaListModel);
        super.requestRebind();
    }

    /**
     * Flag for {@link #hasPendingBindings()} and {@link #invalidateAll()}
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first. The included bindings are
            // queried outside the lock, and the first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (departureInfo.hasPendingBindings()) {
            return true;
        }
        if (chokutsuStartRouteLine.hasPendingBindings()) {
            return true;
        }
        if (lineInfo.hasPendingBindings()) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so bits that a setter or
            // onFieldChange() sets while this method runs stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults of 0 are only written to views inside blocks that use the same masks as
        // the blocks that compute them.
        int viaStationVisibility = 0;
        int serviceStatusVisibility = 0;
        final RouteDetailViaListViewModel viaListModel = this.mViaListModel;
        final OperationStatusViewModel2 routeLineModel = this.mRouteLineModel;
        final RouteDetailFromStationViewModel segmentModel = this.mSegmentModel;

        // Example: setViaListModel() sets 0x80, and 0x80 & 0x4c0 is non-zero. The visibility
        // LiveData is therefore fetched from the new model, and the observation at local id 6
        // moves to it.
        if ((dirtyFlags & 0x4c0L) != 0) {
            LiveData viaStationVisibilityData = null;
            if (viaListModel != null) {
                viaStationVisibilityData = viaListModel.getViaStationVisibility();
            }
            // Binding null clears the observation when there is no model; the visibility then
            // comes from safeUnbox() on a null value.
            updateLiveDataRegistration(6, viaStationVisibilityData);
            // 0 equals View.VISIBLE, so without a value the via station section is shown.
            viaStationVisibility = ViewDataBinding.safeUnbox(viaStationVisibilityData != null ? (java.lang.Integer) viaStationVisibilityData.getValue() : null);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            LiveData serviceStatusVisibilityData = null;
            if (routeLineModel != null) {
                serviceStatusVisibilityData = routeLineModel.getServiceStatusVisibility();
            }
            // Local id 4 holds the service status visibility. Replacing the model moves the
            // observation to the new source, and a null source drops it.
            updateLiveDataRegistration(4, serviceStatusVisibilityData);
            serviceStatusVisibility = ViewDataBinding.safeUnbox(serviceStatusVisibilityData != null ? (java.lang.Integer) serviceStatusVisibilityData.getValue() : null);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // The visibility is set on the included layout's root view directly rather than
            // through a variable of the included binding.
            this.serviceStatus.getRoot().setVisibility(serviceStatusVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Mask 0x500 leaves out the LiveData bit 0x10, so a visibility emission changes only
            // the visibility and does not hand the model over again.
            this.serviceStatus.setRouteLineModel(routeLineModel);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.departureInfo.setSegmentModel(segmentModel);
            this.lineInfo.setSegmentViewModel(segmentModel);
            this.chokutsuStartRouteLine.setSegmentModel(segmentModel);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.viaStationSection.getRoot().setVisibility(viaStationVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.viaStationSection.setViaListModel(viaListModel);
        }
        // These calls come after the models are handed over, so each included binding applies its
        // new model in this same pass.
        ViewDataBinding.executeBindingsOn(departureInfo);
        ViewDataBinding.executeBindingsOn(chokutsuStartRouteLine);
        ViewDataBinding.executeBindingsOn(lineInfo);
        ViewDataBinding.executeBindingsOn(serviceStatus);
        ViewDataBinding.executeBindingsOn(viaStationSection);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each recognised id is routed to its typed setter, so an object of the wrong type fails
        // at the cast. An unknown id returns false and changes nothing.
        if (jp.co.evvario.BR.routeLineModel == variableId) {
            setRouteLineModel((OperationStatusViewModel2) variable);
            return true;
        }
        if (jp.co.evvario.BR.segmentModel == variableId) {
            setSegmentModel((RouteDetailFromStationViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.viaListModel == variableId) {
            setViaListModel((RouteDetailViaListViewModel) variable);
            return true;
        }
        return false;
    }
}
