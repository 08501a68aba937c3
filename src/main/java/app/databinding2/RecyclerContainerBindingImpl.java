/*
 * Concrete binding for a layout made of a ConstraintLayout root that holds a RecyclerView.
 * mapBindings fills a two-slot array: the RecyclerView from slot 1 goes to the base class, and the
 * root from slot 0 is kept in a private field. The layout has no variables or expressions, so
 * mDirtyFlags only signals a pending rebind: invalidateAll sets it to 1, executeBindings clears it
 * and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds2;

public class RecyclerContainerBindingImpl
  extends RecyclerBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * The root view is kept here because the base constructor receives only the RecyclerView.
   */
  private final ConstraintLayout containerLayout;
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(ViewIds2.recyclerView, 1);
  }
  
  public RecyclerContainerBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Two slots are needed: index 0 for the root and index 1 for the RecyclerView mapped in the
    // static block.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  private RecyclerContainerBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[1]);
    this.containerLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.containerLayout.setTag(null);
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
        // The layout declares no variables, so every set request is declined with false.
        return false;
    }
}
