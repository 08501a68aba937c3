/*
 * Declares the typed view references and the two bindable variables for an alert layout bound
 * through Android data binding. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, then stores each view reference it receives. The fields
 * are final, so the set of views is fixed for the life of the binding. The alert and view model
 * are protected and change only through the abstract setters, which any concrete subclass must
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding4.AlertTypeBinding;
import com.google.android.material.imageview.ShapeableImageView;

import jp.co.evvario.jreastapp.model.alert.Alert;
import jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel;

/**
 * A wrapper class for an Android {@link View} to support Data Binding.
 */
public abstract class AlertBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleText;
    public final ShapeableImageView iconImage;
    public final ConstraintLayout bodyLayout;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final AppCompatTextView messageText;
    /**
     * Typed as the included layout's own binding class rather than a plain view, so that layout's
     * views are reached through this object.
     */
    public final AlertTypeBinding alertType;
    public final TextView dateText;
    @Bindable
    protected Alert alert;
    @Bindable
    protected AlertViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots a subclass may register. The view
     * arguments arrive already resolved and are stored unchanged.
     */
    protected AlertBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton actionButton, ConstraintLayout headerLayout,
            AppCompatTextView titleText,
            ShapeableImageView iconImage, ConstraintLayout bodyLayout,
            AppCompatButton secondaryButton, ConstraintLayout rootLayout, ScrollView scrollView,
            AppCompatTextView messageText, AlertTypeBinding alertType, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bodyLayout = bodyLayout;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.alertType = alertType;
        this.dateText = dateText;
    }

    /**
     * Both setters are abstract, so each subclass decides how storing a variable marks bindings
     * dirty and schedules a rebind.
     */
    public abstract void setAlert(@Nullable Alert alert);

    public abstract void setViewModel(@Nullable AlertViewModel viewModel);
}
