/*
 * Holds the views of the layout_gps_status_view layout, namely a cancel button, an icon, a label
 * and a message inside a ConstraintLayout. It also holds two bindable variables, a String label
 * and a PendingRequest cancelHandler. Both variables have abstract setters, so the subclass
 * decides how each reaches the views, while the getters just return the protected fields. Static
 * factories inflate the layout or bind to an existing view, keyed by
 * R.layout.layout_gps_status_view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.common.BindingFields;
import app.common.PendingRequest;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of layout_gps_status_view: its views and variables.
 */
public abstract class CancelableItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton cancelButton;

    @NonNull
    public final AppCompatImageView cancelIcon;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView cancelMessage;

    @NonNull
    public final ConstraintLayout cancelContent;

    /**
     * Null until setLabel stores a value, so getLabel may return null.
     */
    @Bindable
    protected String label;

    /**
     * Null until setCancelHandler stores one, so getCancelHandler may return null; it is a
     * separate variable from label, and setting one leaves the other as it was in these fields.
     */
    @Bindable
    protected PendingRequest cancelHandler;

    protected CancelableItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton cancelButton, AppCompatImageView cancelIcon, TextView labelView, TextView cancelMessage, ConstraintLayout cancelContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.cancelIcon = cancelIcon;
        this.labelView = labelView;
        this.cancelMessage = cancelMessage;
        this.cancelContent = cancelContent;
    }

    /**
     * Abstract; storing the string and showing it in labelView are the subclass's job, and null is
     * accepted.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * Abstract; how the handler is tied to cancelButton is decided by the subclass, and null is
     * accepted.
     */
    public abstract void setCancelHandler(@Nullable PendingRequest cancelHandler);

    @Nullable
    public PendingRequest getCancelHandler() {
        return cancelHandler;
    }

    @NonNull
    public static CancelableItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CancelableItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<CancelableItemBindingBase>inflateInternal(inflater, R.layout.layout_gps_status_view, root, attachToRoot, component);
    }

    @NonNull
    public static CancelableItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CancelableItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<CancelableItemBindingBase>inflateInternal(inflater, R.layout.layout_gps_status_view, null, false, component);
    }

    public static CancelableItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CancelableItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_gps_status_view, because that id picks the binding that
        // is then cast to this type.
        return (CancelableItemBindingBase) ViewDataBinding.bind(component, view, R.layout.layout_gps_status_view);
    }
}
