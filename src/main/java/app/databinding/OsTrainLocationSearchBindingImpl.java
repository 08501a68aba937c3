/*
 * Concrete binding for the train-location search screen that connects the search field, clear
 * button and back button to an OSTrainLocationSearchViewModel. Three LiveData values of the view
 * model (search enabled, search text, clear-button visibility) are observed as local fields 0 to
 * 2. Each change sets a dirty bit and requests a rebind, and executeBindings reads only the values
 * whose bits are set and pushes them into the views. Text flows both ways: the search-text
 * LiveData fills the field, while edits go back through searchTextWatcher and also reach
 * onSearchTextChanged through callback1.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.AfterTextChangedCallback;
import app.callback.BindingClickListener;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel;

public class OsTrainLocationSearchBindingImpl extends FragmentOsTrainLocationSearchBinding implements BindingClickListener.ClickHandler, AfterTextChangedCallback.TextChangeHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 and 5 are found by view id; slots 0 to 3 are the root, the search field and the two
    // buttons, as the constructor's casts show.
    sViewsWithIds.put(R.id.search_icon, 4);
    sViewsWithIds.put(R.id.lineList, 5);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Each callback carries the source id later handed to handleClick or handleAfterTextChanged: 1
   * for text changes, 2 for the clear button, 3 for the back button.
   */
  private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged callback1;

  private final View.OnClickListener clickListener2;

  private final View.OnClickListener clickListener3;

  // Writes the edited text back into the view model's search text.
  private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String searchTextData = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
      // The model is read when the edit happens, so after setViewModel swaps it, edits go to the
      // new one; with no model or no text LiveData the edit is dropped.
      OSTrainLocationSearchViewModel viewModel = OsTrainLocationSearchBindingImpl.this.viewModel;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData searchText = viewModel.getSearchTextData();
        if (searchText != null) {
          searchText.setValue(searchTextData);
        }
      }
    }
  };
  /**
   * Bits: 0x1 search-enabled changed, 0x2 search text changed, 0x4 clear visibility changed, 0x8
   * view model replaced, 0x10 full rebind.
   */
  private long dirtyFlags = -1L;

  public OsTrainLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OsTrainLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3: field ids 0 to 2 are the three LiveData values observed in executeBindings.
    super(bindingComponent, root, 3
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (AppCompatEditText) bindings[1]
        );
    this.clearButton.setTag(null);
    this.backButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchInput.setTag(null);
    setRootTag(root);
    this.callback1 = new AfterTextChangedCallback(this, 1);
    this.clickListener2 = new BindingClickListener(this, 2);
    this.clickListener3 = new BindingClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; only
    // fieldId 0 sets a dirty bit, and any other field id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchEnabledData((LiveData) object, fieldId);
      case 1 :
        return onChangeSearchTextData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeClearVisibilityData((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchEnabledData(LiveData SearchEnabledData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSearchTextData(androidx.lifecycle.MutableLiveData SearchTextData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeClearVisibilityData(LiveData ClearVisibilityData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(OSTrainLocationSearchViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Masks 0x19, 0x1a and 0x1c all include 0x8, so a new model forces all three LiveData reads;
      // the listeners installed under 0x10 are not set again.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean searchEnabledData = false;
    int clearVisibilityData = 0;
    String searchTextDataJavaLangObjectNull = null;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during this bind sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OSTrainLocationSearchViewModel viewModel = this.viewModel;
    // Example: after setViewModel the flags are 0x8, which matches 0x1f and every inner mask, so
    // all three values are re-read; after only a text change the flags are 0x2, so only the 0x1a
    // branch runs.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData searchEnabledLiveData = null;
        if (viewModel != null) {
          searchEnabledLiveData = viewModel.getSearchEnabledData();
        }
        // Re-points local field 0 at the current LiveData so its later changes arrive in
        // onFieldChange; with no view model, null is passed.
        updateLiveDataRegistration(0, searchEnabledLiveData);
        // safeUnbox turns a missing value into false, so the field stays disabled until the
        // LiveData holds true.
        searchEnabledData = ViewDataBinding.safeUnbox(searchEnabledLiveData != null ? (Boolean) searchEnabledLiveData.getValue() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData searchTextData = null;
        if (viewModel != null) {
          searchTextData = viewModel.getSearchTextData();
        }
        updateLiveDataRegistration(1, searchTextData);
        searchTextDataJavaLangObjectNull = searchTextData != null ? (String) searchTextData.getValue() : null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData clearVisibilityLiveData = null;
        if (viewModel != null) {
          clearVisibilityLiveData = viewModel.getClearVisibilityData();
        }
        updateLiveDataRegistration(2, clearVisibilityLiveData);
        // A missing model or value unboxes to 0, which is View.VISIBLE.
        clearVisibilityData = ViewDataBinding.safeUnbox(clearVisibilityLiveData != null ? (Integer) clearVisibilityLiveData.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.clearButton.setVisibility(clearVisibilityData);
      // the row that holds the button and its word
      ((android.view.View) this.clearButton.getParent()).setVisibility(clearVisibilityData);
    }
    // Listeners and the text watcher are installed only on a full rebind; they read this.viewModel
    // when fired, so a model change needs no reinstall.
    if ((dirtyFlags & 0x10L) != 0) {
      CustomBindingAdapterKt.setClickListener(this.clearButton, this.clickListener2);
      CustomBindingAdapterKt.setClickListener(this.backButton, this.clickListener3);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null
          , this.callback1
          , searchTextWatcher);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.searchInput.setEnabled(searchEnabledData);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // setText leaves the field alone when the new text equals the current one, so the value
      // echoed back by searchTextWatcher does not reset the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchTextDataJavaLangObjectNull);
    }
  }

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
      // Both clicks are dropped while no view model is set.
      if (sourceId == 2) { // 2 is clickListener2
          OSTrainLocationSearchViewModel viewModel = this.viewModel;
          if (viewModel != null) {
              viewModel.changeScreen();
          }
      }
      else if (sourceId == 3) { // 3 is clickListener3
          OSTrainLocationSearchViewModel viewModel = this.viewModel;
          if (viewModel != null) {
              viewModel.clickHideKeyboard();
          }
      }
  }

  @Override
  public final void handleAfterTextChanged(int sourceId, Editable callbackArg_0) {
      OSTrainLocationSearchViewModel viewModel = this.viewModel;
      // This runs on the same edit as searchTextWatcher, so the view model sees each edit both in
      // its search-text LiveData and through onSearchTextChanged.
      if (viewModel != null && callbackArg_0 != null) {
          String text = callbackArg_0.toString();
          viewModel.onSearchTextChanged(text);
      }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSTrainLocationSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
