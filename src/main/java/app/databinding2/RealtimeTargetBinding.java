/*
 * Declares the binding for the realtime target layout. A subclass passes in an icon, a title, a
 * recycler, a progress bar, three constraint layouts and the binding of an included layout, and
 * implements setViewModel to fill viewModel. The static inflate helpers let the data binding
 * library inflate LayoutIds.realtime_target and create that subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.LayoutIds;
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetViewModel;

public abstract class RealtimeTargetBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  /**
   * This is the binding of an included layout, not a view; its own views are reached through it.
   */
  public final WebViewErrorStatusBinding list;

  public final RecyclerView recycler;

  public final ConstraintLayout container;

  public final ProgressBar progress;

  public final ConstraintLayout detailContainer;

  public final ConstraintLayout rootContainer;

  protected RealtimeTargetViewModel viewModel;

  public final AppCompatTextView title;

  protected RealtimeTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, WebViewErrorStatusBinding list, RecyclerView recycler,
      ConstraintLayout container, ProgressBar progress, ConstraintLayout detailContainer,
      ConstraintLayout rootContainer, AppCompatTextView title) {
    // _localFieldCount tells the base class how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.list = list;
    this.recycler = recycler;
    this.container = container;
    this.progress = progress;
    this.detailContainer = detailContainer;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  public abstract void setViewModel(RealtimeTargetViewModel viewModel);

  /**
   * Delegates with the default component.
   */
  public static RealtimeTargetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RealtimeTargetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; the component is passed
    // through to the library unchanged.
    return ViewDataBinding.<RealtimeTargetBinding>inflateInternal(inflater, LayoutIds.realtime_target, root, attachToRoot, component);
  }
}
