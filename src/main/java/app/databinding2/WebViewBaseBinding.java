/*
 * Holds the views of a web page screen: navigation buttons, favicon, title and several containers
 * around a WebView. It also carries one WebViewModel layout variable. The view model is stored
 * through the abstract setModel and read back with getModel; both use the name model although the
 * field is viewModel. Inflation and binding overloads resolve to fragment_webview and fall back to
 * the default binding component.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.common.BindingFields;
import app.common.ViewIds2;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.webview.WebViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of fragment_webview: its views and variables.
 */
public abstract class WebViewBaseBinding extends ViewDataBinding {
    /**
     * forwardButton and reloadButton are AppCompatImageButton, while backButton below is an
     * AppCompatImageView. Code that treats the navigation controls alike must allow for the two
     * types.
     */
    @NonNull
    public final AppCompatImageButton forwardButton;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * toolbarContent is exposed as a separate ConstraintLayout from toolbar, so each can be
     * reached on its own.
     */
    @NonNull
    public final ConstraintLayout toolbarContent;

    @NonNull
    public final ConstraintLayout webBottomLayout;

    @NonNull
    public final AppCompatImageButton reloadButton;

    @NonNull
    public final ConstraintLayout webNavigationLayout;

    @NonNull
    public final AppCompatImageView favicon;

    @NonNull
    public final ConstraintLayout webTitleLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Exposed directly, so callers can use the WebView API without going through the binding's
     * variable.
     */
    @NonNull
    public final WebView webView;

    /**
     * The only layout variable here. getModel returns it, and it stays null until set.
     */
    @Bindable
    protected WebViewModel viewModel;

    protected WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton forwardButton, ConstraintLayout toolbar, AppCompatImageView backButton, ConstraintLayout toolbarContent, ConstraintLayout webBottomLayout, AppCompatImageButton reloadButton, ConstraintLayout webNavigationLayout, AppCompatImageView favicon, ConstraintLayout webTitleLayout, AppCompatTextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardButton = forwardButton;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.toolbarContent = toolbarContent;
        this.webBottomLayout = webBottomLayout;
        this.reloadButton = reloadButton;
        this.webNavigationLayout = webNavigationLayout;
        this.favicon = favicon;
        this.webTitleLayout = webTitleLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * The method is named setModel although the property field is viewModel. Callers must use
     * setModel, since this class declares no setViewModel.
     */
    public abstract void setModel(@Nullable WebViewModel viewModel);

    /**
     * Returns the stored viewModel field, which may be null.
     */
    @Nullable
    public WebViewModel getModel() {
        return viewModel;
    }

    @NonNull
    public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation path that the root-taking overloads end in. A null component is allowed.
        return ViewDataBinding.<WebViewBaseBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }

    @NonNull
    public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, and the view is not attached.
        return ViewDataBinding.<WebViewBaseBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
    }

    public static WebViewBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from fragment_webview.
        return (WebViewBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_webview);
    }
}
