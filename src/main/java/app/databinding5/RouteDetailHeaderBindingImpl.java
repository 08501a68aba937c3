/*
 * Implements the header binding. It shows two LiveData strings from StationInfoViewModel in the
 * title and status texts, drives the close button's visibility from a StateFlow, and sends a click
 * on that button to the model. The setter and change callbacks set bits in a shared dirty word
 * under the instance lock; executeBindings snapshots and clears it, re-reads and re-registers only
 * the sources whose bits are set, then writes the views. Bits: 0x1 visibility StateFlow, 0x2
 * nameTextData, 0x4 changeTimeTextData, 0x8 new view model, 0x10 full rebind.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.StateFlow;

import app.common.listener.BindingClickListener;
import ids.BR;
import ids.ViewIds;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel;

public class RouteDetailHeaderBindingImpl extends RouteDetailHeaderBinding4 implements BindingClickListener.BindingClickHandler {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These views are bound by id; slots 0 to 3 (header container, status, close button, title)
    // are found through binding tags.
    sViewsWithIds.put(ViewIds.footerContainer, 4);
    sViewsWithIds.put(ViewIds.spacer, 5);
    sViewsWithIds.put(ViewIds.headerIcon, 6);
    sViewsWithIds.put(ViewIds.divider, 7);
  }

  private final View.OnClickListener mCallback;

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public RouteDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RouteDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: 0 for the StateFlow, 1 and 2 for the two LiveData.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (android.widget.Space) bindings[5]
        );
    this.title.setTag(null);
    this.headerContainer.setTag(null);
    this.status.setTag(null);
    this.closeButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so on its own it recomputes all views
            // and reattaches the click listener.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match those passed to the registration calls in executeBindings.
        return onChangeCountFlow((StateFlow<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeStatusData((LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeTitleData((LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCountFlow(
      StateFlow<java.lang.Integer> CountFlow, int fieldId) {
    // Only BR.all counts as a change; other field ids return false and request no rebind.
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatusData(LiveData<java.lang.String> StatusData,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleData(LiveData<java.lang.String> TitleData,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(StationInfoViewModel ViewModel) {
    super.viewModel = ViewModel;
    synchronized(this) {
        // 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three sources but
        // does not reattach the click listener.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onBindingClick(int ignored, View v) {
    // Reads the current model at click time; with none set, the click does nothing.
    StationInfoViewModel vm = super.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    // read vm != null
    viewModelJavaLangObjectNull = (vm) != (null);
    if (viewModelJavaLangObjectNull) {
      vm.onStationInfoClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    StationInfoViewModel viewModel = super.viewModel;
    int viewModelStationInfoButtonVisibilityFlowValue = 0;
    java.lang.String viewModelNameTextDataValue = null;
    java.lang.String viewModelChangeTimeTextDataValue = null;

    // 0x1f is the union of all bits and serves as one outer check before the per-source masks.
    if ((dirtyFlags & 0x1fL) != 0) {
        // Example: a StateFlow emission sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
        // 0x1c are zero, so only the button visibility is recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            StateFlow<java.lang.Integer> viewModelStationInfoButtonVisibilityFlow = null;
            if (viewModel != null) {
                // read viewModel.stationInfoButtonVisibilityFlow
                viewModelStationInfoButtonVisibilityFlow = viewModel.getStationInfoButtonVisibilityFlow();
            }
            // Called even with null, so slot 0 drops a flow left from a previously set model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStationInfoButtonVisibilityFlow);
            // A null model or flow yields 0, which is View.VISIBLE.
            viewModelStationInfoButtonVisibilityFlowValue = safeUnbox(viewModelStationInfoButtonVisibilityFlow != null ? viewModelStationInfoButtonVisibilityFlow.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<java.lang.String> viewModelNameTextData = null;
            if (viewModel != null) {
                // read viewModel.nameTextData
                viewModelNameTextData = viewModel.getNameTextData();
            }
            updateLiveDataRegistration(1, viewModelNameTextData);

            if (viewModelNameTextData != null) {
                // read viewModel.nameTextData.value
                viewModelNameTextDataValue = viewModelNameTextData.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<java.lang.String> viewModelChangeTimeTextData = null;
            if (viewModel != null) {
                // read viewModel.changeTimeTextData
                viewModelChangeTimeTextData = viewModel.getChangeTimeTextData();
            }
            updateLiveDataRegistration(2, viewModelChangeTimeTextData);

            if (viewModelChangeTimeTextData != null) {
                // read viewModel.changeTimeTextData.value
                viewModelChangeTimeTextDataValue = viewModelChangeTimeTextData.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
            // The title shows changeTimeTextData, while the status text below shows nameTextData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelChangeTimeTextDataValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelNameTextDataValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
            this.closeButton.setVisibility(viewModelStationInfoButtonVisibilityFlowValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
            // Attaches mCallback through the app's binding adapter, and only on a full rebind,
            // because the callback never changes.
            CustomBindingAdapterKt.setOnSafeClickListener(this.closeButton, mCallback);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only viewModel is accepted; every other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((StationInfoViewModel) variable);
            return true;
        }
        return false;
    }
}
