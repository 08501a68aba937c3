/*
 * Binds the push-lines section. The root layout, a refresh button, the headerText view and the
 * linesList RecyclerView are mapped and handed to PushLinesBindingBase. A ClickCallbacks instance
 * wraps this binding as the refresh button's listener, and onClick calls refresh on whichever view
 * model is current at click time, so setting the view model alone needs no rebind of the button.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallbacks;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesViewModel;
import resources.BindingIds;
import resources.ViewIds;

public class ItemPushLinesBinding extends PushLinesBindingBase implements ClickCallbacks.ClickListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes=null;

  private static final SparseIntArray sViewsWithIds=new SparseIntArray();

  private final View.OnClickListener mCallback4;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  static {
    // Only headerText and linesList get explicit slots, 2 and 3. Slot 1, the refresh button, is
    // not in this map, and the count of 4 spans slots 0 to 3.
    sViewsWithIds.put(ViewIds.headerText, 2);
    sViewsWithIds.put(ViewIds.linesList, 3);
  }

  public ItemPushLinesBinding(DataBindingComponent component, View root) {
    this(component, root,
        mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPushLinesBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The base takes the arguments in the order button, list, header, while the array holds them
    // as 1, 3, 2.
    super(component, root, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[3],
        (AppCompatTextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.refreshButton.setTag((Object) null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    ConstraintLayout constraintLayout = this.mboundView0;
    constraintLayout.setTag((Object)null);
    setRootTag(root);
    // The listener is created after the views are mapped and before invalidateAll, so the first
    // executeBindings has it ready. It is built with this binding and the number 1.
    this.mCallback4 = new ClickCallbacks(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the only bit that attaches the click listener.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    return bool;
  }
  
  @Override
  public void setViewModel(OSPushSettingsSpecificLinesViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }
  
  @Override
  public final void onClick(int paramInt, View paramView) {
    OSPushSettingsSpecificLinesViewModel oSPushSettingsSpecificLinesViewModel = this.viewModel;
    if (oSPushSettingsSpecificLinesViewModel != null)
      (oSPushSettingsSpecificLinesViewModel).refresh();
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // The listener is attached only when bit 2 is set, which happens through invalidateAll at
    // construction or later. For example, a flag of 1 from setViewModel gives 1 & 2 = 0, so the
    // listener is not re-attached.
    if ((l & 0x2L) != 0L)
      CustomBindingAdapterKt.setOnSafeClickListener(this.refreshButton, this.mCallback4);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      long l = this.mDirtyFlags;
      boolean bool = l != 0L;
      return bool ? true : false;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted, and the value is cast unchecked to
    // OSPushSettingsSpecificLinesViewModel.
    if (jp.co.evvario.BR.viewModel == variableId) {
      setViewModel((OSPushSettingsSpecificLinesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
