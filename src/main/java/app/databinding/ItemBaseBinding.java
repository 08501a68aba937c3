/*
 * Abstract base binding for an item layout that stores a label, an icon, a subtitle and their
 * container, and passes the observable field count on to ViewDataBinding. It declares no variables
 * and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final TextView label;

    public final AppCompatImageView icon;

    public final ConstraintLayout container;

    public final AppCompatTextView subtitle;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView label, AppCompatImageView icon, ConstraintLayout container
            , AppCompatTextView subtitle
    ) {
        // Subclasses supply the mapped views and the number of observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.icon = icon;
        this.container = container;
        this.subtitle = subtitle;
    }

}
