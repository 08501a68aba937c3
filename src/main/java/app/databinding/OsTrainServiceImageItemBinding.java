/*
 * Abstract binding for the item_os_train_service_image layout (thumbnail, progress bar, card and
 * status icon) with two variables: the OSTrainService.ImageItem shown and the
 * OSTrainServiceViewModel it reports to. Getters expose the current variables, while the setters
 * are implemented by a subclass that also rebinds the views. The inflate methods build the layout
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel;

public abstract class OsTrainServiceImageItemBinding extends ViewDataBinding {
  public final AppCompatImageView thumbnail;

  public final ProgressBar progressBar;

  public final CardView cardView;

  public final AppCompatImageView statusIcon;

  /**
   * Both variables start null and change only through the subclass setters or setVariable.
   */
  protected OSTrainService.ImageItem imageItem;

  protected OSTrainServiceViewModel viewModel;

  protected OsTrainServiceImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView thumbnail, ProgressBar progressBar,
      CardView cardView, AppCompatImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.progressBar = progressBar;
    this.cardView = cardView;
    this.statusIcon = statusIcon;
  }

  /**
   * Returns the item last set, or null before any set.
   */
  public OSTrainService.ImageItem getImageItem() {
    return imageItem;
  }

  public OSTrainServiceViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setImageItem(OSTrainService.ImageItem imageItem);

  public abstract void setViewModel(OSTrainServiceViewModel viewModel);

  public static OsTrainServiceImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // This form inflates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static OsTrainServiceImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OsTrainServiceImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_os_train_service_image, root, attachToRoot, component);
  }
}
