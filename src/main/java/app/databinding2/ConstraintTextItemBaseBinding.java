/*
 * Binds item_realtime_target_company_message, whose only named view is one AppCompatTextView. That
 * view is reachable both as the public field textItem and through getTitleText. There are no
 * variables, and static factories inflate the layout or bind to an existing view, keyed by
 * R.layout.item_realtime_target_company_message.
 */
package app.databinding2;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.common.ViewIds2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of item_realtime_target_company_message: its views and variables.
 */
public abstract class ConstraintTextItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textItem;

    /** 文言 (textItem) */
    @NonNull
    public AppCompatTextView getTitleText() {
        // Returns the field itself, so this getter and textItem always give the same instance,
        // fixed once by the constructor.
        return textItem;
    }

    protected ConstraintTextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textItem) {
        super(_bindingComponent, _root, _localFieldCount);
        // The only view stored here; being final, it cannot be swapped after construction.
        this.textItem = textItem;
    }

    @NonNull
    public static ConstraintTextItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConstraintTextItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ConstraintTextItemBaseBinding>inflateInternal(inflater, R.layout.item_realtime_target_company_message, root, attachToRoot, component);
    }

    @NonNull
    public static ConstraintTextItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConstraintTextItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ConstraintTextItemBaseBinding>inflateInternal(inflater, R.layout.item_realtime_target_company_message, null, false, component);
    }

    public static ConstraintTextItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConstraintTextItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_realtime_target_company_message, because that id picks the
        // binding that is then cast to this type.
        return (ConstraintTextItemBaseBinding) ViewDataBinding.bind(component, view, R.layout.item_realtime_target_company_message);
    }
}
