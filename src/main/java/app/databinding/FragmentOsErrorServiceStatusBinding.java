/*
 * Abstract data-binding class for the fragment_os_error_service_status layout. It keeps final
 * references to the root constraint layout, an icon, a text view and the binding of an included
 * maintenance layout, all passed in by a subclass constructor. The static inflate methods build
 * the layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LayoutSystemMaintenanceViewBinding;

import jp.co.evvario.R;

public abstract class FragmentOsErrorServiceStatusBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView icon;

  public final LayoutSystemMaintenanceViewBinding systemMaintenanceView;

  public final TextView text;

  protected FragmentOsErrorServiceStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView icon,
      LayoutSystemMaintenanceViewBinding systemMaintenanceView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.systemMaintenanceView = systemMaintenanceView;
    this.text = text;
  }

  public static FragmentOsErrorServiceStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, which may be null, so
    // callers without a component of their own can use this shorter form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOsErrorServiceStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentOsErrorServiceStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_os_error_service_status, root, attachToRoot, component);
  }
}
