/*
 * Abstract binding for a search item layout with six views and no bound variables. Each view is
 * exposed as a final field, set once by the subclass constructor. The inflate methods build the
 * layout through the data binding runtime, which returns the generated implementation cast to this
 * type.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ids.LayoutIds;

public abstract class SearchItemBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public final ConstraintLayout container;

  public final ConstraintLayout footer;

  public final AppCompatTextView subtitle;

  /**
   * The implementation passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView icon, AppCompatTextView label,
      ConstraintLayout container, ConstraintLayout footer, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.label = label;
    this.container = container;
    this.footer = footer;
    this.subtitle = subtitle;
  }

  public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Casts the inflated binding to SearchItemBinding, so LayoutIds.searchItem must name this
    // binding's layout.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, LayoutIds.searchItem, root, attachToRoot, component);
  }
}
