/*
 * Holds typed references to the views of the favorite-line detail layout and the view model they
 * are bound to, and inflates that layout into a binding. A concrete subclass passes the views from
 * its mapped view array to the constructor and implements setViewModel, which stores the model in
 * mViewModel and schedules a rebind. The static overloads are how an instance is created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteDetailViewModel;

public abstract class FragmentOSFavoriteDetailBinding extends ViewDataBinding {

  public final AppCompatImageView arrowImage;

  public final ConstraintLayout contentLayout;

  public final ViewPager2 favoriteDetailPager;

  public final ConstraintLayout favoriteLineDetailNavigation;

  public final ConstraintLayout headerContainer;

  public final AppCompatImageButton closeButton;

  public final TabLayout innerTabs;

  public final AppCompatImageView headerImage;

  public final AppCompatTextView headerTitle;

  /**
   * Stays null until setViewModel runs; the subclass reads it on every binding pass and every
   * click, and checks it for null each time.
   */
  protected OSFavoriteDetailViewModel mViewModel;

  protected FragmentOSFavoriteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImage, ConstraintLayout contentLayout, ViewPager2 favoriteDetailPager,
      ConstraintLayout favoriteLineDetailNavigation, ConstraintLayout headerContainer,
      AppCompatImageButton closeButton, TabLayout innerTabs, AppCompatImageView headerImage,
      AppCompatTextView headerTitle) {
    // The local field count is the number of observable sources the concrete binding may register;
    // the shown subclass passes 5, one for each registration slot 0 to 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.favoriteDetailPager = favoriteDetailPager;
    this.favoriteLineDetailNavigation = favoriteLineDetailNavigation;
    this.headerContainer = headerContainer;
    this.closeButton = closeButton;
    this.innerTabs = innerTabs;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
  }

  public abstract void setViewModel(OSFavoriteDetailViewModel viewModel);

  /**
   * Inflation goes through the overload with the default component.
   */
  public static FragmentOSFavoriteDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOSFavoriteDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because the binding created for this layout resource extends this class;
    // with attachToRoot false, root supplies layout parameters but the new view is not added to
    // it.
    return (FragmentOSFavoriteDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_os_favorite_detail, root, attachToRoot, component);
  }
}
