/*
 * Abstract typed holder for a layout whose only exposed view is its root ConstraintLayout, built
 * by ConstraintLayoutBindingImpl.
 */
package app.databinding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected ConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
