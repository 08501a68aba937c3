/*
 * Binds the header of a station entry in route details to a StationInfoViewModel. The view shows a
 * gate number in two text views, gate and separator visibility, a note, and an action button whose
 * visibility comes from a StateFlow and whose clicks go back to the model. Setting the model marks
 * everything dirty. executeBindings then fetches each of the model's five observables, registers
 * it in its own slot so that later emissions return through onFieldChange, and pushes its current
 * value into the views. Each source owns one dirty bit, so an emission redraws only the views it
 * feeds.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel;
import res.BindingVariables;
import res.ViewIds;

public class RouteDetailHeaderBinding3 extends RouteDetailRoutePointExitItemBinding implements BindingClickListener.BindingClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes = null;
    // Id-only views take slots 6 and 7. Slots 0 to 5 hold the root and the views with expressions.
    sViewsWithIds.put(ViewIds.infoLayout, 6);
    sViewsWithIds.put(ViewIds.bottomDivider, 7);
  }

  /**
   * Bits 0x1 to 0x10 belong to observer slots 0 to 4 in order, 0x20 to the view model and 0x40 to
   * a full refresh. The value is all ones until the constructor narrows it.
   */
  private long dirtyFlags = -1L;

  private final android.view.View.OnClickListener clickHandler;

  public RouteDetailHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RouteDetailHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Five local fields, one for each observer slot used by onFieldChange and by the registration
    // calls in executeBindings.
    super(bindingComponent, root, 5
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[1]
        , (View) bindings[7]
        , (Space) bindings[5]
        , (AppCompatImageButton) bindings[2]
    );
    this.gateNumberText.setTag(null);
    this.gateSeparatorText.setTag(null);
    this.rootLayout.setTag(null);
    this.noteText.setTag(null);
    this.gateSeparatorSpace.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    this.clickHandler = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x40 is set, but it lies inside every mask, so all five sources are fetched and
      // re-registered. This is also the only bit that attaches the action button's click listener.
      this.dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    {
      // Maps the observer slot that fired to the method that sets that slot's bit. The numbers
      // must match the registration calls: 0 gate number, 1 separator visibility, 2 action button
      // flow, 3 gate visibility, 4 note.
      switch (localFieldId) {
        case 0:
          return onChangeStatusLive((androidx.lifecycle.LiveData) object, fieldId);
        case 1:
          return onChangeDelayLive((androidx.lifecycle.LiveData) object, fieldId);
        case 2:
          return onChangeFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        case 3:
          return onChangeTimeLive((androidx.lifecycle.LiveData) object, fieldId);
        case 4:
          return onChangeNoteLive((androidx.lifecycle.LiveData) object, fieldId);
      }
      return false;
    }
  }

  private boolean onChangeStatusLive(androidx.lifecycle.LiveData StatusLive, int fieldId) {
    // Only a change to the whole value (the _all id) marks the slot dirty. Returning true tells
    // the binding to schedule a rebind; any other id is ignored.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDelayLive(androidx.lifecycle.LiveData DelayLive, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTimeLive(androidx.lifecycle.LiveData TimeLive, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNoteLive(androidx.lifecycle.LiveData NoteLive, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFlow(kotlinx.coroutines.flow.StateFlow Flow, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(StationInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x20 lies inside every per-source mask, so a new model causes all five sources to be
      // fetched from it and re-registered.
      this.dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onBindingClick(int _viewId, android.view.View _view) {
    jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel vm = this.viewModel;
    boolean vmJavaLangObjectNull = false;
    // Clicks are dropped while no view model is bound.
    vmJavaLangObjectNull = (vm) != (null);
    if ((vmJavaLangObjectNull)) {
      vm.onActionButtonClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock keeps bits set by emissions during this pass for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel
        vm = this.viewModel;
    java.lang.String stationInfoLiveGateNumber;
    int stationInfoFlowValue;
    java.lang.String stationInfoLiveNoteValue;
    int stationInfoLiveGateSeparatorVisibility;
    int stationInfoLiveGateVisibilityValue;

    // 0x7F is the union of all bits. When none is set, every value keeps its default and no view
    // is touched below.
    if ((dirtyFlags & 0x7Fl) != 0) {

      // 0x61 means a full refresh, a new model, or an emission in slot 0.
      if ((dirtyFlags & 0x61l) != 0) {

        androidx.lifecycle.LiveData LiveGateNumber = null;

        if (vm != null) {

          LiveGateNumber = vm.getGateNumber();
        }
        // Registers the freshly fetched LiveData in slot 0 and replaces any earlier source there.
        // With a null model the slot is cleared and the text becomes null.
        updateLiveDataRegistration(0, LiveGateNumber);
        if (LiveGateNumber != null) {
          stationInfoLiveGateNumber = (String) LiveGateNumber.getValue();
        } else {
          stationInfoLiveGateNumber = null;
        }
      } else {
        stationInfoLiveGateNumber = null;
      }
      if ((dirtyFlags & 0x62l) != 0) {

        androidx.lifecycle.LiveData LiveGateSeparatorVisibility = null;

        if (vm != null) {

          LiveGateSeparatorVisibility = vm.getGateSeparatorVisibility();
        }
        updateLiveDataRegistration(1, LiveGateSeparatorVisibility);
        // safeUnbox turns a missing LiveData or a null value into 0, which is View.VISIBLE. For
        // example, a separator LiveData holding null leaves both the separator text and the space
        // visible.
        stationInfoLiveGateSeparatorVisibility = ViewDataBinding.safeUnbox(LiveGateSeparatorVisibility != null
            ? (Integer) LiveGateSeparatorVisibility.getValue() : null);
      } else {
        stationInfoLiveGateSeparatorVisibility = 0;
      }
      if ((dirtyFlags & 0x64l) != 0) {

        kotlinx.coroutines.flow.StateFlow Flow = null;

        if (vm != null) {

          Flow = vm.getActionButtonVisibility();
        }
        // A StateFlow goes through the Kotlin registration helper, but it uses slot 2 and the same
        // dirty-bit scheme as the LiveData sources.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, Flow);
        stationInfoFlowValue = ViewDataBinding.safeUnbox(Flow != null ? (Integer) Flow.getValue() : null);
      } else {
        stationInfoFlowValue = 0;
      }
      if ((dirtyFlags & 0x68l) != 0) {

        androidx.lifecycle.LiveData LiveGateVisibility = null;

        if (vm != null) {

          LiveGateVisibility = vm.getGateVisibility();
        }
        updateLiveDataRegistration(3, LiveGateVisibility);
        stationInfoLiveGateVisibilityValue = ViewDataBinding.safeUnbox(LiveGateVisibility != null
            ? (Integer) LiveGateVisibility.getValue() : null);
      } else {
        stationInfoLiveGateVisibilityValue = 0;
      }
      if ((dirtyFlags & 0x70l) != 0) {

        androidx.lifecycle.LiveData LiveNoteValue = null;

        if (vm != null) {

          LiveNoteValue = vm.getNote();
        }
        updateLiveDataRegistration(4, LiveNoteValue);
        if (LiveNoteValue != null) {
          stationInfoLiveNoteValue = (String) LiveNoteValue.getValue();
        } else {
          stationInfoLiveNoteValue = null;
        }
      } else {
        stationInfoLiveNoteValue = null;
      }
    } else {
      stationInfoLiveGateSeparatorVisibility = 0;
      stationInfoLiveGateNumber = null;
      stationInfoLiveGateVisibilityValue = 0;
      stationInfoFlowValue = 0;
      stationInfoLiveNoteValue = null;
    }

    // The same gate number string is written to both the gate number view and the separator view.
    if ((dirtyFlags & 0x61l) != 0) {

      TextViewBindingAdapter.setText(this.gateNumberText, stationInfoLiveGateNumber);
      TextViewBindingAdapter.setText(this.gateSeparatorText, stationInfoLiveGateNumber);
    }
    if ((dirtyFlags & 0x68l) != 0) {

      this.gateNumberText.setVisibility(stationInfoLiveGateVisibilityValue);
    }
    // One visibility drives both the separator text and its spacing Space, so they appear and
    // disappear together.
    if ((dirtyFlags & 0x62l) != 0) {

      this.gateSeparatorText.setVisibility(stationInfoLiveGateSeparatorVisibility);
      this.gateSeparatorSpace.setVisibility(stationInfoLiveGateSeparatorVisibility);
    }
    if ((dirtyFlags & 0x70l) != 0) {

      TextViewBindingAdapter.setText(this.noteText, stationInfoLiveNoteValue);
    }
    if ((dirtyFlags & 0x64l) != 0) {

      this.actionButton.setVisibility(stationInfoFlowValue);
    }
    // The listener is not reattached when the model changes, because the handler reads viewModel
    // when the click happens.
    if ((dirtyFlags & 0x40l) != 0) {

      CustomBindingAdapterKt.setOnSafeClickListener(this.actionButton, this.clickHandler);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel variable belongs to this layout; any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((StationInfoViewModel) variable);
            return true;
        }
        return false;
    }
}
