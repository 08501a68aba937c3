/*
 * Holds the views of the fragment_common_webview layout and one bindable CommonWebViewModel, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads
 * end in ViewDataBinding.bind, each keyed by R.layout.fragment_common_webview, so the data binding
 * runtime supplies the concrete instance. The constructor only stores the views it is given.
 * Applying a model to those views is left to the subclass's setViewModel, while getViewModel reads
 * back the protected field.
 */
package app.databinding2;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.common.BindingFields;
import app.common.ColorIds;
import app.common.LayoutIds;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.webview.CommonWebViewModel;
import jp.co.evvario.jreastapp.model.Site;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of fragment_common_webview: its views and variables.
 */
public abstract class BaseWebViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final RouteSearchSettingsItemBindingBase beaconStatus;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final WebViewErrorStatusBinding webViewErrorStatus;

    @NonNull
    public final AppCompatImageView lineView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageButton refreshButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final AppCompatImageButton routeButton;

    @NonNull
    public final AppCompatImageButton stopButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout webContentLayout;

    @NonNull
    public final WebView webView;

    /**
     * Stays null until setViewModel has stored a value, so getViewModel can return null and
     * callers must check; Bindable marks the getter as an observable property.
     */
    @Bindable
    protected CommonWebViewModel viewModel;

    protected BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, RouteSearchSettingsItemBindingBase beaconStatus, AppCompatImageView iconView, ConstraintLayout contentLayout, ConstraintLayout titleBar, WebViewErrorStatusBinding webViewErrorStatus, AppCompatImageView lineView, ProgressBar progressBar, AppCompatImageButton refreshButton, TextView subtitleView, AppCompatImageButton routeButton, AppCompatImageButton stopButton, TextView titleView, ConstraintLayout appBar, Toolbar toolbar, ConstraintLayout webContentLayout, WebView webView) {
        // _localFieldCount goes to the base class unchanged, where it sizes the table of observed
        // local fields, so it has to match what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.beaconStatus = beaconStatus;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.webViewErrorStatus = webViewErrorStatus;
        this.lineView = lineView;
        this.progressBar = progressBar;
        this.refreshButton = refreshButton;
        this.subtitleView = subtitleView;
        this.routeButton = routeButton;
        this.stopButton = stopButton;
        this.titleView = titleView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.webContentLayout = webContentLayout;
        this.webView = webView;
    }

    /**
     * Abstract, so storing the value in viewModel and updating the views are both left to the
     * subclass; null is allowed.
     */
    public abstract void setViewModel(@Nullable CommonWebViewModel viewModel);

    @Nullable
    public CommonWebViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root leaves them unresolved.
        return ViewDataBinding.<BaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_common_webview, root, attachToRoot, component);
    }

    @NonNull
    public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Acts like the four-argument form with a null root and attachToRoot false, so the
        // returned root view has no parent.
        return ViewDataBinding.<BaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_common_webview, null, false, component);
    }

    public static BaseWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_common_webview inflation, because the layout id
        // chosen here decides which binding is built before it is cast to this type.
        return (BaseWebViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_common_webview);
    }
}
