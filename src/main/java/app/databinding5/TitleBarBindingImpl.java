/*
 * Binding for a title bar layout that holds views but binds no data. It has no observable slots
 * and no variables, so setVariable refuses every id and executeBindings only clears the pending
 * flag. Its only work is in the constructor, which maps the root ConstraintLayout and the title
 * text view (found by id) into a two-slot array and hands the text view to the base class.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingconstants.ViewIds;

public class TitleBarBindingImpl extends TitleBarBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.titleText, 1);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, which is why onFieldChange can always return false.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    // The root layout is slot 0 and is held in this class; bindings[1] was passed up to the base
    // constructor.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; it keeps hasPendingBindings true until the next
        // executeBindings.
        dirtyFlags = 0x1L;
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
    // No slots are ever registered, so no field change calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is enough, because no view depends on them.
        this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
