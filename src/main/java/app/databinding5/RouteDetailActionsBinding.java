/*
 * Base binding for the route detail actions layout. It holds final references to the header and
 * footer text, the header and body layouts, a divider, a close button and two spacers, all set
 * once by the constructor, plus a StationInfoViewModel that setViewModel implementations store.
 * inflate and inflateInternal inflate LayoutIds.routeDetailActions and cast the result to this
 * type.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindingconstants.LayoutIds;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel;

public abstract class RouteDetailActionsBinding extends ViewDataBinding {
  public final TextView headerText;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final TextView footerText;

  public final View divider;

  public final AppCompatImageButton closeButton;

  public final Space spacerStart;

  public final Space spacerEnd;

  /**
   * Protected so that RouteDetailActionsBindingImpl can assign it in setViewModel and read it
   * again during each binding pass and on each click.
   */
  protected StationInfoViewModel viewModel;

  protected RouteDetailActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      TextView footerText, View divider, AppCompatImageButton closeButton, Space spacerStart,
      Space spacerEnd) {
    // The count passed up tells the base class how many observable slots a subclass uses;
    // RouteDetailActionsBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerText = footerText;
    this.divider = divider;
    this.closeButton = closeButton;
    this.spacerStart = spacerStart;
    this.spacerEnd = spacerEnd;
  }

  public abstract void setViewModel(StationInfoViewModel viewModel);

  public static RouteDetailActionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but the layout is inflated without one.
    DataBindingUtil.getDefaultComponent();
    // A null component means no DataBindingComponent is handed to the inflated binding.
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static RouteDetailActionsBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // If the binding created for the layout is not this type, the cast throws ClassCastException.
    return (RouteDetailActionsBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.routeDetailActions, root, attachToRoot, bindingComponent);
  }
}
