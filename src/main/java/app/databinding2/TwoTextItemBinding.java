/*
 * Binds the TwoTextBinding layout, which has no variables or expressions. The two text views,
 * found by id, go to the base, the root ConstraintLayout is kept here, and dirtyFlags only records
 * whether a binding pass is due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.ViewIds2;

public class TwoTextItemBinding extends TwoTextBinding {
  
  private static final SparseIntArray sViewsWithIds;
  private static final IncludedLayouts sIncludes = null;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.titleTextItem, 1);
    // The title and subtitle ids map to slots 1 and 2, which are cast in that order to titleText
    // and subtitleText.
    sViewsWithIds.put(ViewIds2.subtitleTextItem, 2);
  }
  
  private final ConstraintLayout boundLayout;
  
  // dirty flag
  private long dirtyFlags = -1;
  
  public TwoTextItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TwoTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]);
    this.boundLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag; setRootTag then stores this binding on the root view.
    this.boundLayout.setTag(null);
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
        // A pass just takes and zeroes the flags; no view is written.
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
