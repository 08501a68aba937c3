/*
 * Base type for the route search history binding. It exposes the three located views and the view
 * model field, and inflates the layout through the data binding library by layout id, casting the
 * result to this type. Subclasses supply setViewModel.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryViewModel;
import res.LayoutIds;

public abstract class RouteSearchHistoryBindingBase extends ViewDataBinding {
  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ComposeView composeView;

  protected RouteSearchHistoryViewModel viewModel;

  protected RouteSearchHistoryBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.composeView = composeView;
  }

  public static RouteSearchHistoryBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but null is passed on as the component
    DataBindingUtil.getDefaultComponent();
    return RouteSearchHistoryBindingBase.inflateInternal(inflater, root, attachToRoot, null);
  }

  /**
   * The cast expects the binding the library creates for this layout id to extend this class;
   * attachToRoot decides whether the inflated view is added to root.
   */
  public static RouteSearchHistoryBindingBase inflateInternal(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (RouteSearchHistoryBindingBase) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.routeSearchHistory, root, attachToRoot, component);
  }

  /**
   * Implemented by the concrete binding, which here stores the model without scheduling a rebind.
   */
  public abstract void setViewModel(RouteSearchHistoryViewModel viewModel);
}
