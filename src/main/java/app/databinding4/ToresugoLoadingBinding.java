/*
 * Declares the typed binding for a loading layout with a web view, retry controls and an included
 * error-status section. It stores sixteen final references, one of which, errorStatusView, is
 * itself a binding for the included layout. It also holds the model that subclasses bind against.
 * The static inflate methods load the layout id from res.LayoutIds through ViewDataBinding and
 * cast the result, and the three-argument form supplies the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;
import jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoLoadingViewModel;

public abstract class ToresugoLoadingBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * This is a child binding, not a view: it owns the views of the included error-status layout,
   * and the subclass must register it and drive it alongside this binding.
   */
  @NonNull
  public final ErrorStatusBinding errorStatusView;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loadingContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView loadingIcon;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView refreshIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton retryButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sideLayout;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Current view model, possibly null; the implementation reads it when binding LiveData values
   * and when dispatching clicks.
   */
  protected ToresugoLoadingViewModel mModel;




  /**
   * Every view parameter is positional and several share a type, so swapping two ConstraintLayout
   * arguments would still compile but would bind the wrong views.
   */
  protected ToresugoLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView, androidx.constraintlayout.widget.ConstraintLayout container,
    ErrorStatusBinding errorStatusView, android.widget.FrameLayout frameLayout,
    androidx.constraintlayout.widget.ConstraintLayout loadingContainer, androidx.appcompat.widget.AppCompatImageView loadingIcon, android.widget.ProgressBar progressBar,
    androidx.appcompat.widget.AppCompatTextView messageText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout,
    androidx.appcompat.widget.AppCompatImageView refreshIcon, androidx.appcompat.widget.AppCompatButton retryButton, androidx.appcompat.widget.AppCompatTextView titleText,
    androidx.constraintlayout.widget.ConstraintLayout bottomLayout, androidx.constraintlayout.widget.ConstraintLayout sideLayout,
    android.webkit.WebView webView
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.errorStatusView = errorStatusView;
    this.frameLayout = frameLayout;
    this.loadingContainer = loadingContainer;
    this.loadingIcon = loadingIcon;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.refreshIcon = refreshIcon;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.sideLayout = sideLayout;
    this.webView = webView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted
   * and makes the bound values fall back to their unboxed defaults.
   */
  public abstract void setModel(@Nullable ToresugoLoadingViewModel model);

  @NonNull
  public static ToresugoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // the default component is fetched and passed on
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static ToresugoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the inflated layout is bound to something other than a
    // subclass of this class.
    return (ToresugoLoadingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.toresugo_loading, root, attachToRoot,
         component);
  }
}
