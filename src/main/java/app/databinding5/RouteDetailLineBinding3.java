/*
 * Base binding for a route detail line row. It holds final references to the row's text views,
 * icon, station list, detail and container layouts, status text and divider, all set once by the
 * constructor. It also holds three bindable variables, a RailwayLine, a TranslationViewModel and a
 * RouteDetailViewModel, which the abstract setters store. inflate and inflateInternal inflate
 * LayoutIds.routeDetailLine and cast the result to this type, so the binding built for that layout
 * must extend this class.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindingconstants.LayoutIds;
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TranslationViewModel;

public abstract class RouteDetailLineBinding3 extends ViewDataBinding {
  public final TextView nameText;

  public final TextView subtitleText;

  public final AppCompatImageView lineIcon;

  public final LinearLayout stationList;

  public final ConstraintLayout detailLayout;

  public final AppCompatTextView statusText;

  public final View divider;

  public final ConstraintLayout container;

  public final TextView startText;

  public final TextView endText;

  /**
   * RouteDetailLineBindingImpl binds no view from this value; it only passes it to the view model
   * when the row is clicked.
   */
  protected RailwayLine line;

  /**
   * Source of the four text LiveData values that RouteDetailLineBindingImpl shows in the row.
   */
  protected TranslationViewModel lineInfo;

  /**
   * Receives the row's clicks in RouteDetailLineBindingImpl; no view reads from it.
   */
  protected RouteDetailViewModel viewModel;

  protected RouteDetailLineBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView subtitleText, AppCompatImageView lineIcon,
      LinearLayout stationList, ConstraintLayout detailLayout, AppCompatTextView statusText,
      View divider, ConstraintLayout container, TextView startText, TextView endText) {
    // RouteDetailLineBindingImpl passes 4 here, one observable slot for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.lineIcon = lineIcon;
    this.stationList = stationList;
    this.detailLayout = detailLayout;
    this.statusText = statusText;
    this.divider = divider;
    this.container = container;
    this.startText = startText;
    this.endText = endText;
  }

  public abstract void setLine(RailwayLine line);

  public abstract void setLineInfo(TranslationViewModel lineInfo);

  public abstract void setViewModel(RouteDetailViewModel viewModel);

  public static RouteDetailLineBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but the layout is inflated without one.
    DataBindingUtil.getDefaultComponent();
    // A null component means no DataBindingComponent reaches the inflated binding.
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static RouteDetailLineBinding3 inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // If the binding created for the layout is not this type, the cast throws ClassCastException.
    return (RouteDetailLineBinding3) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.routeDetailLine, root, attachToRoot, bindingComponent);
  }
}
