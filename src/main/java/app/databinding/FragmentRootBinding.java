/*
 * Holds the one frame view of the root fragment layout and inflates that layout into a binding,
 * with the three-argument overload handing off to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public abstract class FragmentRootBinding extends ViewDataBinding {

  public final FrameLayout rootFrame;

  protected FragmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }

  public static FragmentRootBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentRootBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding created for this layout, cast to this type; attachToRoot decides whether
    // the new view is added to root.
    return (FragmentRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_root, root, attachToRoot, component);
  }
}
