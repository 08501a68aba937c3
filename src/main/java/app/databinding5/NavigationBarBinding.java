/*
 * Base binding for the navigation bar layout. It holds final references to the toolbar, the title
 * and subtitle text, two TabLayouts and the ViewPager2, all set once in the constructor, plus a
 * NavigationBarViewModel slot that implementations of setViewModel fill. The static inflate
 * methods inflate LayoutIds.navigationBar and cast the result to this type, so the binding created
 * for that layout must extend this class.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import bindingconstants.LayoutIds;
import jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel;

public abstract class NavigationBarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final ConstraintLayout container;

  public final TextView titleText;

  public final TabLayout primaryTabs;

  public final TabLayout secondaryTabs;

  public final AppCompatTextView subtitleText;

  public final ViewPager2 pager;

  /**
   * Not assigned in this class; only implementations of setViewModel can set it.
   */
  protected NavigationBarViewModel viewModel;

  protected NavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ConstraintLayout container, TextView titleText, TabLayout primaryTabs,
      TabLayout secondaryTabs, AppCompatTextView subtitleText, ViewPager2 pager) {
    // _localFieldCount goes to the base class as the number of observable slots a subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.titleText = titleText;
    this.primaryTabs = primaryTabs;
    this.secondaryTabs = secondaryTabs;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  public abstract void setViewModel(NavigationBarViewModel viewModel);

  public static NavigationBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but the layout is inflated without one.
    DataBindingUtil.getDefaultComponent();
    // Behaves the same as inflateInternal called with a null binding component.
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static NavigationBarBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for the layout is not a
    // NavigationBarBinding.
    return (NavigationBarBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.navigationBar, root, attachToRoot, bindingComponent);
  }
}
