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
    public final BeaconStatusBinding lineView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout refreshButton;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final WebViewErrorStatusBinding titleView;

    @NonNull
    public final AppCompatImageView stopButton;

    @NonNull
    public final ProgressBar routeButton;

    @NonNull
    public final AppCompatImageButton subtitleView;

    @NonNull
    public final TextView view7;

    @NonNull
    public final AppCompatImageButton view3;

    @NonNull
    public final AppCompatImageButton view10;

    @NonNull
    public final TextView view6;

    @NonNull
    public final ConstraintLayout appBar;

    @NonNull
    public final Toolbar progressBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final WebView webView;

    @Bindable
    protected CommonWebViewModel viewModel;

    protected BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, BeaconStatusBinding lineView, AppCompatImageView iconView, ConstraintLayout refreshButton, ConstraintLayout titleBar, WebViewErrorStatusBinding titleView, AppCompatImageView stopButton, ProgressBar routeButton, AppCompatImageButton subtitleView, TextView view7, AppCompatImageButton view3, AppCompatImageButton view10, TextView view6, ConstraintLayout appBar, Toolbar progressBar, ConstraintLayout contentLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.lineView = lineView;
        this.iconView = iconView;
        this.refreshButton = refreshButton;
        this.titleBar = titleBar;
        this.titleView = titleView;
        this.stopButton = stopButton;
        this.routeButton = routeButton;
        this.subtitleView = subtitleView;
        this.view7 = view7;
        this.view3 = view3;
        this.view10 = view10;
        this.view6 = view6;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable CommonWebViewModel viewModel);

    @Nullable
    public CommonWebViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_common_webview, root, attachToRoot, component);
    }

    @NonNull
    public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_common_webview, null, false, component);
    }

    public static BaseWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseWebViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_common_webview);
    }
}
