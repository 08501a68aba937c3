/*
 * Binds a layout whose only mapped view is its root FrameLayout, which FrameLayoutBindingBase
 * keeps as frameLayout. It holds no variables, and its dirty flag just lets the rebind cycle
 * complete.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLineFrameBinding extends FrameLayoutBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    // There is no id map, so the count of 1 in mapBindings yields only the root at index 0.
    sViewsWithIds = null;
  }

  public ItemLineFrameBinding(DataBindingComponent component, View root) {
    this(component, root,
        mapBindings(component, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemLineFrameBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The root FrameLayout is also the base class's frameLayout, so the root and the bound view
    // are one object.
    super(component, root, 0, (FrameLayout) bindings[0]);
    this.mDirtyFlags = -1L;
    // Clears the root's plain tag before setRootTag registers this binding on the root.
    this.frameLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
