/*
 * Declares the handles for a menu-style row with two images and a label, and three bindable
 * values: background, icon and text. Subclasses implement the three abstract setters.
 * setButtonBackground and setTitle only forward to setBackground and setText, so both names lead
 * to the same tracking and rebind.
 */
package app.databinding4;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Write these only through the setters, which mark them dirty and schedule a rebind.
     */
    @Bindable
    protected Drawable backgroundDrawable;

    @Bindable
    protected Drawable iconDrawable;

    @Bindable
    protected String text;

    /**
     * Each argument goes to the field of the same name, so a subclass must pass the two images and
     * the label in this order.
     */
    protected ImageTextBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppCompatImageView firstImage,
            final AppCompatImageView secondImage,
            final AppCompatTextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.labelText = labelText;
    }

    public abstract void setBackground(@Nullable final Drawable background);

    public abstract void setText(@Nullable final String text);

    public abstract void setIcon(@Nullable final Drawable icon);

    /** The menu button's background drawable (top, middle or bottom of a group). */
    public void setButtonBackground(@Nullable final Drawable background) {
        setBackground(background);
    }

    /** The menu button's label. */
    public void setTitle(@Nullable final String title) {
        setText(title);
    }
}
