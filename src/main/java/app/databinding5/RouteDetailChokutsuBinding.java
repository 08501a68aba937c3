/*
 * Binds a route detail header layout to three view models and to two included layouts. Each setter
 * stores its view model, sets one dirty bit and requests a rebind. LiveData changes arrive through
 * onFieldChange(), which sets one bit per local field id. executeBindings() takes and clears the
 * bits under the lock, re-reads and re-registers only the LiveData whose masks matched, and pushes
 * the values to the views and the view models into the included bindings. It then runs those
 * included bindings. Bit 0x100 is the full-invalidate bit, and every mask contains it.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;

import res.BindingVariables;
import res.LayoutIds;

public class RouteDetailChokutsuBinding extends ChokutsuBaseBinding {
  // Pending changes: one bit per observed field or included binding, then one per bound variable
  private long dirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;

  static {
    // Seven view slots are used. Index 0 in setIncludes places both includes inside the root view,
    // and they fill slots 5 and 6.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"route_detail_chokutsu_midway_route_line", "route_detail_service_status"},
        new int[] {5,6}, new int[] {LayoutIds.route_detail_chokutsu_midway_route_line, LayoutIds.route_detail_service_status});
    viewsWithIds = null;
  }


  public RouteDetailChokutsuBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, includedLayouts, viewsWithIds));
  }

  private RouteDetailChokutsuBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // A local field count of 5 matches ids 0 to 4, which onFieldChange() dispatches on.
    super(_bindingComponent, _root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ServiceStatusBinding) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (MidwayRouteLineBinding) bindings[5]
        , (android.widget.Space) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.constraintRoot.setTag(null);
    setContainedBinding(this.firstButton);
    this.firstRadio.setTag(null);
    setContainedBinding(this.secondButton);
    this.optionLayout.setTag(null);
    this.iconView.setTag(null);
    this.thirdButton.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 256 is 0x100, the full-invalidate bit. It is assigned rather than ORed, because that bit
        // is in every mask and so already covers any narrower bits.
        dirtyFlags = 256;
    }
    // The included bindings keep their own dirty state, so they are invalidated separately.
    this.secondButton.invalidateAll();
    this.firstButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts, because executeBindings() runs both of
    // them at its end.
    if (secondButton.hasPendingBindings()) {
        return true;
    }
    if (firstButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed on so that LiveData observers in the included bindings use the same
    // lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    secondButton.setLifecycleOwner(lifecycleOwner);
    firstButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the index passed to updateLiveDataRegistration() in executeBindings().
    // For example, id 1 is the via visibility LiveData, so a change there sets 0x2 and the next
    // pass reruns every block that has mask 0x122.
    switch (localFieldId) {
      case 0 :
        return onChangeMidwayRoute((MidwayRouteLineBinding) object, fieldId);
      case 1 :
        return onChangeViaVisibility((LiveData) object, fieldId);
      case 2 :
        return onChangeStatusVisibility((LiveData) object, fieldId);
      case 3 :
        return onChangeServiceStatus((ServiceStatusBinding) object, fieldId);
      case 4 :
        return onChangeLineName((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMidwayRoute(MidwayRouteLineBinding MidwayRoute, int fieldId) {
    // Only a whole-object change (BindingVariables.all) sets the bit. Any other field id leaves
    // the flags unchanged and returns false.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViaVisibility(LiveData ViaVisibility, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusVisibility(LiveData statusVisibility, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeServiceStatus(ServiceStatusBinding ServiceStatus, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLineName(LiveData lineName, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLineHeaderViewModel(RouteDetailLineHeaderViewModel LineHeaderViewModel) {
    this.lineHeaderViewModel = LineHeaderViewModel;
    synchronized(this) {
      // 0x80 feeds mask 0x190 (the line name text) and mask 0x180 (passing this view model into
      // the included binding).
      dirtyFlags |= 0x80;
    }
    notifyPropertyChanged(BindingVariables.lineHeaderViewModel);
    super.requestRebind();
  }

  @Override
  public void setStatusViewModel(OperationStatusViewModel2 StatusViewModel) {
    this.statusViewModel = StatusViewModel;
    synchronized(this) {
      // 0x40 feeds mask 0x144 (the included root's visibility) and mask 0x140 (passing the view
      // model on).
      dirtyFlags |= 0x40;
    }
    notifyPropertyChanged(BindingVariables.statusViewModel);
    super.requestRebind();
  }

  @Override
  public void setViaViewModel(RouteDetailViaListViewModel ViaViewModel) {
    this.viaViewModel = ViaViewModel;
    synchronized(this) {
      // 0x20 feeds only mask 0x122, the via visibility block.
      dirtyFlags |= 0x20;
    }
    notifyPropertyChanged(BindingVariables.viaViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock. A change that arrives while views are
    // being updated therefore sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String lineHeaderViewModelLineName = null;
    // The view models are read into locals once, so every block in this pass uses the same
    // instances.
    jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel viaViewModel = this.viaViewModel;
    int viaViewModelViaVisibilityGetVALUE = 0;
    jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 statusViewModel = this.statusViewModel;
    jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel lineHeaderViewModel = this.lineHeaderViewModel;
    int statusViewModelStatusVisibility = 0;

    // 0x122 is 0x100 (full) | 0x20 (via view model) | 0x2 (via visibility LiveData).
    if ((dirtyFlags & 0x122) != 0) {
        LiveData viaViewModelViaVisibility = null;
        if (viaViewModel != null) {
            viaViewModelViaVisibility = viaViewModel.getViaVisibility();
        }
        // Re-registering under local field 1 moves the observer to the current LiveData, or drops
        // it when the view model is null.
        updateLiveDataRegistration(1, viaViewModelViaVisibility);
        // safeUnbox turns null into 0. With no view model, the three views below get visibility 0,
        // which is View.VISIBLE.
        viaViewModelViaVisibilityGetVALUE = ViewDataBinding.safeUnbox(
            viaViewModelViaVisibility != null ? (Integer) viaViewModelViaVisibility.getValue() : null);
    }
    if ((dirtyFlags & 0x144) != 0) {
        LiveData statusViewModelStatusVisibilityData = null;
        if (statusViewModel != null) {
            statusViewModelStatusVisibilityData = statusViewModel.getStatusVisibilityData();
        }
        updateLiveDataRegistration(2, statusViewModelStatusVisibilityData);
        statusViewModelStatusVisibility = ViewDataBinding.safeUnbox(
            statusViewModelStatusVisibilityData != null ? (Integer) statusViewModelStatusVisibilityData.getValue() : null);
    }
    // 0x190 is full | 0x80 (line header view model) | 0x10 (line name LiveData). A null model or a
    // null value leaves the text null.
    if ((dirtyFlags & 0x190) != 0) {
        LiveData lineHeaderViewModelLineNameData = null;
        if (lineHeaderViewModel != null) {
            lineHeaderViewModelLineNameData = lineHeaderViewModel.getLineName();
        }
        updateLiveDataRegistration(4, lineHeaderViewModelLineNameData);
        if (lineHeaderViewModelLineNameData != null) {
            lineHeaderViewModelLineName = (String) lineHeaderViewModelLineNameData.getValue();
        }
    }
    // This visibility comes from the status LiveData, so it reruns on bit 0x4 as well as on the
    // view model bit.
    if ((dirtyFlags & 0x144) != 0) {
        this.firstButton.getRoot().setVisibility(statusViewModelStatusVisibility);
    }
    // The view model object itself changes only on 0x40 or a full pass, so bit 0x4 alone does not
    // pass it again.
    if ((dirtyFlags & 0x140) != 0) {
        this.firstButton.setStatusViewModel(statusViewModel);
    }
    if ((dirtyFlags & 0x190) != 0) {
        TextViewBindingAdapter.setText(this.firstRadio, lineHeaderViewModelLineName);
    }
    if ((dirtyFlags & 0x180) != 0) {
        this.secondButton.setLineHeaderViewModel(lineHeaderViewModel);
    }
    if ((dirtyFlags & 0x122) != 0) {
        this.optionLayout.setVisibility(viaViewModelViaVisibilityGetVALUE);
        this.iconView.setVisibility(viaViewModelViaVisibilityGetVALUE);
        this.thirdButton.setVisibility(viaViewModelViaVisibilityGetVALUE);
    }
    // The included bindings run after their view models were set above, so they bind against the
    // new models in this same pass.
    ViewDataBinding.executeBindingsOn(this.secondButton);
    ViewDataBinding.executeBindingsOn(this.firstButton);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // An id that matches none of the three variables falls through to return false, and no
        // flags change.
        if (jp.co.evvario.BR.lineHeaderViewModel == variableId) {
            setLineHeaderViewModel((RouteDetailLineHeaderViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.statusViewModel == variableId) {
            setStatusViewModel((OperationStatusViewModel2) variable);
            return true;
        }
        if (jp.co.evvario.BR.viaViewModel == variableId) {
            setViaViewModel((RouteDetailViaListViewModel) variable);
            return true;
        }
        return false;
    }
}
