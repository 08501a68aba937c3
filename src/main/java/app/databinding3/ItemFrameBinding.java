/*
 * Binds a layout that has no variables. It maps the root FrameLayout and the frameContainer view,
 * hands the container to FrameBindingBase, and keeps a one-bit dirty flag so the library's rebind
 * cycle can finish without setting anything.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ItemFrameBinding extends FrameBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout layoutRoot;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // The frameContainer view lands at index 1 of the bindings array; the count of 2 passed to
    // mapBindings covers it plus the root at index 0.
    sparseIntArray.put(ViewIds.frameContainer, 1);
  }

  public ItemFrameBinding(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemFrameBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (FrameLayout) bindings[1]);
    // The invalidateAll call below replaces this -1 straight away and schedules the first rebind.
    this.mDirtyFlags = -1L;
    this.layoutRoot = (FrameLayout) bindings[0];
    this.layoutRoot.setTag((Object) null);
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
    // There are no expressions to evaluate, so a rebind only clears the pending flag.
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
