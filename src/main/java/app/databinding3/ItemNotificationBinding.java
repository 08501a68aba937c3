/*
 * Declares the binding for the notification section-header layout, which exposes a single title
 * TextView and a SectionHeaderItem view model. Static helpers inflate LayoutIds.itemNotification;
 * a subclass supplies setViewModel and the binding logic.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel;
import resources.LayoutIds;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  public final TextView titleView;

  /**
   * It is null until a subclass's setViewModel assigns it, and getViewModel returns it as it
   * stands.
   */
  protected OSNotificationSettingsViewModel.SectionHeaderItem viewModel;

  protected ItemNotificationBinding(Object obj, View view, int i2, TextView textView) {
    super(obj, view, i2);
    this.titleView = textView;
  }

  public static ItemNotificationBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z2) {
    // The default component is fetched but its result is not used; null is passed as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(layoutInflater, viewGroup, z2, null);
  }

  public static ItemNotificationBinding inflateInternal(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z2, Object obj) {
    // The result is cast to ItemNotificationBinding, which holds only if the library maps
    // LayoutIds.itemNotification to a subclass of it.
    return (ItemNotificationBinding) ViewDataBinding
        .inflateInternal(layoutInflater, LayoutIds.itemNotification, viewGroup, z2
            , obj);
  }

  public abstract void setViewModel(OSNotificationSettingsViewModel.SectionHeaderItem headerItem);

  /**
   * Returns whatever header item was last stored, which may be null.
   */
  public OSNotificationSettingsViewModel.SectionHeaderItem getViewModel() {
    return viewModel;
  }
}
