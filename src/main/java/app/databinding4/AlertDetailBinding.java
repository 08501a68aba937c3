/*
 * Abstract binding for the alert_detail_content layout. It keeps a ScrollView, a
 * ShapeableImageView, several text views, a link button, a ProgressBar and an AlertTypeBinding for
 * a nested layout. Like the screen binding that contains it, it has nullable Alert and
 * AlertViewModel variables with abstract setters and field-backed getters. Callers get instances
 * through inflate or bind, resolved by layout id through DataBindingUtil.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.model.alert.Alert;
import jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel;

/** Binding of alert_detail_content: the body of an alert (type, image, text, link). */
public abstract class AlertDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linkLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentList;
    /**
     * A nested binding whose title and icon variables are separate from the alert held here.
     * Values reach it only through its own setters.
     */
    @NonNull
    public final AlertTypeBinding alertType;
    @NonNull
    public final android.widget.TextView iconText;
    @NonNull
    public final android.widget.Button linkButton;
    /**
     * Only the reference is held. Whether the bar shows is left to the subclass and the layout's
     * expressions.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView placeholderText;

    /**
     * Null until setAlert stores one. getAlert can therefore return null.
     */
    @Nullable
    protected Alert alert;
    @Nullable
    protected AlertViewModel viewModel;

    /**
     * linkLayout and contentList are both ConstraintLayouts, and four parameters are TextViews.
     * The argument order alone places each view in its field.
     */
    protected AlertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout linkLayout, android.widget.ScrollView scrollView,
            com.google.android.material.imageview.ShapeableImageView iconImage,
            androidx.constraintlayout.widget.ConstraintLayout contentList, AlertTypeBinding alertType,
            android.widget.TextView iconText, android.widget.Button linkButton, android.widget.ProgressBar progressBar,
            android.widget.TextView contentText, android.widget.TextView placeholderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkLayout = linkLayout;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.contentList = contentList;
        this.alertType = alertType;
        this.iconText = iconText;
        this.linkButton = linkButton;
        this.progressBar = progressBar;
        this.contentText = contentText;
        this.placeholderText = placeholderText;
    }

    /**
     * Implemented per layout. The protected field is what getAlert reads back.
     */
    public abstract void setAlert(@Nullable Alert alert);

    @Nullable
    public Alert getAlert() {
        return alert;
    }

    /**
     * Independent of setAlert. Either can be called first, and each only sets its own field.
     */
    public abstract void setViewModel(@Nullable AlertViewModel viewModel);

    @Nullable
    public AlertViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AlertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the subclass registered for alert_detail_content, and the result
        // is cast by inference.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.alert_detail_content, root, attachToRoot);
    }

    @NonNull
    public static AlertDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
