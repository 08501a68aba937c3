package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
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
   * Set through setViewModel, which the generated implementation provides; this class has no
   * inflate helpers.
   */
  protected OSTrainLocationToolBarViewModel viewModel;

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
  }

  public abstract void setViewModel(OSTrainLocationToolBarViewModel viewModel);
}
