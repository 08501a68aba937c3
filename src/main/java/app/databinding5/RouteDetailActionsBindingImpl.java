/*
 * Binds a station info panel to a StationInfoViewModel: the header text and its visibility, the
 * footer text, and the visibility of the close button group, with clicks on the button forwarded
 * to the view model. Three LiveData sources and one StateFlow sit in observable slots 0 to 3. A
 * change in any of them, a new view model, or invalidateAll sets a bit in dirtyFlags and asks for
 * a rebind, and executeBindings then re-reads and re-registers only the affected sources and
 * updates only their views. The bits are 0x1 visibility, 0x2 title, 0x4 button flow, 0x8 name,
 * 0x10 view model and 0x20 full refresh.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingconstants.BindingVariables;
import bindingconstants.ViewIds;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel;

public class RouteDetailActionsBindingImpl extends RouteDetailActionsBinding implements BindingClickListener.BindingClickHandler {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // Views with ids but no binding tag are placed by id: bodyLayout lands in slot 6 and
    // actionsDivider in slot 7 of the eight-slot array.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.bodyLayout, 6);
    viewsWithIds.put(ViewIds.actionsDivider, 7);
  }

  /**
   * A single listener, created in the constructor with source id 1 and reused on every rebind.
   */
  private final android.view.View.OnClickListener mCallback1;

  private long dirtyFlags = -1L;

  public RouteDetailActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the slot count: indices 0 to 5 come from tagged views, and 6 and 7 come from
    // viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private RouteDetailActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: the header layout is slot 0 (the root), footerText
    // 1, spacerEnd 2, closeButton 3, spacerStart 4 and headerText 5. The 4 is the number of
    // observable slots used in executeBindings.
    super(bindingComponent, root, 4
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[1]
        , (View) bindings[7]
        , (AppCompatImageButton) bindings[3]
        , (Space) bindings[4]
        , (Space) bindings[2]
        );
    // Only views found by tag are cleared; bodyLayout and the divider were found by id.
    this.headerText.setTag(null);
    this.headerLayout.setTag(null);
    this.footerText.setTag(null);
    this.closeButton.setTag(null);
    this.spacerStart.setTag(null);
    this.spacerEnd.setTag(null);
    setRootTag(root);
    // Sends the close button's clicks to onBindingClick with sourceId 1.
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies in every mask in executeBindings, so the next pass re-reads all four sources
        // and attaches the click listener.
        dirtyFlags = 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the registration calls in executeBindings: slot 2 is a StateFlow, and the
    // others are LiveData.
    switch (localFieldId) {
        case 0 :
            return onChangeVisibilityData((LiveData) object, fieldId);
        case 1 :
            return onChangeTitleData((LiveData) object, fieldId);
        case 2 :
            return onChangeFlowData((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        case 3 :
            return onChangeSubtitleData((LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVisibilityData(LiveData VisibilityData, int fieldId) {
    if (fieldId == BindingVariables.data) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleData(LiveData TitleData, int fieldId) {
    if (fieldId == BindingVariables.data) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFlowData(kotlinx.coroutines.flow.StateFlow FlowData, int fieldId) {
    // The StateFlow slot follows the same rule as the LiveData slots: only BindingVariables.data
    // marks it dirty.
    if (fieldId == BindingVariables.data) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitleData(LiveData SubtitleData, int fieldId) {
    if (fieldId == BindingVariables.data) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(StationInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in each source mask, so a new view model moves all four observers to its sources
        // on the next pass.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and zeroes the bits as one step under the lock, so a change that arrives
        // concurrently is kept for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int viewModelVisibilityDataE = 0;
    int viewModelFlowDataVisibility = 0;
    StationInfoViewModel viewModel = this.viewModel;
    LiveData viewModelVisibilityData = null;
    String viewModelTitleDataE = null;
    String viewModelSubtitleDataE = null;
    LiveData viewModelTitleData = null;
    kotlinx.coroutines.flow.StateFlow viewModelFlowData = null;
    LiveData viewModelSubtitleData = null;

    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x31 = visibility 0x1 | view model 0x10 | refresh 0x20, and the other masks swap in 0x2,
        // 0x4 and 0x8. Example: the name LiveData changes, so the flags are 0x8; only the 0x38
        // blocks run, and only footerText is updated.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelVisibilityData = viewModel.getAddressVisibilityData();
                }
                updateLiveDataRegistration(0, viewModelVisibilityData);
                // safeUnbox turns a missing view model or a null value into 0, which is
                // View.VISIBLE, so the header shows by default.
                viewModelVisibilityDataE = ViewDataBinding.safeUnbox(viewModelVisibilityData != null ? (Integer) viewModelVisibilityData.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelTitleData = viewModel.getAddressTextData();
                }
                updateLiveDataRegistration(1, viewModelTitleData);
                viewModelTitleDataE = viewModelTitleData != null ? (String) viewModelTitleData.getValue() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelFlowData = viewModel.getStationInfoButtonVisibilityFlow();
                }
                // The StateFlow slot is registered through the Kotlin extension instead of
                // updateLiveDataRegistration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelFlowData);
                // As with the header, a null value here yields 0, so the button group stays
                // visible.
                viewModelFlowDataVisibility = ViewDataBinding.safeUnbox(viewModelFlowData != null ? (Integer) viewModelFlowData.getValue() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleData = viewModel.getNameTextData();
                }
                updateLiveDataRegistration(3, viewModelSubtitleData);
                viewModelSubtitleDataE = viewModelSubtitleData != null ? (String) viewModelSubtitleData.getValue() : null;
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelTitleDataE);
    }
    if ((dirtyFlags & 0x31L) != 0) {
            this.headerText.setVisibility(viewModelVisibilityDataE);
    }
    if ((dirtyFlags & 0x38L) != 0) {
            // footerText shows the view model's name text, while headerText shows its address
            // text.
            TextViewBindingAdapter.setText(this.footerText, viewModelSubtitleDataE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
            // The button, its parent and both spacers always receive the same visibility value.
            this.closeButton.setVisibility(viewModelFlowDataVisibility);
            // the column that holds the button and its word
            ((android.view.View) this.closeButton.getParent()).setVisibility(viewModelFlowDataVisibility);
            this.spacerStart.setVisibility(viewModelFlowDataVisibility);
            this.spacerEnd.setVisibility(viewModelFlowDataVisibility);
    }
    if ((dirtyFlags & 0x20L) != 0) {
            // Needs only the full-refresh bit: mCallback1 never changes, so it is attached once
            // after each invalidateAll.
            CustomBindingAdapterKt.setOnSafeClickListener(this.closeButton, this.mCallback1);
    }
  }

  @Override
  public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the field at click time, so the view model set most recently receives the event;
    // sourceId is not checked because this binding has only one callback.
    StationInfoViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, the click does nothing.
    if (viewModelJavaLangObjectNull) {
        viewModel.onStationInfoClick();
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Other ids return false and leave the variable unset.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((StationInfoViewModel) variable);
            return true;
        }
        return false;
    }
}
