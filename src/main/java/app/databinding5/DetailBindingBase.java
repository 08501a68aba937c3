/*
 * Binds the route_detail_campaign_banner layout, a card with an image button, an image and two
 * text views, to one RouteDetailViewModel. The model is set through setModel, which
 * setRouteDetailViewModel also reaches, and read back by getModel. Static inflate overloads create
 * the layout and bind overloads wrap an existing root. Each reaches ViewDataBinding, with the
 * default component when none is given.
 */
package app.databinding5;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import app.BR;
import app.ViewIds;
import app.common.listener.BindingClickListener;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of route_detail_campaign_banner: its views and variables.
 */
public abstract class DetailBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout cardContentLayout;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Never assigned in this class, so getModel returns null until a subclass's setModel has
     * stored a value.
     */
    @Bindable
    protected RouteDetailViewModel model;

    protected DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatImageButton imageButton, AppCompatImageView imageView, ConstraintLayout cardContentLayout, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.cardContentLayout = cardContentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setModel(@Nullable RouteDetailViewModel model);

    /**
     * A second name for setModel. It forwards its argument unchanged, so either call takes the
     * same path and acts on the same model.
     */
    public void setRouteDetailViewModel(@Nullable RouteDetailViewModel routeDetailViewModel) {
        setModel(routeDetailViewModel);
    }

    @Nullable
    public RouteDetailViewModel getModel() {
        return model;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static DetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailBindingBase>inflateInternal(inflater, R.layout.route_detail_campaign_banner, root, attachToRoot, component);
    }

    @NonNull
    public static DetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so adding the card to a container is up to
     * the caller.
     */
    @NonNull
    public static DetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailBindingBase>inflateInternal(inflater, R.layout.route_detail_campaign_banner, null, false, component);
    }

    public static DetailBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of route_detail_campaign_banner; the binding found or created for
     * it is cast to this type.
     */
    public static DetailBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (DetailBindingBase) ViewDataBinding.bind(component, view, R.layout.route_detail_campaign_banner);
    }
}
