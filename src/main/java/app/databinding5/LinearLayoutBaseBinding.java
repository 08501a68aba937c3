/*
 * Wraps the transfer_position_item layout, whose only exposed view is a LinearLayoutCompat root,
 * so callers reach the list of children through rootLayout and add or configure them themselves.
 * The layout has no bindable variables. The inflate overloads create a fresh view tree and the
 * bind overloads adopt an existing one; the overloads without a component argument use
 * DataBindingUtil's default.
 */
package app.databinding5;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of transfer_position_item: its views and variables.
 */
public abstract class LinearLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * rootLayout is set once from the constructor argument and never reassigned, so children added
     * to it stay under this binding's tree.
     */
    protected LinearLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LinearLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinearLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new LinearLayoutCompat to root right away. With false, root
        // only shapes its layout parameters.
        return ViewDataBinding.<LinearLayoutBaseBinding>inflateInternal(inflater, R.layout.transfer_position_item, root, attachToRoot, component);
    }

    @NonNull
    public static LinearLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinearLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated standalone.
        return ViewDataBinding.<LinearLayoutBaseBinding>inflateInternal(inflater, R.layout.transfer_position_item, null, false, component);
    }

    public static LinearLayoutBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LinearLayoutBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from transfer_position_item, because the result is
        // cast to this type.
        return (LinearLayoutBaseBinding) ViewDataBinding.bind(component, view, R.layout.transfer_position_item);
    }
}
