/*
 * Binds a card layout that has no variables. The root ConstraintLayout is kept privately, and the
 * lineCard view is passed to LineCardBindingBase. A dirty flag exists only so the library's
 * invalidate and rebind cycle runs to completion.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ItemLineCardBinding extends LineCardBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Maps the lineCard id to slot 1. With the count of 2, the root takes slot 0 and the card
    // takes slot 1.
    sparseIntArray.put(ViewIds.lineCard, 1);
  }

  public ItemLineCardBinding(DataBindingComponent component, View root) {
    this(component, root,
        mapBindings(component, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemLineCardBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The lineCard view is passed to the base as a plain View. The 0 is the local field count,
    // meaning no observable fields.
    super(component, root, 0, (View) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    ConstraintLayout constraintLayout = this.mboundView0;
    constraintLayout.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses bit 2 as the "everything dirty" mark. Any nonzero value makes hasPendingBindings
      // report true until executeBindings clears it.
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
  protected void executeBindings() {
    // The binding has no variables, so a rebind does nothing but reset the flag.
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
