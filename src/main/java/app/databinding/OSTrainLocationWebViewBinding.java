/*
 * Exposes the train location web view fragment's views, the bindings of two included layouts and
 * the view model, and inflates fragment_os_train_location_webview into a binding. The constructor
 * stores each view or child binding passed in by a subclass in a final field, set once. setModel
 * is abstract, so the subclass decides how the model reaches the views. Both inflate overloads end
 * in inflateInternal; the three-argument form uses the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public abstract class OSTrainLocationWebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final app.databinding2.RouteSearchSettingsItemBindingBase beaconStatusView;
    @NonNull
    public final app.databinding2.WebViewErrorStatusBinding webViewErrorStatusView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton refreshButton;
    @NonNull
    public final android.webkit.WebView webview;
    // variables
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel model;

    protected OSTrainLocationWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding2.RouteSearchSettingsItemBindingBase beaconStatusView
        , app.databinding2.WebViewErrorStatusBinding webViewErrorStatusView
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatImageButton refreshButton
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beaconStatusView = beaconStatusView;
        this.webViewErrorStatusView = webViewErrorStatusView;
        this.progressBar = progressBar;
        this.refreshButton = refreshButton;
        this.webview = webview;
    }

    /**
     * Left to the subclass, which stores the model and hands it on to the views and child
     * bindings.
     */
    public abstract void setModel(@Nullable jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel model);

    @NonNull
    public static OSTrainLocationWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OSTrainLocationWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OSTrainLocationWebViewBinding)inflateInternal(inflater, R.layout.fragment_os_train_location_webview, root, attachToRoot, bindingComponent);
    }

}
