/*
 * Binds one timetable row to an ItemViaStationTimetable by copying its arrival and departure
 * TextState values onto the row's views: text, color, visibility, on-time text and on-time
 * visibility, plus the visibility of a centering spacer. The view holder is read through plain
 * getters and no fields are observed, so the row changes only when setViewHolder is called again
 * or the binding is invalidated. Each such call sets a dirty bit and requests a rebind, and
 * executeBindings then rewrites all eleven view properties in one pass.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.ItemViaStationTimetable;
import resources.BindingVariables;
import resources.ViewIds;

/**
 * Binds one stop row from a ItemViaStationTimetable. Dirty bits: 0x1 means the viewHolder was set, 0x2
 * means a full invalidate, and the mask 0x3 covers both.
 */
public class StopItemBinding extends RouteDetailTimetableBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps two views without expressions to slots 8 and 9 of the 10-entry bindings array; slots 0–7
   * are tagged views.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.viaStationText, 8);
    sViewsWithIds.put(ViewIds.viaStationSubText, 9);
  }

  /**
   * The root ConstraintLayout is taken from slot 0 and kept here instead of being passed to the
   * base class.
   */
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags;

  public StopItemBinding(DataBindingComponent e, View root) {
    this(e, root, mapBindings(e, root, 10,
      sIncludes, sViewsWithIds));
  }

  private StopItemBinding(DataBindingComponent e, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange has nothing to
    // handle.
    super(e, root, 0,
      (AppCompatTextView) bindings[2],
      (ConstraintLayout) bindings[1],
      (AppCompatTextView) bindings[3],
      (AppCompatTextView) bindings[8],
      (AppCompatTextView) bindings[5],
      (ConstraintLayout) bindings[4],
      (AppCompatTextView) bindings[6],
      (AppCompatTextView) bindings[9],
      (Space) bindings[7]);
    // -1 is replaced by 2 when invalidateAll runs at the end of the constructor.
    this.mDirtyFlags = -1;
    arrivalOnTimeText.setTag(null);
    arrivalLayout.setTag(null);
    arrivalText.setTag(null);
    departureOnTimeText.setTag(null);
    departureLayout.setTag(null);
    departureText.setTag(null);
    this.rootLayout =
      (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    spaceForCentering.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 alone matches the 0x3 mask, so a full pass runs even before any view holder is set.
      mDirtyFlags = 2;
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
    // No LiveData or observable fields are registered, so no change notification can request a
    // rebind.
    return false;
  }

  @Override
  public void setViewHolder(
      ItemViaStationTimetable viewHolder) {
    mViewHolder = viewHolder;
    synchronized (this) {
      // Setting a new holder always rebinds every view, because 0x1 and 0x2 share the single 0x3
      // mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewHolder);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags in one locked step, so a setViewHolder call during binding leaves
    // a bit for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewHolderSpaceForCenteringVisibility = 0;
    int viewHolderArrivalVisibility = 0;
    java.lang.String viewHolderArrivalOnTimeText = null;
    int viewHolderDepartureColor = 0;
    int viewHolderDepartureOnTimeVisibility = 0;
    int viewHolderArrivalColor = 0;
    java.lang.String viewHolderDepartureText = null;
    java.lang.String viewHolderDepartureOnTimeText = null;
    int viewHolderArrivalOnTimeVisibility = 0;
    int viewHolderDepartureVisibility = 0;
    java.lang.String viewHolderArrivalText = null;
    ItemViaStationTimetable viewHolder = mViewHolder;
    ItemViaStationTimetable.TextState viewHolderArrival = null;
    ItemViaStationTimetable.TextState viewHolderDeparture = null;

    // With a null view holder or a null arrival or departure state, the ints stay 0 and the
    // strings null. Visibilities then resolve to View.VISIBLE and texts are set to null.
    if ((dirtyFlags & 0x3) != 0) {

      if (viewHolder != null) {
        // read viewHolder.spaceForCenteringVisibility
        viewHolderSpaceForCenteringVisibility = viewHolder.getSpaceForCenteringVisibility();
      }
      if (viewHolder != null) {
        // read viewHolder.arrival
        viewHolderArrival = viewHolder.getArrival();
        // read viewHolder.departure
        viewHolderDeparture = viewHolder.getDeparture();
      }


      if (viewHolderArrival != null) {
        // read viewHolder.arrival.visibility
        viewHolderArrivalVisibility = viewHolderArrival.getVisibility();
        // read viewHolder.arrival.onTimeVisibility
        viewHolderArrivalOnTimeVisibility = viewHolderArrival.getOnTimeVisibility();
        // read viewHolder.arrival.onTimeText
        viewHolderArrivalOnTimeText = viewHolderArrival.getOnTimeText();
        // read viewHolder.arrival.text
        viewHolderArrivalText = viewHolderArrival.getText();
        // read viewHolder.arrival.color
        viewHolderArrivalColor = viewHolderArrival.getColor();
      }
      if ((dirtyFlags & 0x3) != 0) {

        if (viewHolderDeparture != null) {
          // read viewHolder.departure.text
          viewHolderDepartureText = viewHolderDeparture.getText();
          // read viewHolder.departure.visibility
          viewHolderDepartureVisibility = viewHolderDeparture.getVisibility();
          // read viewHolder.departure.onTimeText
          viewHolderDepartureOnTimeText = viewHolderDeparture.getOnTimeText();
          // read viewHolder.departure.color
          viewHolderDepartureColor = viewHolderDeparture.getColor();
          // read viewHolder.departure.onTimeVisibility
          viewHolderDepartureOnTimeVisibility = viewHolderDeparture.getOnTimeVisibility();
        }
      }
    }
    // All eleven properties are written together, so arrival and departure views always reflect
    // the same holder.
    if ((dirtyFlags & 0x3) != 0) {

      TextViewBindingAdapter.setText(this.arrivalOnTimeText, viewHolderArrivalOnTimeText);
      this.arrivalOnTimeText.setVisibility(viewHolderArrivalOnTimeVisibility);
      this.arrivalLayout.setVisibility(viewHolderArrivalVisibility);
      TextViewBindingAdapter.setText(this.arrivalText, viewHolderArrivalText);
      CustomBindingAdapterKt.setTextColorResource(this.arrivalText, viewHolderArrivalColor);
      TextViewBindingAdapter.setText(this.departureOnTimeText, viewHolderDepartureOnTimeText);
      this.departureOnTimeText.setVisibility(viewHolderDepartureOnTimeVisibility);
      this.departureLayout.setVisibility(viewHolderDepartureVisibility);
      TextViewBindingAdapter.setText(this.departureText, viewHolderDepartureText);
      CustomBindingAdapterKt.setTextColorResource(this.departureText, viewHolderDepartureColor);
      this.spaceForCentering.setVisibility(viewHolderSpaceForCenteringVisibility);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any id other than viewHolder. A value that is not an
        // ItemViaStationTimetable fails the cast.
        if (jp.co.evvario.BR.viewHolder == variableId) {
            setViewHolder((ItemViaStationTimetable) variable);
            return true;
        }
        return false;
    }
}
