/*
 * Abstract binding for the route detail header layout: it exposes the layout's eight views as
 * final fields and holds the StationInfoViewModel that subclasses bind from. The static inflate
 * methods build the layout through the data binding runtime and return the generated subclass.
 * Callers then supply the model through setViewModel.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ids.LayoutIds;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel;

public abstract class RouteDetailHeaderBinding4 extends ViewDataBinding {
  public final TextView title;

  public final AppCompatImageView icon;

  public final ConstraintLayout headerContainer;

  public final ConstraintLayout footerContainer;

  public final TextView status;

  public final View divider;

  public final AppCompatImageButton closeButton;

  public final Space spacer;

  /**
   * Protected so the implementation's setter, click handler and executeBindings can read and
   * replace it.
   */
  protected StationInfoViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes in each view after mapping the layout.
   */
  protected RouteDetailHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, AppCompatImageView icon, ConstraintLayout headerContainer,
      ConstraintLayout footerContainer, TextView status, View divider,
      AppCompatImageButton closeButton, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.status = status;
    this.divider = divider;
    this.closeButton = closeButton;
    this.spacer = spacer;
  }

  public static RouteDetailHeaderBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RouteDetailHeaderBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates LayoutIds.routeDetailHeader and casts the result to this type, so that id must name
    // this binding's layout.
    return ViewDataBinding.<RouteDetailHeaderBinding4>inflateInternal(inflater, LayoutIds.routeDetailHeader, root, attachToRoot, component);
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(StationInfoViewModel viewModel);
}
