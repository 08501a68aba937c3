/*
 * Provides the concrete binding for the ItemSettingsBinding layout shape. It maps the root
 * ConstraintLayout plus the rootView and titleText ids, then passes those two views up to
 * ItemSettingsBinding's public fields. There are no variables, so a rebind just clears the dirty
 * flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ItemLineSwitchBinding extends ItemSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Maps the rootView id to slot 1 and titleText to slot 2. These match the constructor's casts,
    // and the count of 3 also covers the root at slot 0.
    sparseIntArray.put(ViewIds.rootView, 1);
    sViewsWithIds.put(ViewIds.titleText, 2);
  }

  public ItemLineSwitchBinding(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLineSwitchBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The argument order has to follow ItemSettingsBinding's constructor: the view for rootView
    // first, then the TextView for titleText.
    super(component, root, 0, (View) bindings[1], (TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    // This outer ConstraintLayout is separate from the rootView field, which is the view whose id
    // is rootView.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    ConstraintLayout constraintLayout = this.mboundView0;
    constraintLayout.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only bit this binding uses; invalidateAll sets it and then requests a rebind.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    return bool;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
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
    variableSet = false;
    return variableSet;
  }
}
