/*
 * Binds layout_skew_scroll_error_view, exposing three views as mboundView1 to mboundView3 and four
 * bindable variables: an icon Drawable, a subtitle String, a SkewScrollRecyclerViewModel and a
 * boxed visibility Integer. Each variable has an abstract setter for the concrete binding and a
 * getter that reads back the protected field. The static factories create or attach the binding
 * with an explicit or default component.
 */
package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.BR;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of layout_skew_scroll_error_view: its views and variables.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView mboundView1;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final AppCompatTextView mboundView3;

    /**
     * Each of these four fields is null until its setter runs.
     */
    @Bindable
    protected Drawable mIcon;

    @Bindable
    protected java.lang.String mSubtitle;

    @Bindable
    protected SkewScrollRecyclerViewModel mViewModel;

    /**
     * Boxed, so unlike a primitive int it can be null; a reader must handle null before unboxing,
     * or a NullPointerException follows.
     */
    @Bindable
    protected java.lang.Integer mVisibilityValue;

    /**
     * The three views are stored in argument order; the base constructor gets the component, root
     * and observed-field count.
     */
    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mboundView1, TextView mboundView2, AppCompatTextView mboundView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
    }

    /**
     * Implemented by the concrete binding; getIcon sees the value only once that setter writes
     * mIcon.
     */
    public abstract void setIcon(@Nullable Drawable mIcon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setSubtitle(@Nullable java.lang.String mSubtitle);

    @Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setViewModel(@Nullable SkewScrollRecyclerViewModel mViewModel);

    @Nullable
    public SkewScrollRecyclerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Accepts null, which getVisibilityValue then returns unchanged.
     */
    public abstract void setVisibilityValue(@Nullable java.lang.Integer mVisibilityValue);

    @Nullable
    public java.lang.Integer getVisibilityValue() {
        return mVisibilityValue;
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; the four-argument form is where the
        // layout id is applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.layout_skew_scroll_error_view, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root view is returned detached without parent layout
        // params.
        return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.layout_skew_scroll_error_view, null, false, component);
    }

    public static ButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding that bind returns; the layout id selects which binding
        // class is built for the view.
        return (ButtonBinding) ViewDataBinding.bind(component, view, R.layout.layout_skew_scroll_error_view);
    }
}
