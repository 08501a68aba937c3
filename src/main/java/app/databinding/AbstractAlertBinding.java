/*
 * Declares the views and variables of the layout_new_alert_modal binding. A concrete subclass
 * supplies setAlert and setViewModel, and the static inflate and bind go through DataBindingUtil,
 * which picks that subclass for the layout. View fields are set once in the constructor and never
 * change. The alert and view model stay null until their setters run, and the getters only report
 * what was last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.model.alert.Alert;
import jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel;

/** Binding of layout_new_alert_modal: its views and variables. */
public abstract class AbstractAlertBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout alertLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView alertImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout alertModal;

    @NonNull
    public final android.widget.ScrollView alertScrollContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * kindLayout is the nested binding of an included layout, so that layout's views are reached
     * through it rather than from this class.
     */
    @NonNull
    public final app.databinding4.AlertTypeBinding kindLayout;

    @NonNull
    public final android.widget.TextView timestampText;

    /**
     * Written by the subclass's setAlert and read back unchanged by getAlert.
     */
    @Nullable
    protected Alert mAlert;

    @Nullable
    protected AlertViewModel mViewModel;

    /**
     * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding; each view
     * argument lands in the field of the same name.
     */
    protected AbstractAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton secondaryButton, androidx.constraintlayout.widget.ConstraintLayout alertLayout, androidx.appcompat.widget.AppCompatTextView descriptionText, com.google.android.material.imageview.ShapeableImageView alertImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatButton primaryButton, androidx.constraintlayout.widget.ConstraintLayout alertModal, android.widget.ScrollView alertScrollContent, androidx.appcompat.widget.AppCompatTextView title, app.databinding4.AlertTypeBinding kindLayout, android.widget.TextView timestampText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = secondaryButton;
        this.alertLayout = alertLayout;
        this.descriptionText = descriptionText;
        this.alertImage = alertImage;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.alertModal = alertModal;
        this.alertScrollContent = alertScrollContent;
        this.title = title;
        this.kindLayout = kindLayout;
        this.timestampText = timestampText;
    }

    public abstract void setAlert(@Nullable Alert mAlert);

    @Nullable
    public Alert getAlert() {
        return mAlert;
    }

    public abstract void setViewModel(@Nullable AlertViewModel mViewModel);

    @Nullable
    public AlertViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AbstractAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.layout_new_alert_modal, root, attachToRoot);
    }

    @NonNull
    public static AbstractAlertBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
