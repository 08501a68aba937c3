/*
 * Exposes the web view of the express web view fragment layout and inflates that layout into a
 * binding. Both inflate overloads end in inflateInternal with fragment_os_express_web_view, which
 * builds the concrete binding for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public abstract class OSExpressWebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.webkit.WebView webview;

    protected OSExpressWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @NonNull
    public static OSExpressWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The three-argument form passes null as the binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static OSExpressWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OSExpressWebViewBinding)inflateInternal(inflater, R.layout.fragment_os_express_web_view, root, attachToRoot, bindingComponent);
    }

}
