/*
 * Declares the binding for the transfer info item layout. It holds two constraint layouts, title
 * and subtitle text views, an icon and a divider view passed in by a subclass. Static inflate
 * helpers let the data binding library build the binding from LayoutIds.transfer_info_item; no
 * variable is declared here.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.LayoutIds;

public abstract class TransferInfoItemBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatTextView title;

  public final AppCompatImageView icon;

  public final AppCompatTextView subtitle;

  public final View divider;

  public final ConstraintLayout rootContainer;

  protected TransferInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView title, AppCompatImageView icon,
      AppCompatTextView subtitle, View divider, ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.divider = divider;
    this.rootContainer = rootContainer;
  }

  public static TransferInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TransferInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; the library returns the
    // binding created for this layout id.
    return ViewDataBinding.<TransferInfoItemBinding>inflateInternal(inflater, LayoutIds.transfer_info_item, root, attachToRoot, component);
  }
}
