/*
 * Holds the views and bound variables for a route point card. Five view handles live in public
 * final fields. Three variables, a CandidateRoutePointViewModel, a RoutePoint and an icon
 * Drawable, live in protected fields that a concrete subclass writes through the abstract setters
 * and callers read through the getters. inflate inflates LayoutIds.routePointCard and returns the
 * subclass bound to it, typed as this base.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint;

public abstract class RoutePointCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionButton;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final View divider;

  protected CandidateRoutePointViewModel viewModel;

  protected RoutePoint routePoint;

  protected Drawable icon;

  /**
   * Views come already cast from the subclass's binding array, and _localFieldCount sets the
   * observable slots the base reserves.
   */
  protected RoutePointCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageButton actionButton,
      final ImageView iconView, final ConstraintLayout rootLayout, final TextView nameText,
      final View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.divider = divider;
  }

  /**
   * Setters store the value and request a rebind; the getters below return whatever was last
   * stored, which is null until set.
   */
  public abstract void setViewModel(@Nullable final CandidateRoutePointViewModel viewModel);

  public abstract void setRoutePoint(@Nullable final RoutePoint routePoint);

  public abstract void setIcon(@Nullable final Drawable icon);

  @Nullable
  public CandidateRoutePointViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public RoutePoint getRoutePoint() {
    return routePoint;
  }

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  @NonNull
  public static RoutePointCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoutePointCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the card is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<RoutePointCardBinding>inflateInternal(inflater, LayoutIds.routePointCard, root, attachToRoot, component);
  }
}
