/*
 * Abstract data-binding base for the route_list_item layout. It keeps final references to
 * twenty-two views and two bindable variables, a Route and a SkewScrollRecyclerViewModel. The
 * twenty-two views are the time, accuracy and fare texts, the transfer count, the note, three icon
 * views and the layouts that group them. A concrete subclass implements the abstract setters for
 * the two variables. Instances come from the inflate overloads, which use DataBindingUtil's
 * default component when none is given, or from bind on an existing view. Every path goes through
 * ViewDataBinding with this layout's id.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.util.List;
import jp.co.evvario.jreastapp.model.routesearch.Accuracy;
import jp.co.evvario.jreastapp.model.routesearch.BoardingStation;
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine;
import jp.co.evvario.jreastapp.model.routesearch.Route;
import jp.co.evvario.jreastapp.routesearch.result.RouteCollectionViewConfig;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.OutlineTextView;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel;
import resources.BindingVariables;
import resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_list_item: its views and variables.
 */
public abstract class SkewScrollResultBindingBase extends ViewDataBinding {
    @NonNull
    public final OutlineTextView accuracyText;

    @NonNull
    public final OutlineTextView routeSummaryAccuracySuffix;

    @NonNull
    public final OutlineTextView routeSummaryAccuracyLabel;

    @NonNull
    public final OutlineTextView routeSummaryAccuracyPrefix;

    @NonNull
    public final OutlineTextView arrivalTimeText;

    @NonNull
    public final ConstraintLayout routeSummaryAccuracyLayout;

    @NonNull
    public final TextView transferCountText;

    @NonNull
    public final OutlineTextView routeSummaryTimeSuffix;

    @NonNull
    public final OutlineTextView routeSummaryTimeLabel;

    @NonNull
    public final OutlineTextView routeSummaryTimeSeparator;

    @NonNull
    public final OutlineTextView departureTimeText;

    @NonNull
    public final ConstraintLayout routeSummaryTimeLayout;

    @NonNull
    public final OutlineTextView fareText;

    @NonNull
    public final AppCompatImageView cheapestIcon;

    @NonNull
    public final AppCompatImageView minimumTransferIcon;

    @NonNull
    public final AppCompatImageView earliestIcon;

    @NonNull
    public final ConstraintLayout routeSummaryNoteLayout;

    @NonNull
    public final TextView routeSummaryNoteText;

    @NonNull
    public final Space routeSummarySpace;

    @NonNull
    public final ConstraintLayout routeSummaryIconLayout;

    @NonNull
    public final LinearLayout routeSummaryIconList;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Null until assigned, and setRoute accepts null, so any code reading this field must handle a
     * missing route.
     */
    @Bindable
    protected Route route;

    /**
     * Null until assigned, and setViewModel accepts null, so readers must handle the case where no
     * view model has been given yet.
     */
    @Bindable
    protected SkewScrollRecyclerViewModel viewModel;

    /**
     * The generated subclass calls this with views already found in the inflated layout. Many
     * parameters share a type, such as the OutlineTextViews and ConstraintLayouts, so a swapped
     * argument would still compile and would silently attach the wrong view to a field.
     */
    protected SkewScrollResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount, OutlineTextView accuracyText, OutlineTextView routeSummaryAccuracySuffix, OutlineTextView routeSummaryAccuracyLabel, OutlineTextView routeSummaryAccuracyPrefix, OutlineTextView arrivalTimeText, ConstraintLayout routeSummaryAccuracyLayout, TextView transferCountText, OutlineTextView routeSummaryTimeSuffix, OutlineTextView routeSummaryTimeLabel, OutlineTextView routeSummaryTimeSeparator, OutlineTextView departureTimeText, ConstraintLayout routeSummaryTimeLayout, OutlineTextView fareText, AppCompatImageView cheapestIcon, AppCompatImageView minimumTransferIcon, AppCompatImageView earliestIcon, ConstraintLayout routeSummaryNoteLayout, TextView routeSummaryNoteText, Space routeSummarySpace, ConstraintLayout routeSummaryIconLayout, LinearLayout routeSummaryIconList, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracyText = accuracyText;
        this.routeSummaryAccuracySuffix = routeSummaryAccuracySuffix;
        this.routeSummaryAccuracyLabel = routeSummaryAccuracyLabel;
        this.routeSummaryAccuracyPrefix = routeSummaryAccuracyPrefix;
        this.arrivalTimeText = arrivalTimeText;
        this.routeSummaryAccuracyLayout = routeSummaryAccuracyLayout;
        this.transferCountText = transferCountText;
        this.routeSummaryTimeSuffix = routeSummaryTimeSuffix;
        this.routeSummaryTimeLabel = routeSummaryTimeLabel;
        this.routeSummaryTimeSeparator = routeSummaryTimeSeparator;
        this.departureTimeText = departureTimeText;
        this.routeSummaryTimeLayout = routeSummaryTimeLayout;
        this.fareText = fareText;
        this.cheapestIcon = cheapestIcon;
        this.minimumTransferIcon = minimumTransferIcon;
        this.earliestIcon = earliestIcon;
        this.routeSummaryNoteLayout = routeSummaryNoteLayout;
        this.routeSummaryNoteText = routeSummaryNoteText;
        this.routeSummarySpace = routeSummarySpace;
        this.routeSummaryIconLayout = routeSummaryIconLayout;
        this.routeSummaryIconList = routeSummaryIconList;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static SkewScrollResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SkewScrollResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the full overload. root supplies layout params, and when attachToRoot is true
        // the new view is also added to root at once.
        return ViewDataBinding.<SkewScrollResultBindingBase>inflateInternal(inflater, R.layout.route_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static SkewScrollResultBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SkewScrollResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the row's root view carries no parent layout params
        // until a container adds it.
        return ViewDataBinding.<SkewScrollResultBindingBase>inflateInternal(inflater, R.layout.route_list_item, null, false, component);
    }

    public static SkewScrollResultBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SkewScrollResultBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of route_list_item without inflating it again, and casts the
        // generic result to this type.
        return (SkewScrollResultBindingBase) ViewDataBinding.bind(component, view, R.layout.route_list_item);
    }

    /**
     * Null is accepted, so the implementing subclass must decide how the views look with no route.
     */
    public abstract void setRoute(@Nullable Route route);

    /**
     * Null is accepted, in the same way as setRoute.
     */
    public abstract void setViewModel(@Nullable SkewScrollRecyclerViewModel viewModel);
}
