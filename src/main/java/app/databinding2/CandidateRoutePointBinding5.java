/*
 * Declares the abstract data-binding type for a candidate route point row. It exposes the root
 * ConstraintLayout, the title TextView and the separator View. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with candidate_route_point_layout, which returns the concrete
 * subclass. The view model field is set only through the abstract setViewModel, which subclasses
 * implement.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;

import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

public abstract class CandidateRoutePointBinding5
  extends ViewDataBinding
{
  public final ConstraintLayout rootLayout;
  public final View separatorView;
  public final TextView titleText;
  protected CandidateRoutePointViewModel viewModel;
  
  /**
   * The parameters come in the order layout, text, separator, not the order the fields are
   * declared, so subclasses must pass the views in exactly this order.
   */
  protected CandidateRoutePointBinding5(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, TextView paramTextView, View paramView2)
  {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramConstraintLayout;
    this.titleText = paramTextView;
    this.separatorView = paramView2;
  }
  
  public static CandidateRoutePointBinding5 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // The returned component is discarded, and the four-argument overload is then called with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  public static CandidateRoutePointBinding5 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (CandidateRoutePointBinding5)ViewDataBinding.inflateInternal(paramLayoutInflater, LayoutIds.candidate_route_point_layout, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setViewModel(CandidateRoutePointViewModel paramCandidateRoutePointViewModel);
}
