/*
 * Binds route_point_search_section, a LinearLayout with a TextView and a divider View, plus one
 * bindable int named count. That int is exposed under two names: setTitleRes forwards to the
 * abstract setCount, and getTitleRes and getCount both read count, so the title resource id and
 * the count are one value. Static factories inflate the layout or bind to an existing view, keyed
 * by R.layout.route_point_search_section.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.BindingFields;
import app.common.ViewIds2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_point_search_section: its views and variables.
 */
public abstract class CountBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View countDivider;

    /**
     * An int, so it is 0 until a setter stores a value; getCount and getTitleRes both return that
     * 0 before then.
     */
    @Bindable
    protected int count;

    protected CountBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView countText, View countDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.countDivider = countDivider;
    }

    /**
     * Abstract, and both setCount and setTitleRes end here, so the subclass's handling is the only
     * path by which a new value reaches count and the views.
     */
    public abstract void setCount(@Nullable int count);

    /** 見出しの文字列リソース (count 変数がこれを持つ) */
    public void setTitleRes(int titleRes) {
        // Goes through setCount rather than writing count, so whatever the subclass does on a
        // change also runs for a title; getTitleRes reflects the new id only once the subclass has
        // stored it.
        setCount(titleRes);
    }

    public int getTitleRes() {
        // Reads the same field as getCount, so the two getters can never disagree.
        return count;
    }

    /** 見出しの区切り線 */
    @NonNull
    public View getDivider() {
        // Returns the same instance as the public field countDivider.
        return countDivider;
    }

    @Nullable
    public int getCount() {
        return count;
    }

    @NonNull
    public static CountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<CountBindingBase>inflateInternal(inflater, R.layout.route_point_search_section, root, attachToRoot, component);
    }

    @NonNull
    public static CountBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<CountBindingBase>inflateInternal(inflater, R.layout.route_point_search_section, null, false, component);
    }

    public static CountBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CountBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must come from route_point_search_section, because that id picks the binding
        // that is then cast to this type.
        return (CountBindingBase) ViewDataBinding.bind(component, view, R.layout.route_point_search_section);
    }
}
