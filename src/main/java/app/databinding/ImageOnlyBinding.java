/*
 * Abstract binding for a layout with a single bound AppCompatImageView, exposed as indicatorImage;
 * a subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final AppCompatImageView indicatorImage;

    protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView indicatorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorImage = indicatorImage;
    }
}
