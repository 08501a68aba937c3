/*
 * Concrete binding for the candidate route point row. The public constructor uses mapBindings to
 * resolve three view slots and hands them to the base class, then marks the binding dirty. No
 * binding expressions are evaluated, so mDirtyFlags only records that a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. setViewModel
 * stores the model but requests no rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ViewIds2;

import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

public class CandidateRoutePointBindingImpl
  extends CandidateRoutePointBinding5
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starting at -1 marks every bit dirty until invalidateAll in the constructor narrows the value
   * to 2.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // The stored values are indexes into the array that mapBindings returns: slot 0 is the root, 1
    // the separator and 2 the title. The private constructor casts exactly these slots.
    localSparseIntArray.put(ViewIds2.separatorView, 1);
    sViewsWithIds.put(ViewIds2.titleText, 2);
  }
  
  public CandidateRoutePointBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count 3 covers the root plus the two id-mapped views, which matches the highest index,
    // 2, in sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private CandidateRoutePointBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[2], (View)paramArrayOfObject[1]);
    // Clearing the root's own tag and then calling setRootTag leaves the root tagged with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are registered for this layout, so no change notification can dirty the
    // binding.
    return false;
  }
  
  @Override
  public void setViewModel(CandidateRoutePointViewModel paramCandidateRoutePointViewModel)
  {
    this.viewModel = paramCandidateRoutePointViewModel;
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
        // Only the viewModel variable id is accepted. Any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        return false;
    }
}
