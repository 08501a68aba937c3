/*
 * Binds the route_detail_ekinet layout to one RouteDetailSegmentViewModel. The layout holds a
 * button, a status message, a loading icon, seat status text and several seat-class icons. This
 * class extends RouteDetailEkinetBinding instead of ViewDataBinding directly, so construction
 * passes through that class first. The static inflate overloads create the layout and the bind
 * overloads wrap an existing root, both through ViewDataBinding with the default component unless
 * one is passed. The model field is left to the subclass's setViewModel and returned by
 * getViewModel.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.common.listener.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSegmentViewModel;
import v6.BindingVariables;
import v6.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_ekinet: its views and variables.
 */
public abstract class EkinetBinding extends RouteDetailEkinetBinding {
    /**
     * ekinetButton is a plain Button, while every icon below is an image view of some kind.
     */
    @NonNull
    public final Button ekinetButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ekinetIcon;

    @NonNull
    public final AppCompatImageView granclassSeatIcon;

    /**
     * emptySeatIconView and ekinetIconView are plain ImageView fields; the other icons are
     * AppCompatImageView.
     */
    @NonNull
    public final ImageView emptySeatIconView;

    @NonNull
    public final AppCompatImageView greenSeatIcon;

    @NonNull
    public final TextView statusMessageText;

    @NonNull
    public final AppCompatImageView loadingIcon;

    @NonNull
    public final AppCompatImageView seatIconView;

    @NonNull
    public final AppCompatTextView seatStatusText;

    @NonNull
    public final ImageView ekinetIconView;

    @NonNull
    public final AppCompatImageView reservedSeatIcon;

    @NonNull
    public final ConstraintLayout segmentLayout;

    /**
     * The field is named mViewModel, but its accessors are setViewModel and getViewModel. It is
     * never assigned here, so the getter returns null until a subclass stores a value.
     */
    @Bindable
    protected RouteDetailSegmentViewModel mViewModel;

    /**
     * Forwards the component, root view and local field count to RouteDetailEkinetBinding's
     * constructor, then keeps the thirteen view references in parameter order.
     */
    protected EkinetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ekinetButton, ConstraintLayout rootLayout, AppCompatImageView ekinetIcon, AppCompatImageView granclassSeatIcon, ImageView emptySeatIconView, AppCompatImageView greenSeatIcon, TextView statusMessageText, AppCompatImageView loadingIcon, AppCompatImageView seatIconView, AppCompatTextView seatStatusText, ImageView ekinetIconView, AppCompatImageView reservedSeatIcon, ConstraintLayout segmentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ekinetButton = ekinetButton;
        this.rootLayout = rootLayout;
        this.ekinetIcon = ekinetIcon;
        this.granclassSeatIcon = granclassSeatIcon;
        this.emptySeatIconView = emptySeatIconView;
        this.greenSeatIcon = greenSeatIcon;
        this.statusMessageText = statusMessageText;
        this.loadingIcon = loadingIcon;
        this.seatIconView = seatIconView;
        this.seatStatusText = seatStatusText;
        this.ekinetIconView = ekinetIconView;
        this.reservedSeatIcon = reservedSeatIcon;
        this.segmentLayout = segmentLayout;
    }

    /**
     * Abstract and nullable; how a null model affects the seat and status views is up to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable RouteDetailSegmentViewModel mViewModel);

    @Nullable
    public RouteDetailSegmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EkinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The type argument makes inflateInternal return the result already typed as EkinetBinding.
     */
    @NonNull
    public static EkinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EkinetBinding>inflateInternal(inflater, R.layout.route_detail_ekinet, root, attachToRoot, component);
    }

    @NonNull
    public static EkinetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EkinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container.
        return ViewDataBinding.<EkinetBinding>inflateInternal(inflater, R.layout.route_detail_ekinet, null, false, component);
    }

    public static EkinetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of route_detail_ekinet; the binding found or created for it is
     * cast to this type.
     */
    public static EkinetBinding bind(@NonNull View view, @Nullable Object component) {
        return (EkinetBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_ekinet);
    }
}
