/*
 * Declares the view fields shared by no-service-detail bindings and inflates the
 * fragment_os_no_service_detail layout, returning the binding built for it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public abstract class NoServiceDetailBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView iconView;
    public final TextView textView;
    protected NoServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerLayout, AppCompatImageView iconView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.textView = textView;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default binding component.
     */
    public static NoServiceDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NoServiceDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast relies on the layout's binding being a subclass of this type; with attachToRoot
        // true, the inflated view is added to root.
        return (NoServiceDetailBinding)inflateInternal(inflater, R.layout.fragment_os_no_service_detail, root, attachToRoot, component);
    }
}
