/*
 * Declares the typed binding for the route map layout. It holds final references to eight of the
 * layout's views and the protected model field, and has static inflate helpers that resolve the
 * layout through LayoutIds.route_map. Subclasses supply the located views through the constructor
 * and implement setModel. Callers normally get an instance from inflate and then set the model.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;
import jp.co.evvario.jreastapp.viewmore.routemap.RouteMapViewModel;

public abstract class RouteMapBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton imageButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  /**
   * Last view model passed to setModel and may be null; subclasses read it when applying bindings
   * and when handling clicks.
   */
  protected RouteMapViewModel mModel;




  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * views arrive already located and cast by the subclass.
   */
  protected RouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageButton imageButton, androidx.constraintlayout.widget.ConstraintLayout container,
    androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ProgressBar progressBar,
    android.webkit.WebView webView, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.Toolbar toolbar,
    androidx.constraintlayout.widget.ConstraintLayout footerLayout
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.container = container;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.webView = webView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
  }

  public abstract void setModel(@Nullable RouteMapViewModel model);

  @NonNull
  public static RouteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is fetched but null is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RouteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the inflated layout is bound to a class that is not a
    // RouteMapBinding subclass.
    return (RouteMapBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.route_map, root, attachToRoot, component);
  }
}
