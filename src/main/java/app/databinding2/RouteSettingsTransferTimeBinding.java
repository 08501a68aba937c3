/*
 * Binds the transfer-time part of route search settings to a RouteSearchSettingsViewModel. The
 * layout has a toggle button and four included select-item rows: fast, normal, slow and more slow.
 * Clicks go through BindingClickListener into onBindingClick, which turns each id into a
 * selectTransferTime call or tappedDiscountLink. In the other direction, executeBindings registers
 * four Boolean StateFlows from the view model and uses their values for each row's selected state.
 * mDirtyFlags is the shared state: observers and setViewModel set bits under the lock, and
 * executeBindings takes a snapshot, clears the flags and updates only the affected rows.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import app.common.BindingFields;
import app.common.LayoutIds;
import app.common.ViewIds2;

import app.common.listener.BindingClickListener;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.TransferTimeSelectSettings;
import jp.co.evvario.jreastapp.common.routesearch.settings.model.TransferTimeSettings;

public class RouteSettingsTransferTimeBinding
  extends RouteSettingsBindingBase
  implements BindingClickListener.BindingClickHandler
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback11;
  private final View.OnClickListener mCallback12;
  private final View.OnClickListener mCallback13;
  private final View.OnClickListener mCallback9;
  private long mDirtyFlags = -1L;
  
  /**
   * The static block sets up the included layouts and the id-mapped title. View slot 1, the
   * content layout, holds four copies of the same select-item layout in slots 3 to 6. The title
   * text is mapped to slot 7, so mapBindings needs 8 slots.
   */
  static
  {
    String[] arrayOfString = new String[4];
    arrayOfString[0] = "route_settings_select_item_with_description";
    arrayOfString[1] = "route_settings_select_item_with_description";
    arrayOfString[2] = "route_settings_select_item_with_description";
    arrayOfString[3] = "route_settings_select_item_with_description";
    int[] arrayOfInt = new int[4];
    arrayOfInt[0] = 3;
    arrayOfInt[1] = 4;
    arrayOfInt[2] = 5;
    arrayOfInt[3] = 6;
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, arrayOfString, arrayOfInt, new int[] { LayoutIds.ROUTE_SETTINGS_SELECT_ITEM_WITH_DESCRIPTION, LayoutIds.ROUTE_SETTINGS_SELECT_ITEM_WITH_DESCRIPTION, LayoutIds.ROUTE_SETTINGS_SELECT_ITEM_WITH_DESCRIPTION, LayoutIds.ROUTE_SETTINGS_SELECT_ITEM_WITH_DESCRIPTION });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.transferTitleText, 7);
  }
  
  public RouteSettingsTransferTimeBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }
  
  private RouteSettingsTransferTimeBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot order: 0 root, 1 content layout, 2 toggle button, 3 fast, 4 normal, 5 slow, 6 more
    // slow, 7 title. The 8 passed to the base class matches the eight observer ids, 0 to 7, that
    // onFieldChange dispatches.
    super(paramDataBindingComponent, paramView, 8, (LinearLayout)paramArrayOfObject[0], (AppCompatImageView)paramArrayOfObject[2], (SelectItemBinding)paramArrayOfObject[3], (SelectItemBinding)paramArrayOfObject[6], (ConstraintLayout)paramArrayOfObject[1], (SelectItemBinding)paramArrayOfObject[4], (SelectItemBinding)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[7]);
    this.rootLayout.setTag(null);
    this.toggleButton.setTag(null);
    // Each included row is registered as a contained binding, so its changes reach onFieldChange
    // as ids 0, 2, 5 and 7.
    setContainedBinding(this.fastItem);
    setContainedBinding(this.moreSlowItem);
    this.contentLayout.setTag(null);
    setContainedBinding(this.normalItem);
    setContainedBinding(this.slowItem);
    setRootTag(paramView);
    // The number given to each listener is the id that onBindingClick later receives. For example,
    // 5 belongs to the more-slow row and results in MORE_SLOW.
    this.mCallback11 = new BindingClickListener(this, 5);
    this.mCallback9 = new BindingClickListener(this, 1);
    this.mCallback10 = new BindingClickListener(this, 2);
    this.mCallback13 = new BindingClickListener(this, 4);
    this.mCallback12 = new BindingClickListener(this, 3);
    invalidateAll();
  }
  
  /**
   * Dirty bit map: 0x1 fast row, 0x2 slow flow, 0x4 slow row, 0x8 fast flow, 0x10 more-slow flow,
   * 0x20 normal row, 0x40 normal flow, 0x80 more-slow row, 0x100 view model, 0x200 full
   * invalidate. Each onChange method sets its bit only when the notification covers all fields.
   */
  private boolean onChangeFastItem(SelectItemBinding paramSelectItemBinding, int paramInt)
  {
    if (paramInt == BindingFields.all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeFlowFour(StateFlow paramStateFlow, int paramInt)
  {
    if (paramInt == BindingFields.all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeFlowOne(StateFlow paramStateFlow, int paramInt)
  {
    if (paramInt == BindingFields.all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeFlowSix(StateFlow paramStateFlow, int paramInt)
  {
    if (paramInt == BindingFields.all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x40;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeFlowThree(StateFlow paramStateFlow, int paramInt)
  {
    if (paramInt == BindingFields.all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeMoreSlowItem(SelectItemBinding paramSelectItemBinding, int paramInt)
  {
    if (paramInt == BindingFields.all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x80;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeNormalItem(SelectItemBinding paramSelectItemBinding, int paramInt)
  {
    if (paramInt == BindingFields.all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSlowItem(SelectItemBinding paramSelectItemBinding, int paramInt)
  {
    if (paramInt == BindingFields.all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning rather than OR-ing leaves only 0x200 set. Every mask tested in executeBindings
      // contains 0x200, so the next pass refreshes everything, and each included row is
      // invalidated as well.
      this.mDirtyFlags = 512L;
    }
    this.fastItem.invalidateAll();
    this.normalItem.invalidateAll();
    this.slowItem.invalidateAll();
    this.moreSlowItem.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final void onBindingClick(int paramInt, View paramView)
  {
    // Each case reads the view model field again and skips the call when the field is null, so a
    // click that arrives before setViewModel does nothing.
    RouteSearchSettingsViewModel localRouteSearchSettingsViewModel;
    switch (paramInt)
    {
    case 5: 
      localRouteSearchSettingsViewModel = this.viewModel;
      if (localRouteSearchSettingsViewModel != null) {
        localRouteSearchSettingsViewModel.selectTransferTime(TransferTimeSettings.MORE_SLOW);
      }
      break;
    case 4: 
      localRouteSearchSettingsViewModel = this.viewModel;
      if (localRouteSearchSettingsViewModel != null) {
        localRouteSearchSettingsViewModel.selectTransferTime(TransferTimeSettings.SLOW);
      }
      break;
    case 3: 
      localRouteSearchSettingsViewModel = this.viewModel;
      if (localRouteSearchSettingsViewModel != null) {
        localRouteSearchSettingsViewModel.selectTransferTime(TransferTimeSettings.NORMAL);
      }
      break;
    case 2: 
      localRouteSearchSettingsViewModel = this.viewModel;
      if (localRouteSearchSettingsViewModel != null) {
        localRouteSearchSettingsViewModel.selectTransferTime(TransferTimeSettings.FAST);
      }
      break;
    // Id 1 belongs to the toggle button's listener, mCallback9.
    case 1: 
      localRouteSearchSettingsViewModel = this.viewModel;
      if (localRouteSearchSettingsViewModel != null) {
        localRouteSearchSettingsViewModel.tappedDiscountLink();
      }
      break;
    default: 
      break;
    }
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // The ids here are the observer slots. Even ids 0, 2, 5 and 7 are the included rows, and 1, 3,
    // 4 and 6 are the StateFlows registered in executeBindings under the same slot numbers.
    switch (paramInt1)
    {
    default: 
      return false;
    case 0: 
      return onChangeFastItem((SelectItemBinding)paramObject, paramInt2);
    case 1: 
      return onChangeFlowOne((StateFlow)paramObject, paramInt2);
    case 2: 
      return onChangeSlowItem((SelectItemBinding)paramObject, paramInt2);
    case 3: 
      return onChangeFlowThree((StateFlow)paramObject, paramInt2);
    case 4: 
      return onChangeFlowFour((StateFlow)paramObject, paramInt2);
    case 5: 
      return onChangeNormalItem((SelectItemBinding)paramObject, paramInt2);
    case 6: 
      return onChangeFlowSix((StateFlow)paramObject, paramInt2);
    case 7: 
      return onChangeMoreSlowItem((SelectItemBinding)paramObject, paramInt2);
    }
  }
  
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner paramLifecycleOwner)
  {
    // The owner is passed on to each included row, so the rows share this binding's lifecycle.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.fastItem.setLifecycleOwner(paramLifecycleOwner);
    this.normalItem.setLifecycleOwner(paramLifecycleOwner);
    this.slowItem.setLifecycleOwner(paramLifecycleOwner);
    this.moreSlowItem.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setViewModel(RouteSearchSettingsViewModel paramRouteSearchSettingsViewModel)
  {
    this.viewModel = paramRouteSearchSettingsViewModel;
    synchronized (this)
    {
      // Bit 0x100 is in every flow mask, so a new view model makes the next pass fetch and
      // register all four flows again.
      this.mDirtyFlags |= 0x100;
    }
    notifyPropertyChanged(BindingFields.viewModel);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets bits again and schedules another rebind instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    RouteSearchSettingsViewModel localRouteSearchSettingsViewModel = this.viewModel;
    boolean slowSelected;
    boolean moreSlowSelected;
    boolean normalSelected;
    boolean fastSelected;
    // 0x35A combines the four flow bits (0x2, 0x8, 0x10, 0x40) with 0x100 and 0x200. When none of
    // them is set, every selected value stays false, and the guarded setters below are skipped
    // anyway.
    if ((0x35A & l) != 0L)
    {
      if ((l & 0x302) != 0L)
      {
        StateFlow localStateFlow;
        if (localRouteSearchSettingsViewModel != null) {
          localStateFlow = localRouteSearchSettingsViewModel.getSlowTransferEnabledFlow();
        } else {
          localStateFlow = null;
        }
        // A null view model registers null for slot 1, which drops any earlier flow. safeUnbox
        // turns the missing Boolean into false.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, localStateFlow);
        slowSelected = ViewDataBinding.safeUnbox(localStateFlow != null ? (Boolean)localStateFlow.getValue() : null);
      }
      else
      {
        slowSelected = false;
      }
      if ((l & 0x308) != 0L)
      {
        StateFlow localStateFlow;
        if (localRouteSearchSettingsViewModel != null) {
          localStateFlow = localRouteSearchSettingsViewModel.getFastTransferEnabledFlow();
        } else {
          localStateFlow = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, localStateFlow);
        fastSelected = ViewDataBinding.safeUnbox(localStateFlow != null ? (Boolean)localStateFlow.getValue() : null);
      }
      else
      {
        fastSelected = false;
      }
      if ((l & 0x310) != 0L)
      {
        StateFlow localStateFlow;
        if (localRouteSearchSettingsViewModel != null) {
          localStateFlow = localRouteSearchSettingsViewModel.getMoreSlowTransferEnabledFlow();
        } else {
          localStateFlow = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, localStateFlow);
        moreSlowSelected = ViewDataBinding.safeUnbox(localStateFlow != null ? (Boolean)localStateFlow.getValue() : null);
      }
      else
      {
        moreSlowSelected = false;
      }
      if ((l & 0x340) != 0L)
      {
        StateFlow localStateFlow;
        if (localRouteSearchSettingsViewModel != null) {
          localStateFlow = localRouteSearchSettingsViewModel.getNormalTransferEnabledFlow();
        } else {
          localStateFlow = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, localStateFlow);
        normalSelected = ViewDataBinding.safeUnbox(localStateFlow != null ? (Boolean)localStateFlow.getValue() : null);
      }
      else
      {
        normalSelected = false;
      }
    }
    else
    {
      normalSelected = false;
      slowSelected = false;
      moreSlowSelected = false;
      fastSelected = false;
    }
    // Bit 0x200 is only set by invalidateAll: wire the click listeners and fixed settings once
    if ((l & 0x200) != 0L)
    {
      CustomBindingAdapterKt.setOnClick(this.toggleButton, this.mCallback9);
      this.fastItem.getRoot().setOnClickListener(this.mCallback10);
      this.fastItem.setSelectSettings(TransferTimeSelectSettings.FAST);
      this.moreSlowItem.getRoot().setOnClickListener(this.mCallback11);
      this.moreSlowItem.setSelectSettings(TransferTimeSelectSettings.MORE_SLOW);
      this.normalItem.getRoot().setOnClickListener(this.mCallback12);
      this.normalItem.setSelectSettings(TransferTimeSelectSettings.NORMAL);
      this.slowItem.getRoot().setOnClickListener(this.mCallback13);
      this.slowItem.setSelectSettings(TransferTimeSelectSettings.SLOW);
    }
    // Each setter uses the same mask as its fetch, so the false defaults are never written. For
    // example, if only the slow flow changed (l = 0x2), only slowItem.setSelected runs.
    if ((l & 0x308) != 0L) {
      this.fastItem.setSelected(fastSelected);
    }
    if ((l & 0x310) != 0L) {
      this.moreSlowItem.setSelected(moreSlowSelected);
    }
    if ((l & 0x340) != 0L) {
      this.normalItem.setSelected(normalSelected);
    }
    if ((l & 0x302) != 0L) {
      this.slowItem.setSelected(slowSelected);
    }
    // The included rows are always flushed, whatever bits were set, so changes marked by their own
    // dirty bits take effect here.
    ViewDataBinding.executeBindingsOn(this.fastItem);
    ViewDataBinding.executeBindingsOn(this.normalItem);
    ViewDataBinding.executeBindingsOn(this.slowItem);
    ViewDataBinding.executeBindingsOn(this.moreSlowItem);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Only this binding's own flags are read under the lock. The included rows are then checked in
    // order, and the check stops at the first one with pending work.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.fastItem.hasPendingBindings()) {
      return true;
    }
    if (this.normalItem.hasPendingBindings()) {
      return true;
    }
    if (this.slowItem.hasPendingBindings()) {
      return true;
    }
    if (this.moreSlowItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variable id other than viewModel is declined with false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchSettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
