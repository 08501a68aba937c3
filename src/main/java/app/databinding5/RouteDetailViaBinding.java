/*
 * Binds a via-station row to a via-list view model and to a state source, whose LiveData values
 * drive the text, text colour and visibility of the row's views. Setters and LiveData changes each
 * set one bit of dirtyFlags and request a rebind. executeBindings() snapshots and clears the bits,
 * re-reads and re-registers only the LiveData whose masks matched, then applies each value to its
 * views. Bits 0x1 to 0x80 are local fields 0 to 7, 0x100 is the via view model, 0x200 is the state
 * source, and 0x400 is the full-invalidate bit that every mask contains.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailStateSource;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;

import res.BindingVariables;
import res.ViewIds;

public class RouteDetailViaBinding extends ArrivalInfoBinding2 {
  // Pending changes: one bit per observed field, then one per bound variable
  private long dirtyFlags = -1L;

  /**
   * The root view from slot 0 is held here rather than being passed to the base constructor.
   */
  private final ConstraintLayout rootLayout;

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsMap;

  static {
    includedLayouts = null;
    // content_layout and bottom_layout get no bound values. Mapping their ids to slots 7 and 8
    // places them in the array so the base constructor receives them.
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(ViewIds.content_layout, 7);
    viewIdsMap.put(ViewIds.bottom_layout, 8);
  }

  public RouteDetailViaBinding(DataBindingComponent _bindingComponent, View _root) {
    // Nine slots are used: 0 is the root, 7 and 8 are the id-only layouts, and 1 to 6 are the
    // other views passed to the base constructor.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, includedLayouts, viewIdsMap));
  }

  private RouteDetailViaBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // A local field count of 8 matches ids 0 to 7, which onFieldChange() and
    // updateLiveDataRegistration() use.
    super(_bindingComponent, _root, 8, (TextView) bindings[5], (ConstraintLayout) bindings[7], (Space) bindings[6],
        (TextView) bindings[4], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[2],
        (AppCompatTextView) bindings[3], (Space) bindings[1]);
    this.stationNameText.setTag(null);
    this.delayText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.detailRow.setTag(null);
    this.iconView.setTag(null);
    this.headerText.setTag(null);
    this.bottomSpacer.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 1024 is 0x400, the full-invalidate bit. Every mask in executeBindings() includes it.
      dirtyFlags = 1024;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no included bindings, so pending work means only a non-zero flag word.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids come from the registrations in executeBindings(): 0 selectedRoute, 1
    // visibilityState, 2 errorVisibility, 3 the via view model's viaVisibility, 4 stationName, 5
    // headerString, 6 warningString, 7 loadingVisibility. The handler for id n sets bit 1 << n.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderTitle((LiveData) object, fieldId);
      case 1 :
        return onChangeErrorMessage((LiveData) object, fieldId);
      case 2 :
        return onChangeVisibilityState((LiveData) object, fieldId);
      case 3 :
        return onChangeSelectedRoute((LiveData) object, fieldId);
      case 4 :
        return onChangeStationList((LiveData) object, fieldId);
      case 5 :
        return onChangeViaSelected((LiveData) object, fieldId);
      case 6 :
        return onChangeWarningState((LiveData) object, fieldId);
      case 7 :
        return onChangeLoadingState((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderTitle(LiveData HeaderTitle, int fieldId) {
    // Only a whole-object change (BindingVariables.all) sets the bit. Any other field id returns
    // false and leaves the flags alone.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorMessage(LiveData ErrorMessage, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisibilityState(LiveData VisibilityState, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelectedRoute(LiveData SelectedRoute, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        // Bit 0x8 belongs to mask 0x508 only, so it reruns just the delayText visibility block.
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStationList(LiveData StationList, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViaSelected(LiveData ViaSelected, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWarningState(LiveData WarningState, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingState(LiveData LoadingState, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViaViewModel(RouteDetailViaListViewModel ViaViewModel) {
    this.viaViewModel = ViaViewModel;
    synchronized(this) {
      // 0x100 appears only in mask 0x508, so a new via view model touches only delayText.
      dirtyFlags |= 0x100;
    }
    notifyPropertyChanged(BindingVariables.viaViewModel);
    super.requestRebind();
  }

  @Override
  public void setStateSource(RouteDetailStateSource stateSource) {
    this.stateSourceField = stateSource;
    synchronized(this) {
      // 0x200 is in all seven masks from 0x601 to 0x680, so a new state source re-reads all seven
      // of its LiveData.
      dirtyFlags |= 0x200;
    }
    notifyPropertyChanged(BindingVariables.stateSource);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means that bits set while this pass runs lead to a
      // later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String stateSourceStationNameGetVALUE = null;
    jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel viaViewModel = this.viaViewModel;
    int viaViewModelViaVisibilityGetVALUE = 0;
    int stateSourceLoadingVisibilityValueField = 0;
    int stateSourceVisibilityStateValueField = 0;
    java.lang.String stateSourceHeaderStringGetVALUE = null;
    java.lang.String stateSourceWarningStringGetVALUE = null;
    int stateSourceErrorVisibilityValueField = 0;
    int stateSourceSelectedRouteValueField = 0;
    jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailStateSource stateSource = this.stateSourceField;

    // 0x508 is full | 0x100 (via view model) | 0x8 (local field 3).
    if ((dirtyFlags & 0x508) != 0) {
        LiveData viaViewModelViaVisibility = null;
        if (viaViewModel != null) {
            viaViewModelViaVisibility = viaViewModel.getViaVisibility();
        }
        // Registration 3 observes the via view model's LiveData. With a null view model the
        // observer is dropped and the value below becomes 0.
        updateLiveDataRegistration(3, viaViewModelViaVisibility);
        viaViewModelViaVisibilityGetVALUE = ViewDataBinding.safeUnbox(
            viaViewModelViaVisibility != null ? (Integer) viaViewModelViaVisibility.getValue() : null);
    }
    // 0x6f7 is the union of the seven inner masks (0x601 | 0x602 | 0x604 | 0x610 | 0x620 | 0x640 |
    // 0x680). When none of them matched, all the state source reads are skipped as a group.
    if ((dirtyFlags & 0x6f7) != 0) {
        if ((dirtyFlags & 0x601) != 0) {
            LiveData stateSourceSelectedRoute = null;
            if (stateSource != null) {
                stateSourceSelectedRoute = stateSource.getSelectedRoute();
            }
            updateLiveDataRegistration(0, stateSourceSelectedRoute);
            // A null source or a null value gives 0. Passed to setTextColor, that is colour 0,
            // which is fully transparent.
            stateSourceSelectedRouteValueField = ViewDataBinding.safeUnbox(
                stateSourceSelectedRoute != null ? (Integer) stateSourceSelectedRoute.getValue() : null);
        }
        if ((dirtyFlags & 0x602) != 0) {
            LiveData stateSourceVisibilityState = null;
            if (stateSource != null) {
                stateSourceVisibilityState = stateSource.getVisibilityState();
            }
            updateLiveDataRegistration(1, stateSourceVisibilityState);
            // The visibility values also default to 0, which is View.VISIBLE, when the source or
            // its value is null.
            stateSourceVisibilityStateValueField = ViewDataBinding.safeUnbox(
                stateSourceVisibilityState != null ? (Integer) stateSourceVisibilityState.getValue() : null);
        }
        if ((dirtyFlags & 0x604) != 0) {
            LiveData stateSourceErrorVisibility = null;
            if (stateSource != null) {
                stateSourceErrorVisibility = stateSource.getErrorVisibility();
            }
            updateLiveDataRegistration(2, stateSourceErrorVisibility);
            stateSourceErrorVisibilityValueField = ViewDataBinding.safeUnbox(
                stateSourceErrorVisibility != null ? (Integer) stateSourceErrorVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x610) != 0) {
            LiveData stateSourceStationName = null;
            if (stateSource != null) {
                stateSourceStationName = stateSource.getStationName();
            }
            updateLiveDataRegistration(4, stateSourceStationName);
            // The text stays null when the LiveData is null or when it holds null.
            if (stateSourceStationName != null) {
                stateSourceStationNameGetVALUE = (String) stateSourceStationName.getValue();
            }
        }
        if ((dirtyFlags & 0x620) != 0) {
            LiveData stateSourceHeaderString = null;
            if (stateSource != null) {
                stateSourceHeaderString = stateSource.getHeaderString();
            }
            updateLiveDataRegistration(5, stateSourceHeaderString);
            if (stateSourceHeaderString != null) {
                stateSourceHeaderStringGetVALUE = (String) stateSourceHeaderString.getValue();
            }
        }
        if ((dirtyFlags & 0x640) != 0) {
            LiveData stateSourceWarningString = null;
            if (stateSource != null) {
                stateSourceWarningString = stateSource.getWarningString();
            }
            updateLiveDataRegistration(6, stateSourceWarningString);
            if (stateSourceWarningString != null) {
                stateSourceWarningStringGetVALUE = (String) stateSourceWarningString.getValue();
            }
        }
        if ((dirtyFlags & 0x680) != 0) {
            LiveData stateSourceLoadingVisibility = null;
            if (stateSource != null) {
                stateSourceLoadingVisibility = stateSource.getLoadingVisibility();
            }
            updateLiveDataRegistration(7, stateSourceLoadingVisibility);
            stateSourceLoadingVisibilityValueField = ViewDataBinding.safeUnbox(
                stateSourceLoadingVisibility != null ? (Integer) stateSourceLoadingVisibility.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x610) != 0) {
        // Each view update repeats the mask of the read that produced its value, so a view is
        // touched only when its input may have changed.
        TextViewBindingAdapter.setText(this.stationNameText, stateSourceStationNameGetVALUE);
    }
    if ((dirtyFlags & 0x601) != 0) {
        this.stationNameText.setTextColor(stateSourceSelectedRouteValueField);
    }
    if ((dirtyFlags & 0x508) != 0) {
        this.delayText.setVisibility(viaViewModelViaVisibilityGetVALUE);
    }
    if ((dirtyFlags & 0x640) != 0) {
        TextViewBindingAdapter.setText(this.detailRow, stateSourceWarningStringGetVALUE);
    }
    // detailRow takes its text from warningString (0x640) and its visibility from
    // loadingVisibility (0x680), and either one can be updated alone.
    if ((dirtyFlags & 0x680) != 0) {
        this.detailRow.setVisibility(stateSourceLoadingVisibilityValueField);
    }
    if ((dirtyFlags & 0x604) != 0) {
        this.iconView.setVisibility(stateSourceErrorVisibilityValueField);
    }
    if ((dirtyFlags & 0x620) != 0) {
        TextViewBindingAdapter.setText(this.headerText, stateSourceHeaderStringGetVALUE);
    }
    // headerText and bottomSpacer share the same visibilityState value, so they always show or
    // hide together.
    if ((dirtyFlags & 0x602) != 0) {
        this.headerText.setVisibility(stateSourceVisibilityStateValueField);
        this.bottomSpacer.setVisibility(stateSourceVisibilityStateValueField);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // An unknown id returns false without touching the flags.
        if (jp.co.evvario.BR.viaViewModel == variableId) {
            setViaViewModel((RouteDetailViaListViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.stateSource == variableId) {
            setStateSource((RouteDetailStateSource) variable);
            return true;
        }
        return false;
    }
}
