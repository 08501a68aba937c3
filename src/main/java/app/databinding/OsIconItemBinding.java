/*
 * Abstract binding for an item layout holding an icon image and a title text inside a
 * ConstraintLayout. It only stores the three view references passed by a subclass constructor and
 * defines no variables or inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OsIconItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;

    protected OsIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, ConstraintLayout contentLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
