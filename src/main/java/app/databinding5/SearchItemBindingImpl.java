/*
 * Concrete binding for the search item layout. It only maps the six views into the base fields,
 * since the layout binds no variables and observes nothing. Its dirty word exists only to report
 * pending work until the first executeBindings clears it.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ids.ViewIds;

public class SearchItemBindingImpl extends SearchItemBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the container, is found by its binding tag; the other five views are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.footer, 1);
    sViewsWithIds.put(ViewIds.icon, 2);
    sViewsWithIds.put(ViewIds.subtitle, 3);
    sViewsWithIds.put(ViewIds.label, 4);
    sViewsWithIds.put(ViewIds.button, 5);
  }

  /**
   * All ones at first; the constructor's invalidateAll then sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public SearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because executeBindings never inspects the value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
        // There is nothing to write to the views; clearing the word lets hasPendingBindings return
        // false afterwards.
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
