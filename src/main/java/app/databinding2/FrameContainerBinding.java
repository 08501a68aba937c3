/*
 * Binds a layout whose root FrameLayout holds a second FrameLayout, with no variables or
 * expressions. The inner frame, found by id, goes to the RouteHeaderInfo base, and the root frame
 * is kept here. dirtyFlags only records whether a binding pass is still due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.common.ViewIds2;

public class FrameContainerBinding extends RouteHeaderInfo {
  
  private static final SparseIntArray sViewsWithIds;
  private static final IncludedLayouts sIncludes = null;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // The inner frame is found by its id and lands in slot 1, which the constructor passes to the
    // base.
    sViewsWithIds.put(ViewIds2.frame, 1);
  }
  
  private final FrameLayout boundFrame;
  
  // dirty flag
  private long dirtyFlags = -1;
  
  public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]);
    this.boundFrame = (FrameLayout) bindings[0];
    // Clears the root's binding tag, then setRootTag ties this binding to the root view.
    this.boundFrame.setTag(null);
    setRootTag(root);
    // Sets 0x1 so the binding reports pending until the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // No observable slots are reserved, so every id reports no change.
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // A pass only takes and clears the flags.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
