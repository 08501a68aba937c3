package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.AfterTextChangedCallback;
import callback.BindingClickListener;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel;

public class OsTrainLocationSearchBindingImpl extends FragmentOsTrainLocationSearchBinding implements BindingClickListener.ClickHandler, AfterTextChangedCallback.TextChangeHandler {
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_icon, 4);
    sViewsWithIds.put(R.id.lineList, 5);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Source ids 1 to 3 match the cases checked in the handleClick and handleAfterTextChanged
   * callbacks.
   */
  private final f1.e_2.b_2 callback1;

  private final View.OnClickListener clickListener2;

  private final View.OnClickListener clickListener3;

  // Writes the edited text back into the view model's search text.
  private androidx.databinding.g_2 searchTextWatcher = new androidx.databinding.g_2() {
    @Override
    public void a() {
      String searchTextData = f1.e_2.a(searchInput);
      OSTrainLocationSearchViewModel viewModel = OsTrainLocationSearchBindingImpl.this.viewModel;
      if (viewModel != null) {
        // Written back only when the view model exposes a mutable search text holder; otherwise
        // the edit stays in the view.
        androidx.lifecycle.w_2 searchText = viewModel.getSearchTextData();
        if (searchText != null) {
          searchText.o(searchTextData);
        }
      }
    }
  };
  private long dirtyFlags = -1L;

  public OsTrainLocationSearchBindingImpl(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.D(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OsTrainLocationSearchBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // Local field count 3: field ids 0 to 2 are the three LiveData values observed in m.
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
    O(root);
    this.callback1 = new AfterTextChangedCallback(this, 1);
    this.clickListener2 = new BindingClickListener(this, 2);
    this.clickListener3 = new BindingClickListener(this, 3);
    A();
  }

  @Override
  public void A() {
    synchronized(this) {
        // Bit 0x10 is the initial-bind flag; 0x1, 0x2 and 0x4 mark the LiveData fields and 0x8 a
        // new view model.
        dirtyFlags = 0x10L;
    }
    I();
  }

  @Override
  public boolean y() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  protected boolean E(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchEnabledData((LiveData) object, fieldId);
      case 1 :
        return onChangeSearchTextData((androidx.lifecycle.w_2) object, fieldId);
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
  private boolean onChangeSearchTextData(androidx.lifecycle.w_2 SearchTextData, int fieldId) {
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
      dirtyFlags |= 0x8L;
    }
    // Notifies property observers with this binding's view model property id.
    f(62);
    super.I();
  }

  @Override
  protected void m() {
    long dirtyFlags = 0;
    boolean searchEnabledData = false;
    int clearVisibilityData = 0;
    String searchTextDataJavaLangObjectNull = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OSTrainLocationSearchViewModel viewModel = this.viewModel;
    // 0x1f covers every flag, so the view model is read only when something is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is the enable flag, a new view model or the initial bind; the other masks follow the
      // same pattern.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData searchEnabledLiveData = null;
        if (viewModel != null) {
          searchEnabledLiveData = viewModel.getSearchEnabledData();
        }
        // Re-registers the observer so later LiveData changes set bit 0x1; a null LiveData clears
        // the registration.
        Q(0, searchEnabledLiveData);
        // A null LiveData or value unboxes to false, disabling the field.
        searchEnabledData = ViewDataBinding.L(searchEnabledLiveData != null ? (Boolean) searchEnabledLiveData.e() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData searchTextData = null;
        if (viewModel != null) {
          searchTextData = viewModel.getSearchTextData();
        }
        Q(1, searchTextData);
        searchTextDataJavaLangObjectNull = searchTextData != null ? (String) searchTextData.e() : null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData clearVisibilityLiveData = null;
        if (viewModel != null) {
          clearVisibilityLiveData = viewModel.getClearVisibilityData();
        }
        Q(2, clearVisibilityLiveData);
        clearVisibilityData = ViewDataBinding.K(clearVisibilityLiveData != null ? (Integer) clearVisibilityLiveData.e() : null);
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.clearButton.setVisibility(clearVisibilityData);
    }
    // Listeners and the text watcher are attached only on the first bind; they read the view model
    // when invoked, so a new model needs no rebinding.
    if ((dirtyFlags & 0x10L) != 0) {
      CustomBindingAdapterKt.setClickListener(this.clearButton, this.clickListener2);
      CustomBindingAdapterKt.setClickListener(this.backButton, this.clickListener3);
      f1.e_2.d(this.searchInput, null, null
          , this.callback1
          , searchTextWatcher);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.searchInput.setEnabled(searchEnabledData);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Sets the text from the view model; the watcher then writes edits back into the same
      // LiveData.
      f1.e_2.c(this.searchInput, searchTextDataJavaLangObjectNull);
    }
  }

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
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
      // Null text is ignored instead of being passed to the view model as an empty search.
      if (viewModel != null && callbackArg_0 != null) {
          String text = callbackArg_0.toString();
          viewModel.onSearchTextChanged(text);
      }
  }
}
