/*
 * Binds one segment row of the item_price_breakdown_segment layout: fifteen views covering a
 * header, a railway line area, title, price, caption, an arrow and a button. Seven bindable
 * variables drive them: a Charge, a RailwayLine, header and price strings, two int visibilities
 * and a PriceBreakdownModalViewModel. Each variable pairs an abstract setter, implemented by the
 * subclass, with a getter that returns the protected field. Callers therefore set values through
 * the setters and never through the fields. The static inflate and bind overloads create or adopt
 * the view tree, filling in DataBindingUtil's default component when none is given.
 */
package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.model.routesearch.Charge;
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine;
import jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel;
import res.BindingVariables;
import res.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of item_price_breakdown_segment: its views and variables.
 */
public abstract class PriceBreakdownItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout priceBreakdownContainer;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final ConstraintLayout lineView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceBreakdownCaption;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ConstraintLayout arrowView;

    @NonNull
    public final TextView priceBreakdownLabel;

    @NonNull
    public final AppCompatImageButton priceBreakdownButton;

    @NonNull
    public final ConstraintLayout rowLayout;

    @NonNull
    public final View priceBreakdownSeparator;

    @NonNull
    public final AppCompatImageView priceBreakdownIcon;

    @NonNull
    public final TextView lineNameView;

    @NonNull
    public final AppCompatImageView priceBreakdownArrow;

    /**
     * The fare data for this segment. It is null until setCharge runs in the subclass.
     */
    @Bindable
    protected Charge charge;

    /**
     * An int stored by setLineVisibility. Being primitive, it reads 0 before the first set and can
     * never be null.
     */
    @Bindable
    protected int lineVisibility;

    /**
     * Price string for the row, kept apart from charge so callers can supply already formatted
     * text.
     */
    @Bindable
    protected String priceText;

    /**
     * Like lineVisibility, a primitive int that starts at 0 until setArrowVisibility stores a
     * value.
     */
    @Bindable
    protected int arrowVisibility;

    /**
     * The line this segment belongs to. It is null until set.
     */
    @Bindable
    protected RailwayLine railwayLine;

    @Bindable
    protected String headerText;

    /**
     * Screen-level view model shared with the row. It is null until set through setViewModel.
     */
    @Bindable
    protected PriceBreakdownModalViewModel viewModel;

    /**
     * Fifteen positional view arguments, many of the same type (nine TextViews and four
     * ConstraintLayouts). Swapping two of them still compiles but wires the wrong views, so their
     * order must match what the subclass passes.
     */
    protected PriceBreakdownItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout priceBreakdownContainer, TextView headerTextView, ConstraintLayout lineView, TextView subtitleView, TextView priceBreakdownCaption, TextView titleView, TextView priceView, ConstraintLayout arrowView, TextView priceBreakdownLabel, AppCompatImageButton priceBreakdownButton, ConstraintLayout rowLayout, View priceBreakdownSeparator, AppCompatImageView priceBreakdownIcon, TextView lineNameView, AppCompatImageView priceBreakdownArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceBreakdownContainer = priceBreakdownContainer;
        this.headerTextView = headerTextView;
        this.lineView = lineView;
        this.subtitleView = subtitleView;
        this.priceBreakdownCaption = priceBreakdownCaption;
        this.titleView = titleView;
        this.priceView = priceView;
        this.arrowView = arrowView;
        this.priceBreakdownLabel = priceBreakdownLabel;
        this.priceBreakdownButton = priceBreakdownButton;
        this.rowLayout = rowLayout;
        this.priceBreakdownSeparator = priceBreakdownSeparator;
        this.priceBreakdownIcon = priceBreakdownIcon;
        this.lineNameView = lineNameView;
        this.priceBreakdownArrow = priceBreakdownArrow;
    }

    /**
     * Abstract: storing into charge and refreshing the views happen in the subclass, and getCharge
     * only sees what that code writes.
     */
    public abstract void setCharge(@Nullable Charge charge);

    @Nullable
    public Charge getCharge() {
        return charge;
    }

    /**
     * Takes an int, so passing null is impossible even though the parameter is annotated.
     */
    public abstract void setLineVisibility(@Nullable int lineVisibility);

    @Nullable
    public int getLineVisibility() {
        return lineVisibility;
    }

    /**
     * Subclass stores the string; getPriceText returns it, or null if never set.
     */
    public abstract void setPriceText(@Nullable String priceText);

    @Nullable
    public String getPriceText() {
        return priceText;
    }

    public abstract void setArrowVisibility(@Nullable int arrowVisibility);

    @Nullable
    public int getArrowVisibility() {
        return arrowVisibility;
    }

    /**
     * Subclass stores the line in railwayLine; getRailwayLine returns it, or null before the first
     * set.
     */
    public abstract void setRailwayLine(@Nullable RailwayLine railwayLine);

    @Nullable
    public RailwayLine getRailwayLine() {
        return railwayLine;
    }

    public abstract void setHeaderText(@Nullable String headerText);

    @Nullable
    public String getHeaderText() {
        return headerText;
    }

    /**
     * Subclass stores the view model in viewModel; getViewModel returns it, or null before the
     * first set.
     */
    public abstract void setViewModel(@Nullable PriceBreakdownModalViewModel viewModel);

    @Nullable
    public PriceBreakdownModalViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PriceBreakdownItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceBreakdownItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters; attachToRoot true also adds the row to it. A list adapter
        // would pass false and let the list attach the row.
        return ViewDataBinding.<PriceBreakdownItemBindingBase>inflateInternal(inflater, R.layout.item_price_breakdown_segment, root, attachToRoot, component);
    }

    @NonNull
    public static PriceBreakdownItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceBreakdownItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the row has no layout parameters until added.
        return ViewDataBinding.<PriceBreakdownItemBindingBase>inflateInternal(inflater, R.layout.item_price_breakdown_segment, null, false, component);
    }

    public static PriceBreakdownItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PriceBreakdownItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view; the view must be an item_price_breakdown_segment
        // root.
        return (PriceBreakdownItemBindingBase) ViewDataBinding.bind(component, view, R.layout.item_price_breakdown_segment);
    }
}
