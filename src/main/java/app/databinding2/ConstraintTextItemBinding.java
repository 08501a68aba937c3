/*
 * Binds a layout of a ConstraintLayout holding one text view, with no variables or expressions.
 * The text view, found by id, goes to the base class, the root layout is kept here, and dirtyFlags
 * only tracks whether a binding pass is due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.ViewIds2;

public class ConstraintTextItemBinding extends ConstraintTextItemBaseBinding {
  
  private static final SparseIntArray sViewsWithIds;
  private static final IncludedLayouts sIncludes = null;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the text item's id to slot 1, which is cast to AppCompatTextView and handed to the base
    // constructor.
    sViewsWithIds.put(ViewIds2.textItem, 1);
  }
  
  private final ConstraintLayout boundLayout;
  
  // dirty flag
  private long dirtyFlags = -1;
  
  public ConstraintTextItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ConstraintTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]);
    this.boundLayout = (ConstraintLayout) bindings[0];
    // The root from slot 0 has its binding tag cleared, and setRootTag then links this binding to
    // the root view.
    this.boundLayout.setTag(null);
    setRootTag(root);
    // Sets 0x1 so hasPendingBindings stays true until the first pass.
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
        // With zero observable slots reserved, every id reports no change.
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags is all a pass does; nothing is written to the views.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // With no variables, every id is refused.
        return false;
    }
}
