/*
 * Concrete binding for one train-service image item, driven by two inputs. The imageItem variable
 * supplies the drawable for the thumbnail and decides whether the progress bar shows. The view
 * model's placeholder-visibility and image-visible LiveData control the status icon and whether
 * the thumbnail can be clicked. Setters and LiveData changes set dirty bits, executeBindings
 * refreshes only the views those bits affect, and a thumbnail click calls openMap on the current
 * view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.callback.BindingClickListener;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel;

public class OsTrainServiceImageItemBindingImpl extends OsTrainServiceImageItemBinding implements BindingClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final View.OnClickListener clickListener0;

  /**
   * Bits: 0x1 placeholder visibility changed, 0x2 image-visible changed, 0x4 image item replaced,
   * 0x8 view model replaced, 0x10 full rebind.
   */
  private long dirtyFlags = -1L;

  public OsTrainServiceImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots, with no includes and no views found by id: slot 0 is the card, 1 the thumbnail,
    // 2 the progress bar, 3 the status icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OsTrainServiceImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: field 0 is the placeholder-visibility LiveData and field 1 the
    // image-visible LiveData.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[1]
        , (ProgressBar) bindings[2]
        , (CardView) bindings[0]
        , (AppCompatImageView) bindings[3]
        );
    this.thumbnail.setTag(null);
    this.progressBar.setTag(null);
    this.cardView.setTag(null);
    this.statusIcon.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to handleClick, which ignores it because this is the only listener.
    this.clickListener0 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVisibilityData((LiveData) object, fieldId);
      case 1 :
        return onChangeStateData((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVisibilityData(LiveData VisibilityData, int fieldId) {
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
  private boolean onChangeStateData(LiveData StateData, int fieldId) {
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

  @Override
  public void setImageItem(OSTrainService.ImageItem imageItem) {
    this.imageItem = imageItem;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setViewModel(OSTrainServiceViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean stateData = false;
    int visibilityData = 0;
    Drawable imageItemGetImage = null;
    int progressBarVisible = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes during the bind are kept for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OSTrainService.ImageItem imageItem = this.imageItem;
    OSTrainServiceViewModel viewModel = this.viewModel;
    // Mask 0x14 recomputes the image on a new item or a full rebind, not on view-model changes.
    // Example: setImageItem with an item whose image is null gives flags 0x4, so the thumbnail
    // gets null and the progress bar becomes VISIBLE.
    if ((dirtyFlags & 0x14L) != 0) {
        if (imageItem != null) {
          imageItemGetImage = imageItem.getImage();
        }

        boolean imageItemGetImageAndroidGraphicsDrawableDrawableNull = (imageItemGetImage) == (null);
        if((dirtyFlags & 0x14L) != 0) {
            if(imageItemGetImageAndroidGraphicsDrawableDrawableNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // The progress bar shows while there is no image yet.
        progressBarVisible = (imageItemGetImageAndroidGraphicsDrawableDrawableNull) ? View.VISIBLE : View.GONE;
    }
    // Mask 0x1b covers both LiveData bits, a new model and a full rebind; a new image item alone
    // (0x4) skips this block.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData viewModelGetVisibleVisibilityData = null;
        if (viewModel != null) {
          viewModelGetVisibleVisibilityData = viewModel.getPlaceholderVisibilityLive();
        }
        updateLiveDataRegistration(0, viewModelGetVisibleVisibilityData);
        // A missing model or value unboxes to 0, View.VISIBLE, so the status icon shows by
        // default.
        visibilityData = ViewDataBinding.safeUnbox(viewModelGetVisibleVisibilityData != null ? (Integer) viewModelGetVisibleVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData viewModelGetVisibleStateData = null;
        if (viewModel != null) {
          viewModelGetVisibleStateData = viewModel.getImageVisibleLive();
        }
        updateLiveDataRegistration(1, viewModelGetVisibleStateData);
        // A missing value unboxes to false, which leaves the thumbnail not clickable.
        stateData = ViewDataBinding.safeUnbox(viewModelGetVisibleStateData != null ? (Boolean) viewModelGetVisibleStateData.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      CustomBindingAdapterKt.setImage(this.thumbnail, imageItemGetImage);
      this.progressBar.setVisibility(progressBarVisible);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // setOnClick installs the listener and sets the thumbnail's clickable state to stateData in
      // one call.
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.thumbnail, this.clickListener0, stateData);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.statusIcon.setVisibility(visibilityData);
    }
  }

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
      // Clicks do nothing while no view model is set.
      OSTrainServiceViewModel viewModel = this.viewModel;
      if (viewModel != null) {
          viewModel.openMap();
      }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Accepts imageItem and viewModel; any other id changes nothing and returns false.
    if (jp.co.evvario.BR.imageItem == variableId) {
      setImageItem((OSTrainService.ImageItem) variable);
    }
    else if (jp.co.evvario.BR.viewModel == variableId) {
      setViewModel((OSTrainServiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
