/*
 * Abstract binding for the fragment_alerts_detail layout. It has a toolbar with a back button and
 * a title, a container, and an AlertDetailBinding for the nested body layout. It holds two
 * nullable variables, an Alert and an AlertViewModel, each with an abstract setter for the
 * layout's subclass and a getter for the stored field. Callers get instances through inflate or
 * bind.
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

/** Binding of fragment_alerts_detail: a toolbar with a back button and title over the alert body. */
public abstract class AlertBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * A binding, not a view. The body layout has its own Alert and AlertViewModel variables,
     * separate from the two fields below.
     */
    @NonNull
    public final AlertDetailBinding alertDetail;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Null until setAlert is called. getAlert returns the last stored value.
     */
    @Nullable
    protected Alert alert;
    @Nullable
    protected AlertViewModel viewModel;

    protected AlertBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageButton backButton, android.widget.TextView titleText,
            androidx.constraintlayout.widget.ConstraintLayout container, AlertDetailBinding alertDetail,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.container = container;
        this.alertDetail = alertDetail;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the layout's subclass. A null alert is accepted.
     */
    public abstract void setAlert(@Nullable Alert alert);

    @Nullable
    public Alert getAlert() {
        return alert;
    }

    /**
     * Stored apart from alert, so either one can be null while the other is set.
     */
    public abstract void setViewModel(@Nullable AlertViewModel viewModel);

    @Nullable
    public AlertViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AlertBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id decides which subclass DataBindingUtil builds, and the result is cast to
        // AlertBindingBase by inference.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.fragment_alerts_detail, root, attachToRoot);
    }

    @NonNull
    public static AlertBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
