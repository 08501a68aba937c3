/*
 * Binds a via-list section of route details to a RouteDetailViaListViewModel. The view shows an
 * icon and a title, uses one visibility for two recycler views and another for a divider, and
 * forwards a click on the container to the model. During executeBindings, each of the model's four
 * LiveData sources is fetched and registered in its own observer slot. Each slot owns a dirty bit,
 * so an emission redraws only the views that source feeds. Setting a new model marks all four
 * dirty, so each is fetched and registered again from that model.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;
import res.BindingVariables;
import res.ViewIds;

public class RouteDetailViaListBinding extends RouteDetailViaListBindingBase implements BindingClickListener.BindingClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes = null;
    // Id-only spaces take slots 7 and 8 of nine.
    sViewsWithIds.put(ViewIds.bottomSpace, 7);
    sViewsWithIds.put(ViewIds.topSpace, 8);
  }

  /**
   * Bits 0x1 to 0x8 belong to observer slots 0 to 3, 0x10 to the view model and 0x20 to a full
   * refresh. The value is all ones until the constructor narrows it.
   */
  private long dirtyFlags = -1L;

  private final android.view.View.OnClickListener clickHandler;

  /**
   * The root layout is kept here because the base class exposes no field for it.
   */
  private final ConstraintLayout rootLayout;

  public RouteDetailViaListBinding(androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RouteDetailViaListBinding(androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Four local fields, one for each observer slot. Slot 0 is the root, 1 the divider, 2 the
    // container, 3 the title, 4 the icon, and 5 and 6 the two recycler views.
    super(bindingComponent, root, 4
        , (AppCompatImageView) bindings[4]
        , (Space) bindings[8]
        , (Space) bindings[7]
        , (View) bindings[1]
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[6]
    );
    this.icon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider.setTag(null);
    this.viaList.setTag(null);
    this.titleText.setTag(null);
    this.container.setTag(null);
    this.tripList.setTag(null);
    setRootTag(root);
    this.clickHandler = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x20 is set, but it lies inside every mask, so everything is fetched again. It is
      // also the only bit that attaches the container click listener.
      this.dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    {
      // The slot numbers must match the registration calls: 0 icon, 1 title, 2 list visibility, 3
      // divider visibility.
      switch (localFieldId) {
        case 0:
          return onChangeNameLive((androidx.lifecycle.LiveData) object, fieldId);
        case 1:
          return onChangeDurationLive((androidx.lifecycle.LiveData) object, fieldId);
        case 2:
          return onChangeStopLive((androidx.lifecycle.LiveData) object, fieldId);
        case 3:
          return onChangeFareLive((androidx.lifecycle.LiveData) object, fieldId);
      }
      return false;
    }
  }

  private boolean onChangeNameLive(androidx.lifecycle.LiveData NameLive, int fieldId) {
    // Only a change to the whole value marks the slot dirty and asks for a rebind; any other field
    // id is ignored.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDurationLive(androidx.lifecycle.LiveData DurationLive, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStopLive(androidx.lifecycle.LiveData StopLive, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFareLive(androidx.lifecycle.LiveData FareLive, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(RouteDetailViaListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x10 lies inside every per-source mask, so a new model re-registers all four sources.
      this.dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viaListViewModel);
    super.requestRebind();
  }

  @Override
  public final void onBindingClick(int _viewId, android.view.View _view) {
    jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel vm = this.viewModel;
    boolean vmJavaLangObjectNull = false;
    // Clicks are dropped while no view model is bound.
    vmJavaLangObjectNull = (vm) != (null);
    if ((vmJavaLangObjectNull)) {
      vm.onContainerClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock keeps bits set by emissions during this pass for the
      // next one.
      this.dirtyFlags = 0;
    }
    jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel
        vm = this.viewModel;
    Drawable iconValue;
    CharSequence titleValue;
    int listVisibility;
    int dividerVisibility;

    // 0x3F is the union of all bits. If none is set, all values keep their defaults and no view
    // changes.
    if ((dirtyFlags & 0x3Fl) != 0) {

      if ((dirtyFlags & 0x31l) != 0) {

        androidx.lifecycle.LiveData LiveNamevalue = null;

        if (vm != null) {

          LiveNamevalue = vm.getIcon();
        }
        // Replaces whatever LiveData slot 0 held before. With a null model the slot is cleared and
        // the icon value becomes null.
        updateLiveDataRegistration(0, LiveNamevalue);
        if (LiveNamevalue != null) {
          iconValue = (Drawable) LiveNamevalue.getValue();
        } else {
          iconValue = null;
        }
      } else {
        iconValue = null;
      }
      if ((dirtyFlags & 0x32l) != 0) {

        androidx.lifecycle.LiveData liveDurationValueLiveData = null;

        if (vm != null) {

          liveDurationValueLiveData = vm.getTitle();
        }
        updateLiveDataRegistration(1, liveDurationValueLiveData);
        if (liveDurationValueLiveData != null) {
          // The title is read as a CharSequence rather than a String, so any CharSequence value is
          // passed on unchanged.
          titleValue = (CharSequence) liveDurationValueLiveData.getValue();
        } else {
          titleValue = null;
        }
      } else {
        titleValue = null;
      }
      if ((dirtyFlags & 0x34l) != 0) {

        androidx.lifecycle.LiveData LiveLiveLiveData = null;

        if (vm != null) {

          LiveLiveLiveData = vm.getListVisibility();
        }
        updateLiveDataRegistration(2, LiveLiveLiveData);
        // safeUnbox maps a missing source or a null value to 0, which is View.VISIBLE.
        listVisibility = ViewDataBinding.safeUnbox(LiveLiveLiveData != null
            ? (Integer) LiveLiveLiveData.getValue() : null);
      } else {
        listVisibility = 0;
      }
      if ((dirtyFlags & 0x38l) != 0) {

        androidx.lifecycle.LiveData LiveLiveFareLiveData = null;

        if (vm != null) {

          LiveLiveFareLiveData = vm.getDividerVisibility();
        }
        updateLiveDataRegistration(3, LiveLiveFareLiveData);
        dividerVisibility = ViewDataBinding.safeUnbox(LiveLiveFareLiveData != null
            ? (Integer) LiveLiveFareLiveData.getValue() : null);
      } else {
        dividerVisibility = 0;
      }
    } else {
      iconValue = null;
      titleValue = null;
      listVisibility = 0;
      dividerVisibility = 0;
    }

    if ((dirtyFlags & 0x31l) != 0) {

      CustomBindingAdapterKt.setImageDrawableValue(this.icon, iconValue);
    }
    if ((dirtyFlags & 0x38l) != 0) {

      this.divider.setVisibility(dividerVisibility);
    }
    // For example, an emission in slot 2 sets 0x4, and 0x4 & 0x34 is non-zero, so both lists
    // update while the icon, title and divider, whose masks exclude 0x4, are left alone.
    if ((dirtyFlags & 0x34l) != 0) {

      // One value drives both recycler views, so they are always shown or hidden together.
      this.viaList.setVisibility(listVisibility);
      this.tripList.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0x32l) != 0) {

      TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
    if ((dirtyFlags & 0x20l) != 0) {

      // The listener is not reattached when the model changes, because the handler reads viewModel
      // at click time.
      this.container.setOnClickListener(this.clickHandler);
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
        // The id matches the one setViewModel notifies, so this is the only variable this layout
        // accepts.
        if (BindingVariables.viaListViewModel == variableId) {
            setViewModel((RouteDetailViaListViewModel) variable);
            return true;
        }
        return false;
    }
}
