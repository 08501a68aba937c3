package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel;

/**
 * Abstract binding for the train-location toolbar; it has no inflate helpers, so instances come
 * from the generated mapper or a subclass.
 */
public abstract class OSTrainLocationToolBarBinding extends ViewDataBinding {

  public final View topDivider;

  public final AppCompatImageView locationIcon;

  public final ConstraintLayout locationLayout;

  public final AppCompatImageView stationIcon;

  public final AppCompatTextView stationName;

  public final ConstraintLayout stationLayout;

  public final AppCompatImageView nextIcon;

  public final AppCompatTextView nextText;

  public final ConstraintLayout nextLayout;

  public final AppCompatImageView prevIcon;

  public final AppCompatTextView prevText;

  public final ConstraintLayout prevLayout;

  public final AppCompatTextView statusText;

  public final AppCompatImageView statusIcon;

  public final ConstraintLayout statusLayout;

  public final ConstraintLayout leftPanel;

  public final ConstraintLayout centerPanel;

  public final ConstraintLayout rightPanel;

  public final ConstraintLayout bottomPanel;

  public final AppCompatTextView titleText;

  public final AppCompatImageView titleIcon;

  public final ConstraintLayout titleLayout;

  public final AppCompatImageView arrowIcon;

  public final AppCompatTextView arrowText;

  public final ConstraintLayout arrowLayout;

  public final AppCompatTextView lineText;

  public final AppCompatImageView lineIcon;

  public final ConstraintLayout lineLayout;

  public final AppCompatImageView endIcon;

  public final AppCompatTextView endText;

  public final AppCompatTextView endSubText;

  /**
   * Set through setViewModel; the subclass reads it during bindings and may find it null before
   * the first call.
   */
  protected OSTrainLocationToolBarViewModel mViewModel;

  /**
   * The constructor parameter order must match the casts in the subclass; two neighbouring views
   * of the same type could be swapped without a compile error.
   */
  protected OSTrainLocationToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, AppCompatImageView locationIcon, ConstraintLayout locationLayout,
      AppCompatImageView stationIcon, AppCompatTextView stationName,
      ConstraintLayout stationLayout, AppCompatImageView nextIcon, AppCompatTextView nextText,
      ConstraintLayout nextLayout, AppCompatImageView prevIcon, AppCompatTextView prevText,
      ConstraintLayout prevLayout, AppCompatTextView statusText, AppCompatImageView statusIcon,
      ConstraintLayout statusLayout, ConstraintLayout leftPanel, ConstraintLayout centerPanel,
      ConstraintLayout rightPanel, ConstraintLayout bottomPanel,
      AppCompatTextView titleText, AppCompatImageView titleIcon, ConstraintLayout titleLayout,
      AppCompatImageView arrowIcon, AppCompatTextView arrowText, ConstraintLayout arrowLayout,
      AppCompatTextView lineText, AppCompatImageView lineIcon, ConstraintLayout lineLayout,
      AppCompatImageView endIcon, AppCompatTextView endText, AppCompatTextView endSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.stationIcon = stationIcon;
    this.stationName = stationName;
    this.stationLayout = stationLayout;
    this.nextIcon = nextIcon;
    this.nextText = nextText;
    this.nextLayout = nextLayout;
    this.prevIcon = prevIcon;
    this.prevText = prevText;
    this.prevLayout = prevLayout;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.titleText = titleText;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.arrowIcon = arrowIcon;
    this.arrowText = arrowText;
    this.arrowLayout = arrowLayout;
    this.lineText = lineText;
    this.lineIcon = lineIcon;
    this.lineLayout = lineLayout;
    this.endIcon = endIcon;
    this.endText = endText;
    this.endSubText = endSubText;
  }

  /**
   * Implementations should mark the view-model bit dirty and request a rebind so that every
   * dependent view refreshes.
   */
  public abstract void setViewModel(OSTrainLocationToolBarViewModel vm);
}
