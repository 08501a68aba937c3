/*
 * Binds a layout that exposes no named views and declares no variables, so callers get only the
 * root view through ViewDataBinding plus the inflate and bind factories.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/** Binding of activity_save_screenshot: its views and variables. */
public abstract class OsContainerBindingBase extends ViewDataBinding {
    /**
     * Nothing is stored beyond what ViewDataBinding keeps.
     */
    protected OsContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OsContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root yields a detached tree with no layout parameters from a parent.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_save_screenshot, root, attachToRoot);
    }

    @NonNull
    public static OsContainerBindingBase bind(@NonNull View view) {
        // Casting on return makes a view from another layout fail with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
