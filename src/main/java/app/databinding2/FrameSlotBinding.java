/*
 * Binds a layout of a single FrameLayout, with no variables or expressions. The frame is handed to
 * the FrameSlotBaseBinding base and read back through its frame field, while dirtyFlags only
 * records whether a pass is due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FrameSlotBinding extends FrameSlotBaseBinding {
  
  private static final SparseIntArray sViewsWithIds;
  private static final IncludedLayouts sIncludes = null;
  
  static {
    // No id lookups are needed, since the single view is found by binding tag.
    sViewsWithIds = null;
  }
  
  // dirty flag
  private long dirtyFlags = -1;
  
  public FrameSlotBinding(DataBindingComponent bindingComponent, View root) {
    // A one-slot array holds the single frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FrameSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]);
    // Clears the frame's binding tag before setRootTag stores this binding on the root view.
    this.frame.setTag(null);
    setRootTag(root);
    // Sets 0x1 so the binding counts as pending until its first pass.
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
        dirtyFlags = this.dirtyFlags;
        // A pass only takes and clears the flags.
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
