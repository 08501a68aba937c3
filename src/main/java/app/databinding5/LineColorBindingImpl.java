/*
 * Keeps a colour strip and a line icon in step with two LiveData values taken from a
 * RouteDetailToStationViewModel. Setting the view model, or a change in either LiveData, sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the lock, re-reads only the sources whose bits are set, re-registers their observers and pushes
 * the new values to the views. The bits are 0x1 for icon data, 0x2 for colour data, 0x4 for the
 * view model and 0x8 for a full refresh.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.Converters;
import bindingconstants.BindingVariables;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailToStationViewModel;

public class LineColorBindingImpl extends ChokutsuEndRouteLineBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
   * full-refresh bit 0x8.
   */
  private long dirtyFlags = -1L;

  public LineColorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects the root and its two tagged children into a three-slot array; with no id map, each
    // view is found by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private LineColorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots: slot 0 holds the icon LiveData and slot 1 the
    // colour LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    // Clears the binding tags once the views have been mapped.
    this.container.setTag(null);
    this.colorView.setTag(null);
    this.lineIcon.setTag(null);
    setRootTag(root);
    // Forces a first pass that binds both views even before a view model is set, in which case
    // both sources read as null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 is in both masks (0xd and 0xe), so this bit alone makes the
        // next pass redo both views.
        dirtyFlags = 0x8L;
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
    switch (localFieldId) {
        case 0 :
            // Slot numbers are the ones passed to updateLiveDataRegistration in executeBindings;
            // any other slot returns false.
            return onChangeIconData((LiveData) object, fieldId);
        case 1 :
            return onChangeLineColorData((LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLineColorData(LiveData LineColorData, int fieldId) {
    // Only a change of the whole value (BindingVariables.data) marks the colour dirty; returning
    // true lets the base class schedule the rebind.
    if (fieldId == BindingVariables.data) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIconData(LiveData IconData, int fieldId) {
    if (fieldId == BindingVariables.data) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(RouteDetailToStationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x4 is in both masks, so a new view model makes the next pass fetch both LiveData
        // objects again and move the observers to them.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears under the lock, so a change that arrives during this pass sets fresh
        // bits and gets its own pass instead of being wiped.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    LiveData viewModelIconData = null;
    Drawable viewModelIconDrawable = null;
    LiveData viewModelLineColorData = null;
    RouteDetailToStationViewModel viewModel = this.viewModel;
    Integer viewModelLineColorDataE = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd = icon 0x1 | view model 0x4 | refresh 0x8. Example: only the icon LiveData changed,
        // so the flags are 0x1; 0x1 & 0xd is non-zero but 0x1 & 0xe is 0, so the colour is neither
        // re-read nor re-applied.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelIconData = viewModel.getLineIcon();
                }
                // Points slot 0 at the current icon LiveData so later changes reach
                // onChangeIconData; with no view model the slot is given null.
                updateLiveDataRegistration(0, viewModelIconData);
                viewModelIconDrawable = viewModelIconData != null ? (Drawable) viewModelIconData.getValue() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelLineColorData = viewModel.getLineColor();
                }
                updateLiveDataRegistration(1, viewModelLineColorData);
                // A null colour is unboxed to 0 before it reaches the tint adapter.
                viewModelLineColorDataE = viewModelLineColorData != null ? (Integer) viewModelLineColorData.getValue() : null;
        }
    }
    // background tint is only applied from API 21 on
    if ((dirtyFlags & 0xeL) != 0 && getBuildSdkInt() >= 21) {
            this.colorView.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(viewModelLineColorDataE)));
    }
    if ((dirtyFlags & 0xdL) != 0) {
            // A null drawable, from no view model or no value, is still passed to the adapter.
            CustomBindingAdapterKt.setImageDrawableValue(this.lineIcon, viewModelIconDrawable);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other variable id returns false, so the caller can tell the variable was not taken.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailToStationViewModel) variable);
            return true;
        }
        return false;
    }
}
