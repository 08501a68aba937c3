/*
 * Declares the binding for the operation-status fragment. It exposes the tabs, the view pager,
 * containers, several included toolbar and panel layouts held as their own bindings, and four view
 * models that a subclass assigns through abstract setters. Instances come from the static inflate
 * methods, which build the fragment_operation_status layout through inflateInternal. The view
 * fields are fixed at construction. The model fields stay null until their setters run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.evvario.R;
import app.databinding2.CancelableItemBindingBase;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel;

public abstract class OperationStatusFragmentBinding extends ViewDataBinding {
  /**
   * Typed as OSFavoriteLinesToolBarBinding, so its views and model setter are those of that
   * toolbar binding.
   */
  public final OSFavoriteLinesToolBarBinding gpsStatusView;

  public final CancelableItemBindingBase operationStatusPanel;

  public final FrameLayout gpsStatusContainer;

  public final TabLayout innerTabs;

  /**
   * locationAreaPopup and locationToolBar share the OsTrainLocationToolBarBinding type, so they
   * are two independent bindings that each take their own variables.
   */
  public final OsTrainLocationToolBarBinding locationAreaPopup;

  /**
   * serviceAreaPopup is a TrainServiceToolBarBinding while serviceToolBar is an
   * OSTrainServiceToolBarBinding, so their setters differ.
   */
  public final TrainServiceToolBarBinding serviceAreaPopup;

  public final ConstraintLayout rootLayout;

  public final OsTrainLocationToolBarBinding locationToolBar;

  public final OSTrainServiceToolBarBinding serviceToolBar;

  public final ViewPager2 viewPager;

  /**
   * Each of the four model fields is written only by its setter in a subclass; nothing shown in
   * this class reads them.
   */
  protected OSFavoriteLinesToolBarViewModel mFavoriteLinesToolBarViewModel;

  protected OSTrainServiceToolBarViewModel mTrainServiceToolBarViewModel;

  protected OSTrainLocationToolBarViewModel mTrainLocationToolBarViewModel;

  protected OperationStatusViewModel mOperationStatusViewModel;

  /**
   * Included layouts arrive as their own bindings, such as gpsStatusView and
   * locationToolBar, so the caller reaches their views through those objects and not through
   * this root.
   */
  protected OperationStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OSFavoriteLinesToolBarBinding gpsStatusView,
      CancelableItemBindingBase operationStatusPanel, FrameLayout gpsStatusContainer, TabLayout innerTabs,
      OsTrainLocationToolBarBinding locationAreaPopup,
      TrainServiceToolBarBinding serviceAreaPopup, ConstraintLayout rootLayout,
      OsTrainLocationToolBarBinding locationToolBar,
      OSTrainServiceToolBarBinding serviceToolBar, ViewPager2 viewPager) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.gpsStatusView = gpsStatusView;
    this.operationStatusPanel = operationStatusPanel;
    this.gpsStatusContainer = gpsStatusContainer;
    this.innerTabs = innerTabs;
    this.locationAreaPopup = locationAreaPopup;
    this.serviceAreaPopup = serviceAreaPopup;
    this.rootLayout = rootLayout;
    this.locationToolBar = locationToolBar;
    this.serviceToolBar = serviceToolBar;
    this.viewPager = viewPager;
  }

  /**
   * Each setter is implemented by the subclass, which decides when the bound views pick up the new
   * model.
   */
  public abstract void setFavoriteLinesToolBarViewModel(
      OSFavoriteLinesToolBarViewModel favoriteLinesToolBarViewModel);

  public abstract void setTrainLocationToolBarViewModel(
      OSTrainLocationToolBarViewModel trainLocationToolBarViewModel);

  public abstract void setTrainServiceToolBarViewModel(
      OSTrainServiceToolBarViewModel trainServiceToolBarViewModel);

  public abstract void setOperationStatusViewModel(
      OperationStatusViewModel operationStatusViewModel);

  /**
   * Inflates with the default component; this gives the same result as the four-argument overload
   * called with the default component.
   */
  public static OperationStatusFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OperationStatusFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // component is passed unchanged to inflateInternal. attachToRoot controls whether the inflated
    // tree is added to root.
    return ViewDataBinding.<OperationStatusFragmentBinding>inflateInternal(inflater, R.layout.fragment_operation_status, root, attachToRoot, component);
  }

}
