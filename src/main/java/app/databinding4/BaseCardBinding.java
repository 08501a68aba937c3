/*
 * Holds the four views of a card layout (container, icon, title and subtitle) as public final
 * fields. They are set once from the views a subclass maps, so callers reach them without looking
 * them up.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    /**
     * localFieldCount is the number of observed fields passed on to ViewDataBinding; HeaderBinding
     * passes 0.
     */
    protected BaseCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.TextView subtitleText, android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
