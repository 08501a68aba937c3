/*
 * Abstract binding base that holds final view references for two different view sets. One
 * constructor fills six views (root layout, background image, back button, title, subtitle,
 * toolbar) and nulls the other thirty. The other fills thirty-one views and nulls the five it does
 * not take, so which fields are usable depends on the constructor a subclass calls. Only titleText
 * is filled by both, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel;

public abstract class OsTrainLocationToolBarBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView backgroundImage;

  public final AppCompatImageButton backButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  /**
   * Neither this field nor mViewModel is assigned in this class; setViewModel is left to
   * subclasses.
   */
  protected OSTrainLocationToolBarViewModel viewModel;

  /**
   * Six-view form. Every final field must be assigned exactly once in each constructor, so the
   * thirty views this form does not receive are set to null and read as null afterwards.
   */
  protected OsTrainLocationToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView backgroundImage,
      AppCompatImageButton backButton, TextView titleText, TextView subtitleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.topDivider = null;
    this.locationIcon = null;
    this.locationLayout = null;
    this.stationIcon = null;
    this.stationName = null;
    this.stationLayout = null;
    this.nextIcon = null;
    this.nextText = null;
    this.nextLayout = null;
    this.prevIcon = null;
    this.prevText = null;
    this.prevLayout = null;
    this.statusText = null;
    this.statusIcon = null;
    this.statusLayout = null;
    this.leftPanel = null;
    this.centerPanel = null;
    this.rightPanel = null;
    this.bottomPanel = null;
    this.titleIcon = null;
    this.titleLayout = null;
    this.arrowIcon = null;
    this.arrowText = null;
    this.arrowLayout = null;
    this.lineText = null;
    this.lineIcon = null;
    this.lineLayout = null;
    this.endIcon = null;
    this.endText = null;
    this.endSubText = null;
  }

  public abstract void setViewModel(OSTrainLocationToolBarViewModel viewModel);


  /**
   * Fields from here to endSubText form the second view set and hold views only when the
   * thirty-one-view constructor built the instance.
   */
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
   * Separate from viewModel: a value stored in one is not visible through the other.
   */
  protected OSTrainLocationToolBarViewModel mViewModel;

  /**
   * Thirty-one-view form. It takes every second-set view plus titleText, which arrives as an
   * AppCompatTextView and is stored in the TextView field.
   */
  protected OsTrainLocationToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // These nulls satisfy the final-field rule, so code reading backButton, toolbar or the other
    // three must know which constructor built the instance.
    this.rootLayout = null;
    this.backgroundImage = null;
    this.backButton = null;
    this.subtitleText = null;
    this.toolbar = null;
  }
}
