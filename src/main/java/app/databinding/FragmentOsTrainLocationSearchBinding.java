/*
 * Abstract data-binding class for the fragment_os_train_location_search layout. It exposes the
 * search field, the search icon, the clear and back buttons and the line list, plus a protected
 * view-model slot. A subclass supplies the views through the constructor and implements
 * setViewModel, which is how the layout gets the OSTrainLocationSearchViewModel its bindings read.
 * The inflate methods create the layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel;

public abstract class FragmentOsTrainLocationSearchBinding extends ViewDataBinding {
  public final AppCompatImageView clearButton;

  public final AppCompatImageView backButton;

  public final RecyclerView lineList;

  public final AppCompatImageView searchIcon;

  public final AppCompatEditText searchInput;

  /**
   * Read by the subclass on every rebind and by its click and text callbacks; it stays null until
   * setViewModel runs.
   */
  protected OSTrainLocationSearchViewModel viewModel;

  protected FragmentOsTrainLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView clearButton, AppCompatImageView backButton,
      RecyclerView lineList, AppCompatImageView searchIcon, AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.lineList = lineList;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(OSTrainLocationSearchViewModel viewModel);

  public static FragmentOsTrainLocationSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // This form always inflates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentOsTrainLocationSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentOsTrainLocationSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_os_train_location_search, root, attachToRoot, component);
  }
}
