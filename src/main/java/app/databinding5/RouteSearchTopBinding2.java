/*
 * Binds the route search top screen: a header with a back button, condition and info areas, a
 * search button, three station includes and five setting-button includes. Three variables (a route
 * search view model, a settings view model and a favorite-route view model) each set a dirty bit
 * through their setters, and observed LiveData and StateFlow values set further bits via
 * onFieldChange. executeBindings snapshots the bits and reapplies only the groups whose masks
 * overlap them. Every click listener routes its tap through onBindingClick by a numeric source id
 * to the matching view model method. Invalidation, pending checks, the lifecycle owner and binding
 * passes are forwarded to the eight includes so they stay in step with this binding.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewConfig;
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel;
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.common.listener.BindingClickListener;
import resources.BindingVariables;
import resources.DrawableIds;
import resources.LayoutIds;
import resources.ViewIds;

public class RouteSearchTopBinding2 extends RouteSearchTopBindingBase implements BindingClickListener.BindingClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has 23 slots: views at 0 to 10, includes at 11 to 18, and views found
    // only by id at 19 to 22.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // Slot 3 (the stations layout) hosts the departure, via and arrival includes at slots 11, 12
    // and 13.
    sIncludes.setIncludes(3,
        new String[] {"layout_route_search_depature_station", "layout_route_search_via_station", "layout_route_search_arrival_station"},
        new int[] {11, 12, 13},
        new int[] {LayoutIds.layout_route_search_depature_station, LayoutIds.layout_route_search_via_station, LayoutIds.layout_route_search_arrival_station});
    // Slot 8 (the settings layout) hosts five copies of the same setting-button layout at slots 14
    // to 18; the constructor tells them apart only by slot index.
    sIncludes.setIncludes(8,
        new String[] {"layout_setting_button", "layout_setting_button", "layout_setting_button", "layout_setting_button", "layout_setting_button"},
        new int[] {14, 15, 16, 17, 18},
        new int[] {LayoutIds.layout_setting_button, LayoutIds.layout_setting_button, LayoutIds.layout_setting_button, LayoutIds.layout_setting_button, LayoutIds.layout_setting_button});
    // Views that carry no binding expression are located by their id and stored at the given slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.titleText, 19);
    sViewsWithIds.put(ViewIds.scrollView, 20);
    sViewsWithIds.put(ViewIds.bottomSpace, 21);
    sViewsWithIds.put(ViewIds.composeView, 22);
  }

  // listeners
  private final View.OnClickListener mCallback4;
  /**
   * Each callback forwards a click to onBindingClick with its own number as the source id;
   * onBindingClick maps that number to a view model method.
   */
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback6;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback9;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback7;

  /**
   * Bit layout: 0x1 to 0x10000 are the 17 observable slots in local field id order (slot n sets
   * bit 1<<n), 0x20000 is the settings view model, 0x40000 the favorite-route view model, 0x80000
   * the route search view model, and 0x100000 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public RouteSearchTopBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private RouteSearchTopBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 17 is the number of observable slots, matching cases 0 to 16 in onFieldChange; the cast list
    // pairs each base-class field with its slot in the bindings array.
    super(bindingComponent, root, 17
        , (RouteSearchBindingBase2) bindings[13]
        , (Space) bindings[10]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (RouteSearchViaStationBinding) bindings[11]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ScrollView) bindings[20]
        , (AppCompatButton) bindings[7]
        , (RouteSearchSettingsBinding) bindings[17]
        , (RouteSearchSettingsBinding) bindings[15]
        , (RouteSearchSettingsBinding) bindings[14]
        , (RouteSearchSettingsBinding) bindings[16]
        , (RouteSearchSettingsBinding) bindings[18]
        , (ConstraintLayout) bindings[8]
        , (ComposeView) bindings[22]
        , (Space) bindings[21]
        , (AppCompatTextView) bindings[19]
        , (RouteSearchBindingBase) bindings[12]
    );
    // Each include is registered as contained by this binding.
    setContainedBinding(arrivalStation);
    topSpace.setTag(null);
    backButton.setTag(null);
    conditionLayout.setTag(null);
    primaryText.setTag(null);
    secondaryText.setTag(null);
    setContainedBinding(departureStation);
    infoLayout.setTag(null);
    rootLayout.setTag(null);
    stationsLayout.setTag(null);
    headerLayout.setTag(null);
    searchButton.setTag(null);
    setContainedBinding(timetableSetting);
    setContainedBinding(transferHelpSetting);
    setContainedBinding(fareHelpSetting);
    setContainedBinding(passHelpSetting);
    setContainedBinding(transferGuideSetting);
    this.settingsLayout.setTag(null);
    setContainedBinding(viaStation);
    setRootTag(root);
    // listeners
    mCallback4 = new BindingClickListener(this, 4);
    mCallback8 = new BindingClickListener(this, 8);
    mCallback5 = new BindingClickListener(this, 5);
    mCallback1 = new BindingClickListener(this, 1);
    mCallback6 = new BindingClickListener(this, 6);
    mCallback2 = new BindingClickListener(this, 2);
    mCallback9 = new BindingClickListener(this, 9);
    mCallback3 = new BindingClickListener(this, 3);
    mCallback7 = new BindingClickListener(this, 7);
    // invalidateAll comes last, so the first binding pass, which attaches the callbacks to the
    // views, finds them already created.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100000 is part of every mask tested in executeBindings, so this one bit forces every
      // group to be recomputed and the listeners and icons to be set again; assigning instead of
      // ORing loses nothing.
      mDirtyFlags = 0x100000L;
    }
    // The includes are invalidated too, because their own dirty flags decide what they redraw when
    // executeBindingsOn runs at the end of this binding's pass.
    departureStation.invalidateAll();
    viaStation.invalidateAll();
    arrivalStation.invalidateAll();
    fareHelpSetting.invalidateAll();
    transferHelpSetting.invalidateAll();
    passHelpSetting.invalidateAll();
    timetableSetting.invalidateAll();
    transferGuideSetting.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts as pending for this binding; the checks stop at the first
    // include that reports true.
    if (departureStation.hasPendingBindings()) {
      return true;
    }
    if (viaStation.hasPendingBindings()) {
      return true;
    }
    if (arrivalStation.hasPendingBindings()) {
      return true;
    }
    if (fareHelpSetting.hasPendingBindings()) {
      return true;
    }
    if (transferHelpSetting.hasPendingBindings()) {
      return true;
    }
    if (passHelpSetting.hasPendingBindings()) {
      return true;
    }
    if (timetableSetting.hasPendingBindings()) {
      return true;
    }
    if (transferGuideSetting.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts the observable to the type expected for that slot and delegates to a handler
    // that sets the slot's bit; an unknown id returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLiveData((LiveData) object, fieldId);
      case 1 :
        return onChangeSubtitleFlow((StateFlow) object, fieldId);
      case 2 :
        return onChangeFlowEnabled((StateFlow) object, fieldId);
      case 3 :
        return onChangeFlowTitle((StateFlow) object, fieldId);
      case 4 :
        return onChangeStationState((RouteSearchBindingBase2) object, fieldId);
      case 5 :
        return onChangeDepartureItem((RouteSearchSettingsBinding) object, fieldId);
      case 6 :
        return onChangeFlowCheck((StateFlow) object, fieldId);
      case 7 :
        return onChangeWarningState((LiveData) object, fieldId);
      case 8 :
        return onChangeButtonEnabled((RouteSearchSettingsBinding) object, fieldId);
      case 9 :
        return onChangeSearchTextState((RouteSearchSettingsBinding) object, fieldId);
      case 10 :
        return onChangeVisibleLiveData((LiveData) object, fieldId);
      case 11 :
        return onChangeFlowLabel((StateFlow) object, fieldId);
      case 12 :
        return onChangeDepartureText((RouteSearchSettingsBinding) object, fieldId);
      case 13 :
        return onChangeViaStationState((RouteSearchViaStationBinding) object, fieldId);
      case 14 :
        return onChangeFlowBadge((StateFlow) object, fieldId);
      case 15 :
        return onChangeListState((RouteSearchBindingBase) object, fieldId);
      case 16 :
        return onChangeArrivalText((RouteSearchSettingsBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Like every handler below, this one sets its bit (here 0x2000, slot 13) only for a change
   * reported under the all id; other field ids return false and leave the flags untouched.
   */
  private boolean onChangeViaStationState(RouteSearchViaStationBinding ViaStationState, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStationState(RouteSearchBindingBase2 StationState, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * executeBindings registers slot 1 to the info visibility StateFlow, so bit 0x2 reapplies the
   * info layout's visibility.
   */
  private boolean onChangeSubtitleFlow(StateFlow subtitleFlow, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchTextState(RouteSearchSettingsBinding SearchTextState, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * executeBindings registers slot 0 to the route search view model's secondary text LiveData, so
   * this bit drives the secondary text update.
   */
  private boolean onChangeTitleLiveData(LiveData titleLiveData, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDepartureText(RouteSearchSettingsBinding DepartureText, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListState(RouteSearchBindingBase ListState, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonEnabled(RouteSearchSettingsBinding ButtonEnabled, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds the timetable label StateFlow, so bit 0x4 resends that label to the timetable
   * setting include.
   */
  private boolean onChangeFlowEnabled(StateFlow flowEnabled, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 holds the primary text LiveData, so bit 0x80 rewrites the primary text view.
   */
  private boolean onChangeWarningState(LiveData warningState, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds the fare help label StateFlow; bit 0x8 resends it to the fare help include.
   */
  private boolean onChangeFlowTitle(StateFlow flowTitle, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 10 holds the search-enabled LiveData; bit 0x400 updates whether the search button is
   * enabled.
   */
  private boolean onChangeVisibleLiveData(LiveData visibleLiveData, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeArrivalText(RouteSearchSettingsBinding ArrivalText, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 11 holds the transfer help label StateFlow, and its bit is 0x800.
   */
  private boolean onChangeFlowLabel(StateFlow flowLabel, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 holds the transfer guide label StateFlow, and its bit is 0x40.
   */
  private boolean onChangeFlowCheck(StateFlow flowCheck, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 14 holds the pass help label StateFlow, and its bit is 0x4000.
   */
  private boolean onChangeFlowBadge(StateFlow flowBadge, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDepartureItem(RouteSearchSettingsBinding DepartureItem, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is also passed to each include, so the values they observe follow the same
    // lifecycle as this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    departureStation.setLifecycleOwner(lifecycleOwner);
    viaStation.setLifecycleOwner(lifecycleOwner);
    arrivalStation.setLifecycleOwner(lifecycleOwner);
    fareHelpSetting.setLifecycleOwner(lifecycleOwner);
    transferHelpSetting.setLifecycleOwner(lifecycleOwner);
    passHelpSetting.setLifecycleOwner(lifecycleOwner);
    timetableSetting.setLifecycleOwner(lifecycleOwner);
    transferGuideSetting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setFavoriteRouteRegisterViewModel(FavoriteRouteRegisterViewModel favoriteRouteRegisterViewModel) {
    this.mFavoriteRouteRegisterViewModel = favoriteRouteRegisterViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(BindingVariables.favoriteRouteRegisterViewModel);
    super.requestRebind();
  }

  @Override
  public void setSettingsViewModel(RouteSearchSettingsViewModel settingsViewModel) {
    this.mSettingsViewModel = settingsViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(BindingVariables.settingsViewModel);
    super.requestRebind();
  }

  @Override
  public void setRouteSearchViewModel(RouteSearchViewModel viewModel) {
    this.mRouteSearchViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and reset under the lock, so bits set by observers or setters
    // while the views are being updated land in the cleared field and cause another pass instead
    // of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RouteSearchSettingsViewModel settingsViewModel = mSettingsViewModel;
    RouteSearchViewModel viewModel = mRouteSearchViewModel;
    StateFlow timetableLabel;
    StateFlow fareHelpLabel;
    StateFlow transferGuideLabel;
    StateFlow transferHelpLabel;
    StateFlow passHelpLabel;

    // labels of the setting buttons, read from the settings view model
    if ((dirtyFlags & 0x12484cL) != 0) {
        if ((dirtyFlags & 0x120004L) != 0) {
            if (settingsViewModel != null) {
                timetableLabel = settingsViewModel.getTimetableLabel();
            } else {
                timetableLabel = null;
            }
            // Re-registers slot 2 to the current flow, or unregisters it when the settings view
            // model is null, so a replaced view model stops driving rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, timetableLabel);
            if (timetableLabel != null) {
                String value = (String) timetableLabel.getValue();
            }
        } else {
            // When this label is not dirty the local stays null, but setLabel is then skipped
            // because it is guarded by the same mask.
            timetableLabel = null;
        }
        if ((dirtyFlags & 0x120008L) != 0) {
            if (settingsViewModel != null) {
                fareHelpLabel = settingsViewModel.getFareHelpLabel();
            } else {
                fareHelpLabel = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, fareHelpLabel);
            if (fareHelpLabel != null) {
                String value = (String) fareHelpLabel.getValue();
            }
        } else {
            fareHelpLabel = null;
        }
        if ((dirtyFlags & 0x120040L) != 0) {
            if (settingsViewModel != null) {
                transferGuideLabel = settingsViewModel.getTransferGuideLabel();
            } else {
                transferGuideLabel = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, transferGuideLabel);
            if (transferGuideLabel != null) {
                String value = (String) transferGuideLabel.getValue();
            }
        } else {
            transferGuideLabel = null;
        }
        if ((dirtyFlags & 0x120800L) != 0) {
            if (settingsViewModel != null) {
                transferHelpLabel = settingsViewModel.getTransferHelpLabel();
            } else {
                transferHelpLabel = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 11, transferHelpLabel);
            if (transferHelpLabel != null) {
                String value = (String) transferHelpLabel.getValue();
            }
        } else {
            transferHelpLabel = null;
        }
        if ((dirtyFlags & 0x124000L) != 0) {
            if (settingsViewModel != null) {
                passHelpLabel = settingsViewModel.getPassHelpLabel();
            } else {
                passHelpLabel = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 14, passHelpLabel);
            if (passHelpLabel != null) {
                String value = (String) passHelpLabel.getValue();
            }
        } else {
            passHelpLabel = null;
        }
    } else {
        timetableLabel = null;
        fareHelpLabel = null;
        transferGuideLabel = null;
        transferHelpLabel = null;
        passHelpLabel = null;
    }

    int rootBackground;
    int headerVisibility;
    String secondaryTextValue;
    int infoVisibility;
    String primaryTextValue;
    boolean searchEnabled;
    int spaceVisibility;
    // This group covers values from the route search view model; mask 0x180483 is invalidation,
    // the view model bit, and slots 0, 1, 7 and 10.
    if ((dirtyFlags & 0x180483L) != 0) {
        // The view config and background are plain reads with no observable, so they refresh only
        // when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x180000L) != 0) {
            RouteSearchViewConfig viewConfig;
            if (viewModel != null) {
                viewConfig = viewModel.getViewConfig();
                rootBackground = viewModel.getRootBackground();
            } else {
                rootBackground = 0;
                viewConfig = null;
            }
            if (viewConfig != null) {
                spaceVisibility = viewConfig.getSpaceVisibility();
                headerVisibility = viewConfig.getHeaderVisibility();
            } else {
                // Without a view config both visibilities fall back to 0, which View treats as
                // VISIBLE, so the header and the top space are shown.
                headerVisibility = 0;
                spaceVisibility = 0;
            }
        } else {
            headerVisibility = 0;
            rootBackground = 0;
            spaceVisibility = 0;
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            LiveData viewModelSecondaryText;
            if (viewModel != null) {
                viewModelSecondaryText = viewModel.getSecondaryText();
            } else {
                viewModelSecondaryText = null;
            }
            updateLiveDataRegistration(0, viewModelSecondaryText);
            if (viewModelSecondaryText != null) {
                secondaryTextValue = (String) viewModelSecondaryText.getValue();
            } else {
                secondaryTextValue = null;
            }
        } else {
            secondaryTextValue = null;
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            StateFlow viewModelInfoVisibility;
            if (viewModel != null) {
                viewModelInfoVisibility = viewModel.getInfoVisibility();
            } else {
                viewModelInfoVisibility = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelInfoVisibility);
            // safeUnbox turns a missing flow or a null value into 0, so the info layout is then
            // VISIBLE.
            infoVisibility = ViewDataBinding.safeUnbox(viewModelInfoVisibility != null ? (Integer) viewModelInfoVisibility.getValue() : null);
        } else {
            infoVisibility = 0;
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            LiveData viewModelPrimaryText;
            if (viewModel != null) {
                viewModelPrimaryText = viewModel.getPrimaryText();
            } else {
                viewModelPrimaryText = null;
            }
            updateLiveDataRegistration(7, viewModelPrimaryText);
            if (viewModelPrimaryText != null) {
                primaryTextValue = (String) viewModelPrimaryText.getValue();
            } else {
                primaryTextValue = null;
            }
        } else {
            primaryTextValue = null;
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            LiveData viewModelSearchEnabled;
            if (viewModel != null) {
                viewModelSearchEnabled = viewModel.getSearchEnabled();
            } else {
                viewModelSearchEnabled = null;
            }
            updateLiveDataRegistration(10, viewModelSearchEnabled);
            // A missing LiveData or a null value unboxes to false, which leaves the search button
            // disabled.
            searchEnabled = ViewDataBinding.safeUnbox(viewModelSearchEnabled != null ? (Boolean) viewModelSearchEnabled.getValue() : null);
        } else {
            searchEnabled = false;
        }
    } else {
        primaryTextValue = null;
        secondaryTextValue = null;
        searchEnabled = false;
        infoVisibility = 0;
        headerVisibility = 0;
        spaceVisibility = 0;
        rootBackground = 0;
    }
    // The station includes receive the route search view model here.
    if ((dirtyFlags & 0x180000L) != 0) {
        this.arrivalStation.setViewModel(viewModel);
        this.topSpace.setVisibility(spaceVisibility);
        this.departureStation.setViewModel(viewModel);
        // With no view model rootBackground stays 0, and that 0 is passed to setBackground
        // unchanged.
        CustomBindingAdapterKt.setBackground(this.rootLayout, rootBackground);
        this.headerLayout.setVisibility(headerVisibility);
        this.viaStation.setViewModel(viewModel);
    }
    // Listeners and icons depend on no variable, so they are applied only on a full invalidation,
    // such as the first pass after construction.
    if ((dirtyFlags & 0x100000L) != 0) {
        CustomBindingAdapterKt.setClickListener(this.backButton, this.mCallback1);
        CustomBindingAdapterKt.setClickListener(this.conditionLayout, this.mCallback2);
        CustomBindingAdapterKt.setClickListener(this.infoLayout, this.mCallback9);
        CustomBindingAdapterKt.setClickListener(this.searchButton, this.mCallback3);
        CustomBindingAdapterKt.setClickListener(this.timetableSetting.getRoot(), this.mCallback7);
        // Icons are loaded through AppCompatResources with the root view's context.
        this.timetableSetting.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.timetableIcon));
        CustomBindingAdapterKt.setClickListener(this.transferHelpSetting.getRoot(), this.mCallback5);
        this.transferHelpSetting.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.transferHelpIcon));
        CustomBindingAdapterKt.setClickListener(this.fareHelpSetting.getRoot(), this.mCallback4);
        this.fareHelpSetting.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.fareHelpIcon));
        CustomBindingAdapterKt.setClickListener(this.passHelpSetting.getRoot(), this.mCallback6);
        this.passHelpSetting.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.passHelpIcon));
        CustomBindingAdapterKt.setClickListener(this.transferGuideSetting.getRoot(), this.mCallback8);
        this.transferGuideSetting.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.transferGuideIcon));
    }
    if ((dirtyFlags & 0x180080L) != 0) {
        TextViewBindingAdapter.setText(this.primaryText, primaryTextValue);
    }
    if ((dirtyFlags & 0x180001L) != 0) {
        TextViewBindingAdapter.setText(this.secondaryText, secondaryTextValue);
    }
    if ((dirtyFlags & 0x180002L) != 0) {
        this.infoLayout.setVisibility(infoVisibility);
    }
    if ((dirtyFlags & 0x180400L) != 0) {
        this.searchButton.setEnabled(searchEnabled);
    }
    // setLabel receives the StateFlow itself, not its current value.
    if ((dirtyFlags & 0x120004L) != 0) {
        this.timetableSetting.setLabel(timetableLabel);
    }
    // This runs when the settings view model changes or on a full invalidation, regardless of
    // which label bits are set.
    if ((dirtyFlags & 0x120000L) != 0) {
        this.timetableSetting.setSettingsViewModel(settingsViewModel);
        this.transferHelpSetting.setSettingsViewModel(settingsViewModel);
        this.fareHelpSetting.setSettingsViewModel(settingsViewModel);
        this.passHelpSetting.setSettingsViewModel(settingsViewModel);
        this.transferGuideSetting.setSettingsViewModel(settingsViewModel);
    }
    if ((dirtyFlags & 0x120800L) != 0) {
        this.transferHelpSetting.setLabel(transferHelpLabel);
    }
    if ((dirtyFlags & 0x120008L) != 0) {
        this.fareHelpSetting.setLabel(fareHelpLabel);
    }
    if ((dirtyFlags & 0x124000L) != 0) {
        this.passHelpSetting.setLabel(passHelpLabel);
    }
    if ((dirtyFlags & 0x120040L) != 0) {
        this.transferGuideSetting.setLabel(transferGuideLabel);
    }
    // The includes bind last, after this pass has handed them their view models, labels and icons.
    ViewDataBinding.executeBindingsOn(this.departureStation);
    ViewDataBinding.executeBindingsOn(this.viaStation);
    ViewDataBinding.executeBindingsOn(this.arrivalStation);
    ViewDataBinding.executeBindingsOn(this.fareHelpSetting);
    ViewDataBinding.executeBindingsOn(this.transferHelpSetting);
    ViewDataBinding.executeBindingsOn(this.passHelpSetting);
    ViewDataBinding.executeBindingsOn(this.timetableSetting);
    ViewDataBinding.executeBindingsOn(this.transferGuideSetting);
  }

  @Override
  public final void onBindingClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 4: {
        // localize variables for thread safety
        jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel settingsViewModel = mSettingsViewModel;
        boolean settingsViewModelJavaLangObjectNull = false;

        settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
        if (settingsViewModelJavaLangObjectNull) {
            settingsViewModel.tappedFareHelp();
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel settingsViewModel = mSettingsViewModel;
        boolean settingsViewModelJavaLangObjectNull = false;

        settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
        if (settingsViewModelJavaLangObjectNull) {
            settingsViewModel.tappedTransferGuide();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel settingsViewModel = mSettingsViewModel;
        boolean settingsViewModelJavaLangObjectNull = false;

        settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
        if (settingsViewModelJavaLangObjectNull) {
            settingsViewModel.tappedTransferHelp();
        }
        break;
      }
      // The back button is the only click handled by the favorite-route view model.
      case 1: {
        // localize variables for thread safety
        jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel favoriteRouteRegisterViewModel = mFavoriteRouteRegisterViewModel;
        boolean favoriteRouteRegisterViewModelJavaLangObjectNull = false;

        favoriteRouteRegisterViewModelJavaLangObjectNull = (favoriteRouteRegisterViewModel) != (null);
        if (favoriteRouteRegisterViewModelJavaLangObjectNull) {
            favoriteRouteRegisterViewModel.onBackPressed();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel settingsViewModel = mSettingsViewModel;
        boolean settingsViewModelJavaLangObjectNull = false;

        settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
        if (settingsViewModelJavaLangObjectNull) {
            settingsViewModel.tappedPassHelp();
        }
        break;
      }
      // Condition, info and search clicks go to the route search view model.
      case 2: {
        // localize variables for thread safety
        jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel viewModel = mRouteSearchViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onConditionClicked();
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel viewModel = mRouteSearchViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onInfoClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel viewModel = mRouteSearchViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSearchClicked();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel settingsViewModel = mSettingsViewModel;
        boolean settingsViewModelJavaLangObjectNull = false;

        settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
        if (settingsViewModelJavaLangObjectNull) {
            settingsViewModel.tappedTimetable();
        }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.favoriteRouteRegisterViewModel == variableId) {
            setFavoriteRouteRegisterViewModel((FavoriteRouteRegisterViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.settingsViewModel == variableId) {
            setSettingsViewModel((RouteSearchSettingsViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.routeSearchViewModel == variableId) {
            setRouteSearchViewModel((RouteSearchViewModel) variable);
            return true;
        }
        return false;
    }
}
