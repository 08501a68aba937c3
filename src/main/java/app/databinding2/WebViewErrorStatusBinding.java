/*
 * Exposes the views of an error-status panel: reload button, error and content containers, back
 * label, URL text, forward container, icon and title. It also holds a nested
 * LayoutSystemMaintenanceViewBinding for an included layout. Its single variable is a
 * CommonWebViewViewModelApi held in mViewModel and set through the abstract setViewModel. All
 * factory methods resolve to layout_webview_error_status_view and use the default binding
 * component unless one is passed.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.common.BindingFields;
import app.common.LayoutIds;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener.BindingClickHandler;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.webview.CommonWebViewViewModelApi;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of layout_webview_error_status_view: its views and variables.
 */
public abstract class WebViewErrorStatusBinding extends ViewDataBinding {
    /**
     * Fully qualified types are used for the view fields, so none of them needs an import.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton reloadButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.TextView backLabel;

    @NonNull
    public final android.widget.TextView urlText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout forwardLayout;

    /**
     * A binding object for an included layout rather than a View. The included layout's own views
     * are reached through this object's fields.
     */
    @NonNull
    public final app.databinding2.LayoutSystemMaintenanceViewBinding systemMaintenance;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @NonNull
    public final android.widget.TextView titleText;


    /**
     * Typed as CommonWebViewViewModelApi, so any implementation of that type can be bound. The
     * field keeps an m prefix, but its public accessors are named getViewModel and setViewModel.
     */
    @Bindable
    protected CommonWebViewViewModelApi mViewModel;

    protected WebViewErrorStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageButton reloadButton, androidx.constraintlayout.widget.ConstraintLayout errorLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView backLabel, android.widget.TextView urlText, androidx.constraintlayout.widget.ConstraintLayout forwardLayout, app.databinding2.LayoutSystemMaintenanceViewBinding systemMaintenance, androidx.appcompat.widget.AppCompatImageView iconImage, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reloadButton = reloadButton;
        this.errorLayout = errorLayout;
        this.contentLayout = contentLayout;
        this.backLabel = backLabel;
        this.urlText = urlText;
        this.forwardLayout = forwardLayout;
        this.systemMaintenance = systemMaintenance;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * The parameter reuses the field name mViewModel; callers still call setViewModel.
     */
    public abstract void setViewModel(@Nullable CommonWebViewViewModelApi mViewModel);

    /**
     * Returns the stored field, which is null until a value is set.
     */
    @Nullable
    public CommonWebViewViewModelApi getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WebViewErrorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewErrorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation path that the root-taking overloads end in. attachToRoot decides whether root
        // receives the new view.
        return ViewDataBinding.<WebViewErrorStatusBinding>inflateInternal(inflater, R.layout.layout_webview_error_status_view, root, attachToRoot, component);
    }

    @NonNull
    public static WebViewErrorStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewErrorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means root layout attributes in the XML are not resolved, and the view
        // comes back detached.
        return ViewDataBinding.<WebViewErrorStatusBinding>inflateInternal(inflater, R.layout.layout_webview_error_status_view, null, false, component);
    }

    public static WebViewErrorStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewErrorStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from layout_webview_error_status_view.
        return (WebViewErrorStatusBinding) ViewDataBinding.bind(component, view, R.layout.layout_webview_error_status_view);
    }
}
