/*
 * Declares the base of a two-TextView binding: it holds the text variable and the two views. Its
 * static inflate() overloads inflate the item_price_breakdown_total layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. The concrete subclass supplies
 * setText() and the view updates.
 */
package app.databinding5;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public abstract class TextPairBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setText() and returned unchanged by getText().
   */
  protected String text;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This overload delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return
        (TextPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_price_breakdown_total, root, attachToRoot, component);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }
}
