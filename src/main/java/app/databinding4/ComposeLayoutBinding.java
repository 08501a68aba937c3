/*
 * Typed view holder for the compose_layout layout, exposing its root ConstraintLayout and the
 * ComposeView inside it. ComposeLayoutBindingImpl supplies the concrete fields, and the static
 * inflate methods hand inflation and binding creation to ViewDataBinding.inflateInternal.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ComposeLayoutBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public final ConstraintLayout rootLayout;

    protected ComposeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.rootLayout = rootLayout;
    }

    /**
     * Convenience overload that ends up passing a null binding component to the four-argument
     * inflate.
     */
    public static ComposeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ComposeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot keep their LayoutInflater meaning: the new view is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.compose_layout, root, attachToRoot, bindingComponent);
    }
}
