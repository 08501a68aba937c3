/*
 * Concrete binding for a layout with a ConstraintLayout root and two text views. mapBindings
 * resolves three slots: the root at 0, the subtitle at 1 and the value text at 2. No variables or
 * expressions are bound, so mDirtyFlags only marks a pending rebind: invalidateAll sets it to 1,
 * executeBindings clears it and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ViewIds2;

public class SimpleTextBindingImpl
  extends LayoutSystemMaintenanceViewBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starting at -1 marks all bits dirty until invalidateAll in the constructor replaces the value
   * with 1.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(ViewIds2.subtitleText, 1);
    sViewsWithIds.put(ViewIds2.valueText, 2);
  }
  
  public SimpleTextBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count 3 covers the root plus the two id-mapped text views.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private SimpleTextBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The base class takes the value text first, then the root, then the subtitle. The slot
    // indexes must follow that order, or the casts would give the wrong views to the fields.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[1]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Nothing observable is registered, so change notifications never mark this binding dirty.
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so any id is declined with false.
        return false;
    }
}
