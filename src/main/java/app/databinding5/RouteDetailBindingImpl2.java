/*
 * Binds a route detail segment layout to three view models and forwards them into three included
 * layout bindings: arrival info, end route line and service status. Setters and change callbacks
 * set bits in one dirty word guarded by the instance lock. executeBindings snapshots and clears
 * that word, re-reads and re-registers only the LiveData whose own bit or owning view model bit is
 * set, writes visibility and text, then pushes the affected view models into the included bindings
 * and runs their pending work. invalidateAll and setLifecycleOwner also propagate to the included
 * bindings, so they rebind and observe on the same lifecycle as this one.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import ids.BR;
import ids.LayoutIds;
import ids.ViewIds;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailToStationViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;

public class RouteDetailBindingImpl2 extends RouteDetailBindingBase3 {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: slot 0 (the container) hosts the three included layouts, which land in slots
    // 6, 7 and 8.
    sIncludes = new IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"route_detail_segment_arrival_info", "route_detail_chokutsu_end_route_line", "route_detail_service_status"}, new int[] {6, 7, 8}, new int[] {LayoutIds.arrivalInfo, LayoutIds.chokutsuEndRouteLine, LayoutIds.serviceStatus});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider, 9);
    sViewsWithIds.put(ViewIds.spacerBottom, 10);
  }

  /**
   * Bits: 0x1 arrival info, 0x2 end route line, 0x10 service status, 0x4 via list visibility, 0x8
   * status visibility, 0x20 line name, 0x40 via list model, 0x80 via model, 0x100 summary model,
   * 0x200 full rebind; it starts as all ones until the constructor's invalidateAll sets 0x200.
   */
  private long mDirtyFlags = -1L;

  public RouteDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RouteDetailBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 is the number of observable local fields, matching the six cases handled in
    // onFieldChange.
    super(bindingComponent, root, 6
        , (RouteDetailSegmentArrivalInfoBinding) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ServiceStatusBinding) bindings[8]
        , (android.widget.Space) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Space) bindings[10]
        , (ChokutsuEndRouteLineBinding) bindings[7]
        , (android.view.View) bindings[9]
        , (android.widget.Space) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Marks each included binding as contained by this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.arrivalInfo);
    this.container.setTag(null);
    setContainedBinding(this.serviceStatus);
    this.spacerTop.setTag(null);
    this.titleText.setTag(null);
    setContainedBinding(this.chokutsuEndRouteLine);
    this.spacerMiddle.setTag(null);
    this.viaRecyclerView.setTag(null);
    this.stationRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only 0x200 is needed: every mask in executeBindings includes it, so this single bit
            // recomputes everything.
            mDirtyFlags = 0x200L;
    }
    // Included bindings keep their own dirty state, so they are invalidated explicitly as well.
    this.arrivalInfo.invalidateAll();
    this.chokutsuEndRouteLine.invalidateAll();
    this.serviceStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any included binding counts as pending here, because executeBindings runs
    // them too.
    if (arrivalInfo.hasPendingBindings()) {
        return true;
    }
    if (chokutsuEndRouteLine.hasPendingBindings()) {
        return true;
    }
    if (serviceStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 2, 3 and 5 match the slots passed to updateLiveDataRegistration in executeBindings for
    // via list visibility, status visibility and line name; each handler only sets a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeArrivalInfo((RouteDetailSegmentArrivalInfoBinding) object, fieldId);
      case 1 :
        return onChangeChokutsuEndRouteLine((ChokutsuEndRouteLineBinding) object, fieldId);
      case 2 :
        return onChangeViaData((LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeStatusData((LiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeServiceStatus((ServiceStatusBinding) object, fieldId);
      case 5 :
        return onChangeDepartureData((LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeArrivalInfo(
      RouteDetailSegmentArrivalInfoBinding ArrivalInfo, int fieldId) {
    // Only a change reported with field id BR.all sets the bit and asks for a rebind; any other id
    // returns false.
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeChokutsuEndRouteLine(
      ChokutsuEndRouteLineBinding ChokutsuEndRouteLine,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViaData(LiveData<java.lang.Integer> ViaData,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatusData(LiveData<java.lang.Integer> StatusData,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeServiceStatus(
      ServiceStatusBinding ServiceStatus, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDepartureData(
      LiveData<java.lang.String> DepartureData, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.arrivalInfo.setLifecycleOwner(lifecycleOwner);
    this.chokutsuEndRouteLine.setLifecycleOwner(lifecycleOwner);
    this.serviceStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setSummaryViewModel(RouteDetailToStationViewModel SummaryViewModel) {
    this.summaryViewModel = SummaryViewModel;
    synchronized(this) {
        // 0x100 makes executeBindings re-read lineName and push this model into arrival info and
        // the end route line.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.summaryViewModel);
    super.requestRebind();
  }

  @Override
  public void setViaViewModel(OperationStatusViewModel2 ViaViewModel) {
    this.viaViewModel = ViaViewModel;
    synchronized(this) {
        // 0x80 makes executeBindings re-read statusVisibilityData and push this model into service
        // status.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viaViewModel);
    super.requestRebind();
  }

  @Override
  public void setViaListViewModel(RouteDetailViaListViewModel ViaListViewModel) {
    this.viaListViewModel = ViaListViewModel;
    synchronized(this) {
        // 0x40 makes executeBindings re-read visibilityData and push this model into arrival info.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viaListViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock; bits set while this pass runs are kept for the next
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RouteDetailViaListViewModel viaListViewModel = this.viaListViewModel;
    OperationStatusViewModel2 viaViewModel = this.viaViewModel;
    RouteDetailToStationViewModel summaryViewModel = this.summaryViewModel;
    int viaListViewModelVisibilityDataValue = 0;
    int viaViewModelStatusVisibilityDataValue = 0;
    java.lang.String summaryViewModelLineNameValue = null;

    // 0x244 means a full rebind, a new via list model, or a change to its visibility LiveData.
    // Example: with only 0x4 set, 0x4 & 0x244 is nonzero, so visibility is re-read, but 0x4 &
    // 0x240 is zero, so the model is not re-pushed to arrival info.
    if ((dirtyFlags & 0x244L) != 0) {
        LiveData<java.lang.Integer> viaListViewModelVisibilityData = null;
        if (viaListViewModel != null) {
            // read viaListViewModel.visibilityData
            viaListViewModelVisibilityData = viaListViewModel.getVisibilityData();
        }
        // Called even with null, so slot 2 drops any LiveData left from a previous view model.
        updateLiveDataRegistration(2, viaListViewModelVisibilityData);
        // safeUnbox turns a missing model, LiveData or value into 0, which setVisibility treats as
        // View.VISIBLE.
        viaListViewModelVisibilityDataValue = safeUnbox(viaListViewModelVisibilityData != null ? viaListViewModelVisibilityData.getValue() : null);
    }
    // 0x288 covers a full rebind, a new via model (0x80) and a status visibility change (0x8).
    if ((dirtyFlags & 0x288L) != 0) {
        LiveData<java.lang.Integer> viaViewModelStatusVisibilityData = null;
        if (viaViewModel != null) {
            // read viaViewModel.statusVisibilityData
            viaViewModelStatusVisibilityData = viaViewModel.getStatusVisibilityData();
        }
        updateLiveDataRegistration(3, viaViewModelStatusVisibilityData);
        viaViewModelStatusVisibilityDataValue = safeUnbox(viaViewModelStatusVisibilityData != null ? viaViewModelStatusVisibilityData.getValue() : null);
    }
    // 0x320 covers a full rebind, a new summary model (0x100) and a line name change (0x20).
    if ((dirtyFlags & 0x320L) != 0) {
        LiveData<java.lang.String> summaryViewModelLineName = null;
        if (summaryViewModel != null) {
            // read summaryViewModel.lineName
            summaryViewModelLineName = summaryViewModel.getLineName();
        }
        updateLiveDataRegistration(5, summaryViewModelLineName);

        if (summaryViewModelLineName != null) {
            // read summaryViewModel.lineName.value
            summaryViewModelLineNameValue = summaryViewModelLineName.getValue();
        }
    }
    // 0x300 leaves out 0x20, so a line name change alone does not re-push the same summary model
    // into the included bindings.
    if ((dirtyFlags & 0x300L) != 0) {
            this.arrivalInfo.setSummaryViewModel(summaryViewModel);
            this.chokutsuEndRouteLine.setViewModel(summaryViewModel);
    }
    if ((dirtyFlags & 0x240L) != 0) {
            this.arrivalInfo.setViaListViewModel(viaListViewModel);
    }
    if ((dirtyFlags & 0x288L) != 0) {
            // Visibility is set on the included layout's root view directly, not through the
            // service status binding.
            this.serviceStatus.getRoot().setVisibility(viaViewModelStatusVisibilityDataValue);
    }
    if ((dirtyFlags & 0x280L) != 0) {
            this.serviceStatus.setViaViewModel(viaViewModel);
    }
    if ((dirtyFlags & 0x244L) != 0) {
            // A single visibility value drives both spacers and both lists together.
            this.spacerTop.setVisibility(viaListViewModelVisibilityDataValue);
            this.spacerMiddle.setVisibility(viaListViewModelVisibilityDataValue);
            this.viaRecyclerView.setVisibility(viaListViewModelVisibilityDataValue);
            this.stationRecyclerView.setVisibility(viaListViewModelVisibilityDataValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, summaryViewModelLineNameValue);
    }
    // Runs after the setters above, so the included bindings bind the view models just pushed into
    // them.
    executeBindingsOn(arrivalInfo);
    executeBindingsOn(chokutsuEndRouteLine);
    executeBindingsOn(serviceStatus);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Dispatches by variable id to the typed setters; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (jp.co.evvario.BR.summaryViewModel == variableId) {
            setSummaryViewModel((RouteDetailToStationViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.viaViewModel == variableId) {
            setViaViewModel((OperationStatusViewModel2) variable);
            return true;
        }
        if (jp.co.evvario.BR.viaListViewModel == variableId) {
            setViaListViewModel((RouteDetailViaListViewModel) variable);
            return true;
        }
        return false;
    }
}
