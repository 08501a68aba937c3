/*
 * Holds the title view of the item_train_location_no_history layout and a SearchFavoriteLineItem
 * field for subclasses, and inflates that layout into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem;

public abstract class TrainLocationNoHistoryBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  /**
   * Protected and with no setter here, so only subclasses assign it.
   */
  protected SearchFavoriteLineItem item;

  protected TrainLocationNoHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public static TrainLocationNoHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TrainLocationNoHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the layout's binding being a subclass of this type.
    return (TrainLocationNoHistoryBinding)inflateInternal(inflater, R.layout.item_train_location_no_history, root, attachToRoot, component);
  }
}
