/*
 * Binds a route detail screen's views to two view models. A RouteDetailViewModel supplies the
 * connection layout's visibility and receives four clicks. A RouteDetailSummaryViewModel's seven
 * LiveData values fill the summary, arrival, platform and zero-fare-precision views. Each setter
 * or LiveData change ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits under the lock and touches only the views whose bits are set. LiveData
 * changes return through onFieldChange under the local ids 0–6 that executeBindings registers, and
 * clicks return through onBindingClick with the source ids 1–4 given to the listeners.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailViewConfig;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSummaryViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;
import resources.BindingVariables;
import resources.ViewIds;

public class RouteDetailBinding extends RouteDetailBindingBase2 implements BindingClickListener.BindingClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views without binding expressions by id to slots 12–19 of the 20-entry bindings array;
   * slots 0–11 hold the tagged views that carry expressions.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.routeDetailContainer, 12);
    sViewsWithIds.put(ViewIds.routeDetailTitle, 13);
    sViewsWithIds.put(ViewIds.routeDetailSubtitle, 14);
    sViewsWithIds.put(ViewIds.firstActionLabel, 15);
    sViewsWithIds.put(ViewIds.firstActionIcon, 16);
    sViewsWithIds.put(ViewIds.secondActionIcon, 17);
    sViewsWithIds.put(ViewIds.thirdActionIcon, 18);
    sViewsWithIds.put(ViewIds.thirdActionLabel, 19);
  }

  /**
   * Click listeners are built once in the constructor and attached only on a full rebind; their
   * source ids decide which view model handler onBindingClick calls.
   */
  private final android.view.View.OnClickListener mCallback2;

  private final android.view.View.OnClickListener mCallback4;

  private final android.view.View.OnClickListener mCallback3;

  private final android.view.View.OnClickListener mCallback1;

  /**
   * Pending work as bits: 0x1–0x40 stand for LiveData ids 0–6, 0x80 for the view model, 0x100 for
   * the details view model and 0x200 for a full invalidate. Every mask tested in executeBindings
   * includes 0x200.
   */
  private long mDirtyFlags;

  public RouteDetailBinding(DataBindingComponent e,
    View root) {
    // mapBindings fills slots 0–19 from the inflated tree, and the private constructor then casts
    // each slot to its view type.
    this(e, root, mapBindings(e, root, 20, sIncludes,
      sViewsWithIds));
  }

  private RouteDetailBinding(DataBindingComponent e, View root, Object[] bindings) {
    // The 7 is the number of local field ids, matching the LiveData registrations 0–6 made in
    // executeBindings and the cases in onFieldChange.
    super(e, root, 7,
      (ConstraintLayout) bindings[11],
      (AppCompatImageView) bindings[18],
      (TextView) bindings[19],
      (LinearLayout) bindings[12],
      (ConstraintLayout) bindings[8],
      (ConstraintLayout) bindings[9],
      (AppCompatImageView) bindings[16],
      (TextView) bindings[15],
      (TextView) bindings[6],
      (ConstraintLayout) bindings[10],
      (AppCompatImageView) bindings[17],
      (TextView) bindings[1],
      (TextView) bindings[2],
      (TextView) bindings[3],
      (TextView) bindings[4],
      (TextView) bindings[13],
      (TextView) bindings[5],
      (TextView) bindings[7],
      (ConstraintLayout) bindings[0],
      (TextView) bindings[14]);
    // -1 marks every bit dirty while the constructor runs; invalidateAll at the end replaces it
    // with 0x200.
    this.mDirtyFlags = -1;
    // Clears the binding tags that mapBindings used to locate these views.
    thirdActionLayout.setTag(null);
    connectionLayout.setTag(null);
    firstActionLayout.setTag(null);
    arrivalNameText.setTag(null);
    secondActionLayout.setTag(null);
    arrivalTimeText.setTag(null);
    arrivalTimeLabel.setTag(null);
    platformText.setTag(null);
    platformLabel.setTag(null);
    summaryText.setTag(null);
    zeroFarePrecisionText.setTag(null);
    rootLayout.setTag(null);
    setRootTag(root);
    // Ids 1–4 are the cases onBindingClick switches on. By the views they are attached to in
    // executeBindings: 1 is the zero-fare-precision text, 2 the first action, 3 the second and 4
    // the third.
    mCallback2 = new BindingClickListener(this,
      2);
    mCallback4 = new BindingClickListener(this,
      4);
    mCallback3 = new BindingClickListener(this,
      3);
    mCallback1 = new BindingClickListener(this,
      1);
    // Makes the first executeBindings run every block, including listener attachment, even before
    // any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR is enough, since 0x200 alone passes every mask in
      // executeBindings.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches an observed LiveData change by the id it was registered under. Unknown ids return
    // false, so no rebind is requested.
    switch (localFieldId) {
      case 0:
        return onChangeModelSummary((LiveData) object, fieldId);
      case 1:
        return onChangeModelDepartureTime((LiveData) object, fieldId);
      case 2:
        return onChangeModelArrivalName((LiveData) object, fieldId);
      case 3:
        return onChangeModelArrivalTime((LiveData) object, fieldId);
      case 4:
        return onChangeModelTransferTime((LiveData) object, fieldId);
      case 5:
        return onChangeModelPlatform((LiveData) object, fieldId);
      case 6:
        // Id 6 is the slot modelZeroFarePrecision is registered under, so this sets 0x40, the bit
        // executeBindings uses to refresh the zero-fare-precision text's visibility.
        return onChangeLifecycleOwner((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelSummary(LiveData ModelSummary, int fieldId) {
    // Only a whole-value change (_all) marks the bit, and returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelDepartureTime(LiveData ModelDepartureTime, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelArrivalName(LiveData ModelArrivalName, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelArrivalTime(LiveData ModelArrivalTime, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelTransferTime(LiveData ModelTransferTime, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelPlatform(LiveData ModelPlatform, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLifecycleOwner(androidx.lifecycle.LiveData LifecycleOwner, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(
      RouteDetailViewModel viewModel) {
    // 0x80 only reaches the connection-visibility block (mask 0x280). The click handlers read
    // mViewModel at click time, so they see the new value without rebinding.
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public void setDetailsViewModel(
      RouteDetailSummaryViewModel detailsViewModel) {
    // 0x100 is part of every 0x3xx mask, so a new details view model makes executeBindings re-read
    // and re-register all seven LiveData.
    mDetailsViewModel = detailsViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingVariables.detailsViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags in one locked step, so a change that arrives during binding sets
    // fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelDetailViewConfigConnectionVisibility = 0;
    java.lang.String modelSummaryValue = null;
    int modelWalkFarePrecisionTransferTime = 0;
    java.lang.String modelPlatformValue = null;
    java.lang.String modelWalkFarePrecisionFare = null;
    int modelWalkFarePrecisionPlatform = 0;
    java.lang.String modelWalkFarePrecisionWalkTime = null;
    LiveData modelSummary = null;
    LiveData modelWalkFarePrecisionWalkTime5Value = null;
    LiveData modelArrivalName = null;
    LiveData modelArrivalTime = null;
    LiveData modelWalkFarePrecisionTransferTimeValue = null;
    LiveData modelPlatform = null;
    LiveData modelZeroFarePrecision = null;
    int modelWalkFarePrecisionFareVisibility = 0;
    RouteDetailViewModel viewModel = mViewModel;
    RouteDetailSummaryViewModel detailsViewModel = mDetailsViewModel;
    RouteDetailViewConfig viewModelDetailViewConfig = null;

    // Runs on a view model change or a full invalidate. A null view model or config leaves the
    // visibility at 0, which is View.VISIBLE.
    if ((dirtyFlags & 0x280L) != 0) {

      if (viewModel != null) {
        // read viewModel.detailViewConfig
        viewModelDetailViewConfig = viewModel.getDetailViewConfig();
      }


      if (viewModelDetailViewConfig != null) {
        // read viewModel.detailViewConfig.connectionVisibility
        viewModelDetailViewConfigConnectionVisibility = viewModelDetailViewConfig.getConnectionVisibility();
      }
    }
    // 0x37f covers every bit except 0x80: any LiveData change, a new details view model, or a full
    // invalidate.
    if ((dirtyFlags & 0x37f) != 0) {

      if ((dirtyFlags & 0x301) != 0) {

        if (detailsViewModel != null) {
          // read detailsViewModel.modelSummary
          modelSummary = detailsViewModel.getModelSummary();
        }
        // Registering under id 0 routes later emissions to onChangeModelSummary. A null LiveData
        // removes any earlier registration for that id.
        updateLiveDataRegistration(0, modelSummary);


        if (modelSummary != null) {
          // read detailsViewModel.modelSummary.getValue()
          modelSummaryValue = (java.lang.String) modelSummary.getValue();
        }
      }
      // Departure time is an Integer used as the visibility of the arrival time text and label.
      // safeUnbox turns a null LiveData or null value into 0, View.VISIBLE.
      if ((dirtyFlags & 0x302) != 0) {

        if (detailsViewModel != null) {
          // read detailsViewModel.modelDepartureTime
          modelWalkFarePrecisionWalkTime5Value = detailsViewModel.getModelDepartureTime();
        }
        updateLiveDataRegistration(1, modelWalkFarePrecisionWalkTime5Value);


        // read detailsViewModel.modelDepartureTime.getValue()
        modelWalkFarePrecisionFareVisibility = ViewDataBinding.safeUnbox(modelWalkFarePrecisionWalkTime5Value != null
          ? (java.lang.Integer) modelWalkFarePrecisionWalkTime5Value.getValue() : null);
      }
      if ((dirtyFlags & 0x304) != 0) {

        if (detailsViewModel != null) {
          // read detailsViewModel.modelArrivalName
          modelArrivalName = detailsViewModel.getModelArrivalName();
        }
        updateLiveDataRegistration(2, modelArrivalName);


        if (modelArrivalName != null) {
          // read detailsViewModel.modelArrivalName.getValue()
          modelWalkFarePrecisionFare = (java.lang.String) modelArrivalName.getValue();
        }
      }
      if ((dirtyFlags & 0x308) != 0) {

        if (detailsViewModel != null) {
          // read detailsViewModel.modelArrivalTime
          modelArrivalTime = detailsViewModel.getModelArrivalTime();
        }
        updateLiveDataRegistration(3, modelArrivalTime);


        if (modelArrivalTime != null) {
          // read detailsViewModel.modelArrivalTime.getValue()
          modelWalkFarePrecisionWalkTime = (java.lang.String) modelArrivalTime.getValue();
        }
      }
      // Transfer time is likewise an Integer used as the visibility of the platform text and
      // label, with null unboxed to 0.
      if ((dirtyFlags & 0x310) != 0) {

        if (detailsViewModel != null) {
          // read detailsViewModel.modelTransferTime
          modelWalkFarePrecisionTransferTimeValue = detailsViewModel.getModelTransferTime();
        }
        updateLiveDataRegistration(4, modelWalkFarePrecisionTransferTimeValue);


        // read detailsViewModel.modelTransferTime.getValue()
        modelWalkFarePrecisionTransferTime = ViewDataBinding.safeUnbox(modelWalkFarePrecisionTransferTimeValue != null
          ? (java.lang.Integer) modelWalkFarePrecisionTransferTimeValue.getValue() : null);
      }
      if ((dirtyFlags & 0x320) != 0) {

        if (detailsViewModel != null) {
          // read detailsViewModel.modelPlatform
          modelPlatform = detailsViewModel.getModelPlatform();
        }
        updateLiveDataRegistration(5, modelPlatform);


        if (modelPlatform != null) {
          // read detailsViewModel.modelPlatform.getValue()
          modelPlatformValue = (java.lang.String) modelPlatform.getValue();
        }
      }
      // Registered under id 6, so its emissions reach onFieldChange case 6 and set 0x40.
      if ((dirtyFlags & 0x340) != 0) {

        if (detailsViewModel != null) {
          // read detailsViewModel.modelZeroFarePrecision
          modelZeroFarePrecision = detailsViewModel.getModelZeroFarePrecision();
        }
        updateLiveDataRegistration(6, modelZeroFarePrecision);


        // read detailsViewModel.modelZeroFarePrecision.getValue()
        modelWalkFarePrecisionPlatform = ViewDataBinding.safeUnbox(modelZeroFarePrecision != null
          ? (java.lang.Integer) modelZeroFarePrecision.getValue() : null);
      }
    }
    // Listeners are final and never change, so they are attached only on a full invalidate and not
    // on every pass.
    if ((dirtyFlags & 0x200) != 0) {

      CustomBindingAdapterKt.setOnSafeClickListener(this.thirdActionLayout, mCallback4);
      CustomBindingAdapterKt.setOnSafeClickListener(this.firstActionLayout, mCallback2);
      CustomBindingAdapterKt.setOnSafeClickListener(this.secondActionLayout, mCallback3);
      CustomBindingAdapterKt.setOnSafeClickListener(this.zeroFarePrecisionText, mCallback1);
    }
    if ((dirtyFlags & 0x280) != 0) {

      this.connectionLayout.setVisibility(viewModelDetailViewConfigConnectionVisibility);
    }
    if ((dirtyFlags & 0x304) != 0) {

      TextViewBindingAdapter.setText(this.arrivalNameText, modelWalkFarePrecisionFare);
    }
    if ((dirtyFlags & 0x308) != 0) {

      TextViewBindingAdapter.setText(this.arrivalTimeText, modelWalkFarePrecisionWalkTime);
    }
    // Example: a departure time value of 8 (View.GONE) hides both the arrival time text and its
    // label, while a null value shows them.
    if ((dirtyFlags & 0x302) != 0) {

      this.arrivalTimeText.setVisibility(modelWalkFarePrecisionFareVisibility);
      this.arrivalTimeLabel.setVisibility(modelWalkFarePrecisionFareVisibility);
    }
    if ((dirtyFlags & 0x320) != 0) {

      TextViewBindingAdapter.setText(this.platformText, modelPlatformValue);
    }
    if ((dirtyFlags & 0x310) != 0) {

      this.platformText.setVisibility(modelWalkFarePrecisionTransferTime);
      this.platformLabel.setVisibility(modelWalkFarePrecisionTransferTime);
    }
    if ((dirtyFlags & 0x301) != 0) {

      TextViewBindingAdapter.setText(this.summaryText, modelSummaryValue);
    }
    if ((dirtyFlags & 0x340) != 0) {

      this.zeroFarePrecisionText.setVisibility(modelWalkFarePrecisionPlatform);
    }
  }

  /**
   * The view model is read at click time, not captured at bind time. A click that arrives before
   * any view model is set does nothing.
   */
  @Override
  public final void onBindingClick(int sourceId, android.view.View callbackArg_0) {
      boolean viewModelNotNull = false;
      switch(sourceId) {
          case 1: {

              RouteDetailViewModel viewModel = mViewModel;
              viewModelNotNull = (viewModel) != (null);
              if (viewModelNotNull) {



                  viewModel.onZeroFarePrecisionClick();
              }
              break;
          }
          case 2: {

              RouteDetailViewModel viewModel = mViewModel;
              viewModelNotNull = (viewModel) != (null);
              if (viewModelNotNull) {



                  viewModel.onFirstActionClick();
              }
              break;
          }
          case 3: {

              RouteDetailViewModel viewModel = mViewModel;
              viewModelNotNull = (viewModel) != (null);
              if (viewModelNotNull) {



                  viewModel.onSecondActionClick();
              }
              break;
          }
          case 4: {

              RouteDetailViewModel viewModel = mViewModel;
              viewModelNotNull = (viewModel) != (null);
              if (viewModelNotNull) {



                  viewModel.onThirdActionClick();
              }
              break;
          }
      }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // for a known id fails the cast.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.detailsViewModel == variableId) {
            setDetailsViewModel((RouteDetailSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
