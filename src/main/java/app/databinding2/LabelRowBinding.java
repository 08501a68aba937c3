/*
 * Binding type for the item_candidate_message layout, holding three views and two bindable
 * variables: an indicator flag and a title string. Callers create it through inflate or bind and
 * then call setIndicatorVisible and setTitle. A concrete subclass implements those setters and
 * applies the values to the views. The getters return only what was last stored in the protected
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingFields;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of item_candidate_message: its views and variables.
 */
public abstract class LabelRowBinding extends ViewDataBinding {
    /**
     * The views are final and assigned once in the constructor. The bindable fields below stay
     * mutable so the concrete setters can update them.
     */
    @NonNull
    public final View indicatorView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Unlike the other bindings here, these fields have no m prefix, so the getters and fields
     * share their names.
     */
    @Bindable
    protected boolean indicatorVisible;

    @Bindable
    protected String title;

    /**
     * The views are stored in parameter order. indicatorView is a plain View while titleText is a
     * TextView, so a subclass mixing up their positions would hit a type mismatch.
     */
    protected LabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicatorView, ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setIndicatorVisible(@Nullable boolean indicatorVisible);

    @Nullable
    public boolean getIndicatorVisible() {
        return indicatorVisible;
    }

    /**
     * May be handed null, as the annotation allows. What the view shows in that case is up to the
     * concrete subclass.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static LabelRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LabelRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, root only supplies layout parameters.
        return ViewDataBinding.<LabelRowBinding>inflateInternal(inflater, R.layout.item_candidate_message, root, attachToRoot, component);
    }

    @NonNull
    public static LabelRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LabelRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the row to a container.
        return ViewDataBinding.<LabelRowBinding>inflateInternal(inflater, R.layout.item_candidate_message, null, false, component);
    }

    public static LabelRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LabelRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view. The cast assumes it was inflated from item_candidate_message.
        return (LabelRowBinding) ViewDataBinding.bind(component, view, R.layout.item_candidate_message);
    }
}
