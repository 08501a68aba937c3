/*
 * Declares the typed handle for the error status layout. It holds the two bound variables, a
 * CommonWebViewModel and a CommonWebViewErrorType, and offers static factories that inflate the
 * layout or attach to it through DataBindingUtil. The setters are abstract, so the concrete
 * subclass decides how storing a variable marks views for rebinding. The getters only return
 * whatever was last stored.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_toresugo_error_status: the web view error panel with its message and reload button. */
public abstract class LayoutToresugoErrorStatusBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setViewModel. It is null until a view model is set, and
     * getViewModel returns it unchanged.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.common.webview.CommonWebViewModel viewModel;
    /**
     * Read by the subclass on every rebind whose flags include the error type. A null value leaves
     * both texts null.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType errorType;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The subclass passes
     * 1, for errorStatusVisibility.
     */
    protected LayoutToresugoErrorStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.common.webview.CommonWebViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.common.webview.CommonWebViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setErrorType(@Nullable jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType errorType);

    @Nullable
    public jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType getErrorType() {
        return errorType;
    }

    @NonNull
    public static LayoutToresugoErrorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.layout_toresugo_error_status, root, attachToRoot);
    }

    @NonNull
    public static LayoutToresugoErrorStatusBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
