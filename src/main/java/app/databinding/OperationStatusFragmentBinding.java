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
import app.databinding2.ToolBarBinding;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusViewModel;
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel;

/**
 * Binding for the operation status screen; it holds the nested toolbar and panel bindings plus the
 * tab layout and ViewPager2 that switch between pages.
 */
public abstract class OperationStatusFragmentBinding extends ViewDataBinding {
  public final OSFavoriteLinesToolBarBinding favoriteLinesToolBar;

  public final ToolBarBinding toolBar;

  public final FrameLayout contentFrame;

  public final TabLayout tabLayout;

  public final OSTrainLocationToolBarBinding trainLocationToolBar;

  public final TrainServiceToolBarBinding trainServiceToolBar;

  public final ConstraintLayout rootLayout;

  public final OSTrainLocationPanelBinding trainLocationPanel;

  /**
   * The field is named as a panel but typed as a toolbar binding; code that uses it sees only the
   * members of that type.
   */
  public final OSTrainServiceToolBarBinding trainServicePanel;

  public final ViewPager2 viewPager;

  protected OSFavoriteLinesToolBarViewModel mFavoriteLinesToolBarViewModel;

  protected OSTrainServiceToolBarViewModel mTrainServiceToolBarViewModel;

  protected OSTrainLocationToolBarViewModel mTrainLocationToolBarViewModel;

  protected OperationStatusViewModel mOperationStatusViewModel;

  /**
   * Included layouts arrive as their own bindings, such as favoriteLinesToolBar and
   * trainLocationPanel, so the caller reaches their views through those objects and not through
   * this root.
   */
  protected OperationStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OSFavoriteLinesToolBarBinding favoriteLinesToolBar,
      ToolBarBinding toolBar, FrameLayout contentFrame, TabLayout tabLayout,
      OSTrainLocationToolBarBinding trainLocationToolBar,
      TrainServiceToolBarBinding trainServiceToolBar, ConstraintLayout rootLayout,
      OSTrainLocationPanelBinding trainLocationPanel,
      OSTrainServiceToolBarBinding trainServicePanel, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteLinesToolBar = favoriteLinesToolBar;
    this.toolBar = toolBar;
    this.contentFrame = contentFrame;
    this.tabLayout = tabLayout;
    this.trainLocationToolBar = trainLocationToolBar;
    this.trainServiceToolBar = trainServiceToolBar;
    this.rootLayout = rootLayout;
    this.trainLocationPanel = trainLocationPanel;
    this.trainServicePanel = trainServicePanel;
    this.viewPager = viewPager;
  }

  /**
   * The four view model setters are independent, and each one feeds its own toolbar or the screen
   * as a whole.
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
   * called with a null component.
   */
  public static OperationStatusFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static OperationStatusFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_operation_status; changing the layout resource means this binding type has
    // to change with it.
    return ViewDataBinding.<OperationStatusFragmentBinding>inflateInternal(inflater, R.layout.fragment_operation_status, root, attachToRoot, component);
  }

}
