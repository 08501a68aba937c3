/*
 * Shows the view model's cached drawable in a scalable image view and turns a tap on the separate
 * image view into a close request. The cached-image LiveData occupies local slot 0; when it
 * changes, onFieldChange sets bit 0b1 and executeBindings re-reads the drawable and passes it to
 * the image adapter. Setting the view model sets 0b10 and invalidateAll sets 0b100. All three bits
 * fall in the same 0b111 mask, so any one of them causes the image to be read and applied again.
 * The click listener is attached only when the 0b100 bit is present.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.BindingClickListener;
import jp.co.evvario.jreastapp.commuter.common.ScalableImageViewModel;
import jp.co.evvario.jreastapp.commuter.common.view.ScalableImageView;

public class ScalableImageBinding extends ScalableImageBindingBase implements
        BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ScalableImageBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScalableImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observable slot, used for the cached image.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (ScalableImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.scalableImageView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the image dirty. Other ids are reported as unhandled, so no rebind is
     * requested.
     */
    private boolean onChangeData(LiveData<Drawable> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0b1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than ORed, because 0b100 alone matches both masks in
            // executeBindings.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @SuppressWarnings("SwitchReplaceOfSwitch")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData<Drawable>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ScalableImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        ScalableImageViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // When no view model is set, the tap does nothing.
            viewModel.requestClose();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an image change that arrives
            // during binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ScalableImageViewModel viewModel = this.viewModel;
        Drawable cachedImageGet = null;
        LiveData<Drawable> cachedImage = null;


        if ((dirtyFlags & 0b111L) != 0) {


            if (viewModel != null) {
                // read viewModel.cachedImage
                cachedImage = viewModel.getCachedImage();
            }
            // With no view model the LiveData is null, so the earlier observer in slot 0 is
            // removed and the drawable stays null.
            updateLiveDataRegistration(0, cachedImage);

            if (cachedImage != null) {
                // read viewModel.cachedImage.getValue()
                cachedImageGet = cachedImage.getValue();
            }
        }

        // The listener is set once per full invalidation. onClick reads viewModel at tap time, so
        // a new view model needs no new listener.
        if ((dirtyFlags & 0b100L) != 0) {

            this.imageView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0b111L) != 0) {

            // A null drawable clears whatever image was shown before.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.scalableImageView, cachedImageGet);
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model is bindable here; any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((ScalableImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
