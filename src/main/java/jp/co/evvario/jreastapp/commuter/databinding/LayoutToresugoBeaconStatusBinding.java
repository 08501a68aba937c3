/*
 * Declares the typed binding for the beacon status panel. The animation icon is fixed at
 * construction, while the web view model is swapped through setViewModel and decides the panel's
 * visibility. inflate and bind go through DataBindingUtil with layout_toresugo_beacon_status.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_toresugo_beacon_status: the beacon panel, shown while the web view model says so. */
public abstract class LayoutToresugoBeaconStatusBinding extends ViewDataBinding {

    /**
     * The icon carries no binding expression; the binding only hands out the reference, and
     * nothing here changes it.
     */
    @NonNull
    public final android.widget.ImageView beaconAnimationIcon;
    /**
     * Null until setViewModel runs; the implementation then reads no LiveData and uses visibility
     * 0.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.common.webview.CommonWebViewModel viewModel;

    protected LayoutToresugoBeaconStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView beaconAnimationIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beaconAnimationIcon = beaconAnimationIcon;
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.common.webview.CommonWebViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.common.webview.CommonWebViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LayoutToresugoBeaconStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.layout_toresugo_beacon_status, root, attachToRoot);
    }

    @NonNull
    public static LayoutToresugoBeaconStatusBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
