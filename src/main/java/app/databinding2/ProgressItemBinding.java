/*
 * Binds a layout of a root ConstraintLayout holding a ProgressBar, with no variables or
 * expressions. The progress bar, found by id, goes to the ProgressItemBaseBinding base, the root
 * layout is kept here, and dirtyFlags only records whether a binding pass is due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.ViewIds2;

public class ProgressItemBinding extends ProgressItemBaseBinding {
  
  private static final SparseIntArray sViewsWithIds;
  private static final IncludedLayouts sIncludes = null;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // The progress bar's id maps to slot 1, which is cast to ProgressBar for the base constructor.
    sViewsWithIds.put(ViewIds2.progressBarItem, 1);
  }
  
  private final ConstraintLayout boundLayout;
  
  // dirty flag
  private long dirtyFlags = -1;
  
  public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]);
    this.boundLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag; setRootTag then stores this binding on the root view.
    this.boundLayout.setTag(null);
    setRootTag(root);
    // Sets 0x1 so hasPendingBindings reports true until the first pass.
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
        // A pass only takes and zeroes the flags; no view is written.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
