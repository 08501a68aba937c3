/*
 * Declares the binding for the candidate route point layout. It holds a card view and a label text
 * view handed in by a subclass, and keeps the view model that the subclass's setViewModel stores.
 * Its static inflate helpers let the data binding library build the binding for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

public abstract class CandidateRoutePointBinding extends ViewDataBinding {
  public final CardView card;

  public final TextView label;

  protected CandidateRoutePointViewModel viewModel;

  protected CandidateRoutePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.label = label;
  }

  public abstract void setViewModel(CandidateRoutePointViewModel viewModel);

  public CandidateRoutePointViewModel getViewModel() {
    return viewModel;
  }

  public static CandidateRoutePointBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CandidateRoutePointBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates LayoutIds.candidate_route_point into root, attaching it only when
    // attachToRoot is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<CandidateRoutePointBinding>inflateInternal(inflater, LayoutIds.candidate_route_point, root, attachToRoot, component);
  }
}
