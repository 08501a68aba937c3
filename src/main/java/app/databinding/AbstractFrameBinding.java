/*
 * Binding of activity_terms_of_services that exposes only its FrameLayout and no variables, so
 * there are no setters and nothing to rebind after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/** Binding of activity_terms_of_services: its views and variables. */
public abstract class AbstractFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    protected AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static AbstractFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_terms_of_services, root, attachToRoot);
    }

    @NonNull
    public static AbstractFrameBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
