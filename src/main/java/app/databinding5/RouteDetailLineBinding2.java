/*
 * Binds one route-detail line row: a ConstraintLayout, a line View whose background tint shows a
 * colour, and an icon image. setViewModel stores the view model, sets a dirty bit and requests a
 * rebind, and onFieldChange sets a bit when one of the two observed LiveData slots reports a
 * change. executeBindings then snapshots the bits, re-registers the LiveData it reads and applies
 * only the view updates whose mask overlaps them. Every read and write of the dirty bits is
 * synchronized on the binding itself, so setters and observers can run while a binding pass is
 * underway.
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
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineSource;
import resources.BindingVariables;

public class RouteDetailLineBinding2 extends ArrivalInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit layout: 0x1 means the slot 0 LiveData changed, 0x2 the slot 1 LiveData changed, 0x4 the
   * view model was replaced, and 0x8 is a full invalidation. The field starts at -1 (all bits set)
   * and the constructor's invalidateAll call overwrites it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public RouteDetailLineBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RouteDetailLineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots, matching local field ids 0 and 1 in onFieldChange;
    // bindings indices 0 to 2 come from mapping 3 views of the layout.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]
        , (AppCompatImageView) bindings[2]
    );
    lineLayout.setTag(null);
    lineView.setTag(null);
    lineIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing loses nothing, because 0x8 is part of both masks tested in
      // executeBindings (0xd and 0xe).
      mDirtyFlags = 0x8L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeDrawable((LiveData) object, fieldId);
      case 1 :
        return onChangeLineColor((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDrawable(LiveData drawable, int fieldId) {
    // Only a change reported under the all id marks the icon dirty; returning true tells the base
    // class that a rebind is needed.
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLineColor(LiveData lineColor, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(RouteDetailLineSource viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer lineColorLineColor = null;
    RouteDetailLineSource viewModel = mViewModel;
    Drawable drawableDrawable = null;

    // For example, a change on slot 1 alone gives 0x2, so the 0xd test fails and only the tint is
    // recomputed; a new view model gives 0x4, which passes both 0xd and 0xe.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
                // read viewModel.getLineName()
                LiveData viewModelLineName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLineName = viewModel.getLineName();
            }
            // Registers slot 0 to the LiveData from getLineName, whose value is then cast to
            // Drawable for the icon; passing null when there is no view model drops the earlier
            // registration, so an old view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelLineName);

            if (viewModelLineName != null) {
                // read viewModel.getLineName().getValue()
                drawableDrawable = (Drawable) viewModelLineName.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
                // read viewModel.getLineColor()
                LiveData viewModelLineColor = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLineColor = viewModel.getLineColor();
            }
            updateLiveDataRegistration(1, viewModelLineColor);

            if (viewModelLineColor != null) {
                // read viewModel.getLineColor().getValue()
                lineColorLineColor = (java.lang.Integer) viewModelLineColor.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // background tint lists need API 21

        if (getBuildSdkInt() >= 21) {
            // A null colour is unboxed to 0 before conversion to a colour state list. Below API 21
            // the tint is never applied.
            lineView.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(lineColorLineColor)));
        }
    }
    // With no view model, or a null LiveData value, setImage receives null.
    if ((dirtyFlags & 0xdL) != 0) {

        CustomBindingAdapterKt.setImage(lineIcon, drawableDrawable);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other variable id returns false, so the caller knows this binding does not hold that
        // variable.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailLineSource) variable);
            return true;
        }
        return false;
    }
}
