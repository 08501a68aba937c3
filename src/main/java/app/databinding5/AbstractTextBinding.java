/*
 * Holds typed handles for a layout with one label text and a constraint root; a subclass locates
 * both views and passes them to the protected constructor, which keeps them in final fields for
 * callers.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView labelText,
        ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }
}
