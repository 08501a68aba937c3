/*
 * Declares the binding for the settings-item layout, with public rootView and titleText references
 * and static helpers that inflate LayoutIds.itemSettings; ItemLineSwitchBinding is its concrete
 * form.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class ItemSettingsBinding extends ViewDataBinding {
  public final View rootView;

  public final TextView titleText;

  /**
   * The int is ViewDataBinding's local field count. view2 is the view with id rootView, which is
   * separate from the root view argument.
   */
  protected ItemSettingsBinding(Object obj, View view, int i2, View view2, TextView textView) {
    super(obj, view, i2);
    this.rootView = view2;
    this.titleText = textView;
  }

  public static ItemSettingsBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z2) {
    // The default component is fetched and passed on to inflation.
    return inflateInternal(layoutInflater, viewGroup, z2, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the library maps LayoutIds.itemSettings to an ItemSettingsBinding. The
   * boolean controls whether the inflated view is attached to viewGroup.
   */
  public static ItemSettingsBinding inflateInternal(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z2, Object obj) {
    return
        (ItemSettingsBinding) ViewDataBinding
            .inflateInternal(layoutInflater, LayoutIds.itemSettings, viewGroup, z2
                , obj);
  }
}
