/*
 * Holds the two text views and inflation entry points for a title-and-subtitle layout with no
 * bound variables. inflate inflates LayoutIds.twoText and returns the subclass bound to it, typed
 * as this base.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;

  protected TwoTextBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText) {
    // Stores the views the subclass cast from its binding array, and passes _localFieldCount on to
    // the base.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Binds with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<TwoTextBinding>inflateInternal(inflater, LayoutIds.twoText, root, attachToRoot, component);
  }
}
