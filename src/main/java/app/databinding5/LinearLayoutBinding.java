/*
 * Binds a layout whose only bound view is a LinearLayoutCompat root and which has no variables and
 * no observed fields. A binding pass therefore only clears the pending flag. The constructor maps
 * the single view, then invalidateAll() schedules one pass through executeBindings().
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutBinding extends LinearLayoutBaseBinding {
  // Pending changes; non-zero while a rebind is needed
  private long dirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    viewsWithIds = null;
  }


  public LinearLayoutBinding(DataBindingComponent _bindingComponent, View _root) {
    // The view array has one slot, index 0, which holds the root layout.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, includedLayouts, viewsWithIds));
  }

  private LinearLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // A local field count of 0 means nothing is registered for observation, which is why
    // onFieldChange() always returns false.
    super(_bindingComponent, _root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Just one bit is needed to mark the first pass pending, and executeBindings() then clears it.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted, so every call returns false and nothing is marked dirty.
        return false;
    }
}
