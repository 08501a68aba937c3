/*
 * Base type of the data binding for activity_toresugo. It exposes the web view and the bindings of
 * three included layouts as public final fields. It also holds two nullable variables, a
 * ToresugoViewModel and a CommonWebViewModel, which the subclass pushes down into the included
 * layouts. inflate builds the views from the layout resource and returns their binding; bind
 * returns the binding for a view already inflated from it.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_toresugo: the web view, its three included panels and its two variables. */
public abstract class ToresugoBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webview;
    /**
     * These included bindings get their view models from this binding's variables in
     * executeBindings. A value set directly on them is replaced at the next rebind that covers the
     * matching variable.
     */
    @NonNull
    public final LayoutToresugoBeaconStatusBinding beaconStatusView;
    @NonNull
    public final LayoutToresugoErrorStatusBinding errorStatusView;
    @NonNull
    public final LayoutToresugoStatusPanelBinding statusPanel;
    /**
     * Both variables stay null until their setters run, and the getters return whatever was last
     * set, null included.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel viewModel;
    @Nullable
    protected jp.co.evvario.jreastapp.common.webview.CommonWebViewModel commonWebViewModel;

    /**
     * The parameters follow the subclass's bindings array: the three included bindings from slots
     * 2 to 4 first, then the web view from slot 5.
     */
    protected ToresugoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToresugoBeaconStatusBinding beaconStatusView
        , LayoutToresugoErrorStatusBinding errorStatusView
        , LayoutToresugoStatusPanelBinding statusPanel
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beaconStatusView = beaconStatusView;
        this.errorStatusView = errorStatusView;
        this.statusPanel = statusPanel;
        this.webview = webview;
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setCommonWebViewModel(@Nullable jp.co.evvario.jreastapp.common.webview.CommonWebViewModel commonWebViewModel);

    @Nullable
    public jp.co.evvario.jreastapp.common.webview.CommonWebViewModel getCommonWebViewModel() {
        return commonWebViewModel;
    }

    /**
     * The layout must be activity_toresugo, and the binding the library returns for it is of this
     * type.
     */
    @NonNull
    public static ToresugoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_toresugo, root, attachToRoot);
    }

    @NonNull
    public static ToresugoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
