/*
 * Holds typed references to the views of a transfer-information cell, such as its title and time
 * texts, icon, top divider and side lines, and inflates that cell layout into a binding. No view
 * model or variable is declared here, so content reaches the cell through the public view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public abstract class ItemOsTrainServiceManyTransferInfoCellBinding extends ViewDataBinding {

  public final View topDivider;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView transferTitleText;

  public final AppCompatImageView transferIcon;

  public final AppCompatTextView transferTimeText;

  public final View leftLine;

  public final View rightLine;

  public final ConstraintLayout rootLayout;

  protected ItemOsTrainServiceManyTransferInfoCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, ConstraintLayout contentLayout,
      AppCompatTextView transferTitleText, AppCompatImageView transferIcon,
      AppCompatTextView transferTimeText, View leftLine, View rightLine,
      ConstraintLayout rootLayout) {
    // Each view is stored as given, already cast by the concrete binding from its mapped view
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.contentLayout = contentLayout;
    this.transferTitleText = transferTitleText;
    this.transferIcon = transferIcon;
    this.transferTimeText = transferTimeText;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.rootLayout = rootLayout;
  }

  public static ItemOsTrainServiceManyTransferInfoCellBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands off to the four-argument overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemOsTrainServiceManyTransferInfoCellBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast relies on the binding made for this layout resource extending this class; with
    // attachToRoot false, root only supplies layout parameters.
    return (ItemOsTrainServiceManyTransferInfoCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_os_train_service_many_transfer_info_cell, root, attachToRoot, component);
  }
}
