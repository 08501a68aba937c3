/*
 * Holds the views and inflation entry points for a candidate route point row. The bound
 * CandidateRoutePointViewModel is kept in a protected field that a concrete subclass fills through
 * setViewModel. inflate inflates LayoutIds.candidateRoutePoint and returns the subclass bound to
 * it, typed as this base.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

public abstract class CandidateRoutePointBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final View divider;

  protected CandidateRoutePointViewModel viewModel;

  /**
   * The subclass passes views already cast from its binding array, and _localFieldCount sets how
   * many observable slots the base reserves.
   */
  protected CandidateRoutePointBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView titleText,
      final TextView subtitleText, final TextView statusText,
      final ConstraintLayout rootLayout, final View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
    this.divider = divider;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass rather than at once.
   */
  public abstract void setViewModel(@Nullable final CandidateRoutePointViewModel viewModel);

  @NonNull
  public static CandidateRoutePointBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CandidateRoutePointBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CandidateRoutePointBinding2>inflateInternal(inflater, LayoutIds.candidateRoutePoint, root, attachToRoot, component);
  }
}
