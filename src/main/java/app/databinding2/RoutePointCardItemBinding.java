/*
 * Binds a route point card: the icon Drawable is shown in iconView, a tap on actionButton passes
 * the current RoutePoint to the model's publishRoutePoint, and a tap on rootLayout passes it to
 * selectRoutePoint. The route point and model are not drawn; they are read when a tap happens, so
 * their setters only mark the binding dirty. executeBindings updates the image and, on a full
 * invalidate, attaches both listeners.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.listener.BindingClickListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.common.BindingFields;
import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint;

public class RoutePointCardItemBinding extends RoutePointCardBinding implements BindingClickListener.BindingClickHandler {
  
  private static final SparseIntArray sViewsWithIds;
  private static final IncludedLayouts sIncludes = null;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // divider and nameText are found by id into slots 3 and 4; the other three views are
    // tag-located and have their tags cleared in the constructor.
    sViewsWithIds.put(ViewIds2.divider, 3);
    sViewsWithIds.put(ViewIds2.nameText, 4);
  }
  
  // dirty flag
  private long dirtyFlags = -1;
  /**
   * The two listeners are built with ids 2 and 1, which onBindingClick switches on.
   */
  private final OnClickListener actionCallback;
  private final OnClickListener iconCallback;
  
  public RoutePointCardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RoutePointCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots are reserved, since none of the three variables is observed.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[2]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (View) bindings[3]);
    this.actionButton.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    actionCallback = new BindingClickListener(this, 2);
    iconCallback = new BindingClickListener(this, 1);
    // 0x8 alone meets both masks in executeBindings, so the first pass attaches the listeners and
    // sets the icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8;
    }
    requestRebind();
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
            return false;
    }
    return false;
  }

  @Override
  public void setIcon(@Nullable Drawable icon) {
    this.icon = icon;
    synchronized(this) {
        // Bit 0x2 matches the 0xa mask, so only the image is redone and the listeners stay
        // attached.
        dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BindingFields.icon);
    super.requestRebind();
  }

  @Override
  public void setRoutePoint(@Nullable RoutePoint routePoint) {
    this.routePoint = routePoint;
    synchronized(this) {
        // Bit 0x1 meets no mask in executeBindings, so nothing is redrawn and the new value is
        // picked up by the next tap.
        dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BindingFields.routePoint);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CandidateRoutePointViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 likewise meets no mask; the click handler reads the model when tapped.
        dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(BindingFields.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onBindingClick(int id, View view) {
    // Id 2 comes from actionButton and id 1 from rootLayout. Both read the fields at tap time and
    // do nothing without a model; a null route point is still passed on.
    switch (id) {
      case 2 : {

        final RoutePoint routePoint = ((RoutePointCardBinding) this).routePoint;
        final CandidateRoutePointViewModel viewModel = ((RoutePointCardBinding) this).viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.publishRoutePoint(routePoint);
        }
        break;
      }
      case 1 : {

        final RoutePoint routePoint = ((RoutePointCardBinding) this).routePoint;
        final CandidateRoutePointViewModel viewModel = ((RoutePointCardBinding) this).viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectRoutePoint(routePoint);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // triggers another pass.
        this.dirtyFlags = 0;
    }
    android.graphics.drawable.Drawable icon = ((RoutePointCardBinding) this).icon;

    if ((dirtyFlags & 0x8) != 0) {

        this.actionButton.setOnClickListener(actionCallback);
        this.rootLayout.setOnClickListener(iconCallback);
    }
    // Example: setIcon gives 0x2, and 0x2 & 0xa is nonzero, so the image updates; setRoutePoint
    // gives 0x1, and 0x1 & 0xa is zero.
    if ((dirtyFlags & 0xa) != 0) {

        // A null icon clears the image.
        ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
    }
  }
  /* flag mapping
      flag 0 (0x1L): routePoint
      flag 1 (0x2L): icon
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each recognised id goes to its setter and returns true. Unknown ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (jp.co.evvario.BR.icon == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        if (jp.co.evvario.BR.routePoint == variableId) {
            setRoutePoint((RoutePoint) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        return false;
    }
}
