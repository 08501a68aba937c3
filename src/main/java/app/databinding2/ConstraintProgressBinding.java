/*
 * Holds the views and inflation entry points for a layout made of a ConstraintLayout and a
 * ProgressBar, with no bound variables. inflate inflates LayoutIds.constraintProgress and returns
 * the subclass bound to it, typed as this base.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;

public abstract class ConstraintProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ProgressBar progressBar;

  protected ConstraintProgressBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout rootLayout,
      final ProgressBar progressBar) {
    // Stores the views the subclass extracted from its binding array, and passes _localFieldCount
    // on to the base.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ConstraintProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Binds with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConstraintProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ConstraintProgressBinding>inflateInternal(inflater, LayoutIds.constraintProgress, root, attachToRoot, component);
  }
}
