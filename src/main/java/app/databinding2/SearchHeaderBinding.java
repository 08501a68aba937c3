/*
 * Binds route_point_message_item: a message TextView, an action Button, and three bindable
 * variables: text, buttonVisibility and a CandidateRoutePointViewModel. setStatusText and
 * setErrorVisibility are second names for the abstract setText and setButtonVisibility. Their
 * getters read the same fields directly, so both names always report one shared value. Inflate and
 * bind overloads all use R.layout.route_point_message_item through ViewDataBinding. The shorter
 * overloads supply the default component and a null parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingFields;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_point_message_item: its views and variables.
 */
public abstract class SearchHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button actionButton;

    /**
     * Shared by getText and getStatusText. Nothing in this class assigns it, so it stays null
     * until a subclass's setText does.
     */
    @Bindable
    protected String text;

    /**
     * A primitive int, so before any setter runs it holds 0, not null.
     */
    @Bindable
    protected int buttonVisibility;

    @Bindable
    protected CandidateRoutePointViewModel viewModel;

    protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    /**
     * Abstract: both setText and setStatusText end here, and the subclass decides how text is
     * stored.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }

    public abstract void setButtonVisibility(@Nullable int buttonVisibility);

    @Nullable
    public int getButtonVisibility() {
        return buttonVisibility;
    }

    public abstract void setViewModel(@Nullable CandidateRoutePointViewModel viewModel);

    /** 状態の文言 (text 変数) */
    public void setStatusText(@Nullable String statusText) {
        // For example, setStatusText("x") calls setText("x"), so whatever that implementation
        // stores is what getText() and getStatusText() both return.
        setText(statusText);
    }

    @Nullable
    public String getStatusText() {
        return text;
    }

    /** エラー時の再試行ボタンの表示 (buttonVisibility 変数) */
    public void setErrorVisibility(int errorVisibility) {
        // For example, setErrorVisibility(View.GONE) passes the same int to setButtonVisibility.
        // Once that implementation stores it, getErrorVisibility() and getButtonVisibility() both
        // return View.GONE.
        setButtonVisibility(errorVisibility);
    }

    public int getErrorVisibility() {
        return buttonVisibility;
    }

    @Nullable
    public CandidateRoutePointViewModel getViewModel() {
        // Returns the protected field, which is null until a subclass's setViewModel assigns it.
        return viewModel;
    }

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets XML layout params resolve against it. With attachToRoot true, the
        // view is also added.
        return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.route_point_message_item, root, attachToRoot, component);
    }

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root null and attachToRoot false, so the returned view is detached.
        return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.route_point_message_item, null, false, component);
    }

    public static SearchHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type assumes the view was inflated from route_point_message_item.
        return (SearchHeaderBinding) ViewDataBinding.bind(component, view, R.layout.route_point_message_item);
    }
}
