/*
 * Binds the image-and-text row. The root layout takes the background drawable, the second image
 * the icon and the label the text, while the first image is only located and left as the layout
 * defines it. The three values are plain variables with no local fields. Each setter stores its
 * value, sets a dirty bit, notifies the property and requests a rebind. executeBindings copies and
 * clears the bits under the lock and updates only the views whose mask they intersect.
 */
package app.databinding4;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;

import res.ViewIds;
import res.BR;

public class ImageTextBindingImpl extends ImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The first image has no binding tag and is found by its id, at slot 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.first_image, 3);
    }

    public ImageTextBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // Four slots: 0 is the root layout, 1 the second image, 2 the label, and 3 the first
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ImageTextBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // There are no observables, so there are zero local fields. The superclass arguments are
        // the first image, the second image and the label, in that order.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the markers mapBindings used to find these tagged views; the first image, found
        // by id, keeps its tag.
        this.rootLayout.setTag(null);
        this.secondImage.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 is the background, 0x2 the icon, 0x4 the text, and 0x8 a full invalidation. The
     * constructor's invalidateAll replaces the -1 start value.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask, so the next pass sets the background, icon and text together.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Always returns false, since no observable is registered.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setBackground(@Nullable final Drawable background) {
        this.backgroundDrawable = background;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable final String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable final Drawable icon) {
        this.iconDrawable = icon;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called during this pass sets new bits and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final var background = this.backgroundDrawable;
        final var icon = this.iconDrawable;
        final var text = this.text;
        // Each mask pairs one value's bit with 0x8: 0xa for the icon, 0xc for the text, and 0x9
        // for the background. For example, after setText alone the flags are 0x4, so only
        // textDirty holds and only the label is rewritten.
        boolean databindingEnabled = ((dirtyFlags & 0xa) != 0);
        final boolean textDirty = ((dirtyFlags & 0xcL) != 0);
        final boolean backgroundDirty = ((dirtyFlags & 0x9L) != 0);
        if (backgroundDirty) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
        if (databindingEnabled) {
            CustomBindingAdapterKt.setImageDrawableValue(this.secondImage, icon);
        }
        if (textDirty) {
            TextViewBindingAdapter.setText(this.labelText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Three ids are accepted; any other returns false and leaves state unchanged.
        boolean variableSet = true;
        if (jp.co.evvario.BR.background == variableId) {
            setBackground((Drawable) variable);
        }
        else if (jp.co.evvario.BR.text == variableId) {
            setText((String) variable);
        }
        else if (jp.co.evvario.BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
