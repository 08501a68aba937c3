/*
 * Holds the views of fragment_station_info_webview together with two bound models, a
 * CommonWebViewModel and a StationInfoWebViewModel. The views are an included error panel binding,
 * two progress bars, a ComposeView and a WebView. Each model has an abstract setter and a getter
 * that reads its protected field. setViewModel and setCommonViewModel only forward to
 * setStationModel and setCommonModel, so both names reach the same subclass code. Static inflate
 * and bind methods create the binding for this one layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;
import app.databinding2.WebViewErrorStatusBinding;
import androidx.databinding.Bindable;
import jp.co.evvario.jreastapp.common.webview.CommonWebViewModel;
import jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewModel;

/**
 * Binding of fragment_station_info_webview: its views.
 */
public abstract class AbstractStationInfoWebViewBinding extends ViewDataBinding {
    /**
     * A nested binding for the included layout, not a plain view; the panel's own views are
     * reached through it.
     */
    @NonNull
    public final WebViewErrorStatusBinding errorStatusView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.ProgressBar secondaryProgressBar;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    @NonNull
    public final android.webkit.WebView stationInfoWebview;

    /**
     * The two models have separate fields and separate setters, and nothing here ties one to the
     * other.
     */
    @Bindable
    protected CommonWebViewModel commonModel;

    @Bindable
    protected StationInfoWebViewModel stationModel;

    protected AbstractStationInfoWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebViewErrorStatusBinding errorStatusView, android.widget.ProgressBar progressBar, android.widget.ProgressBar secondaryProgressBar, androidx.compose.ui.platform.ComposeView composeView, android.webkit.WebView stationInfoWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorStatusView = errorStatusView;
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        this.composeView = composeView;
        this.stationInfoWebview = stationInfoWebview;
    }

    public abstract void setCommonModel(@Nullable CommonWebViewModel commonModel);

    @Nullable
    public CommonWebViewModel getCommonModel() {
        // Null until something assigns the field.
        return commonModel;
    }

    public abstract void setStationModel(@Nullable StationInfoWebViewModel stationModel);

    @Nullable
    public StationInfoWebViewModel getStationModel() {
        return stationModel;
    }

    /** The included error and status panel. */
    @NonNull
    public WebViewErrorStatusBinding getStatusPanel() {
        // Returns the same object as errorStatusView, under another name.
        return errorStatusView;
    }

    /** Sets the station model, the screen's view model. */
    public void setViewModel(@Nullable StationInfoWebViewModel viewModel) {
        // The call dispatches virtually, so a subclass's setStationModel runs here too.
        setStationModel(viewModel);
    }

    /** Sets the common web view model. */
    public void setCommonViewModel(@Nullable CommonWebViewModel commonViewModel) {
        // Forwards to setCommonModel in the same way.
        setCommonModel(commonViewModel);
    }

    @NonNull
    public static AbstractStationInfoWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractStationInfoWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root. With false, root only provides layout
        // parameters.
        return ViewDataBinding.<AbstractStationInfoWebViewBinding>inflateInternal(inflater, R.layout.fragment_station_info_webview, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractStationInfoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractStationInfoWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractStationInfoWebViewBinding>inflateInternal(inflater, R.layout.fragment_station_info_webview, null, false, component);
    }

    public static AbstractStationInfoWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractStationInfoWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_station_info_webview.
        return (AbstractStationInfoWebViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_station_info_webview);
    }
}
