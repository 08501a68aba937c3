/*
 * Declares the views of a list row (line name and icon, section name, chevron, separator,
 * container) and two variables, an item and a view model, with getters and abstract setters. A
 * subclass passes the resolved views to the protected constructor and implements the setters;
 * inflate creates the row from its layout resource. The getters return whatever was last stored,
 * which may be null.
 */
package app.databinding;

import android.view.View;

public abstract class TrainLocationHistoryBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView lineName;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView lineIcon;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView chevron;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView sectionName;
    @androidx.annotation.NonNull
    public final android.view.View separator;
    // variables
    @androidx.annotation.Nullable
    protected jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem item;
    @androidx.annotation.Nullable
    protected jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel viewModel;

    protected TrainLocationHistoryBinding(Object _bindingComponent, View _root,
        int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView lineName
        , androidx.appcompat.widget.AppCompatImageView lineIcon
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView chevron
        , androidx.appcompat.widget.AppCompatTextView sectionName
        , android.view.View separator
    ) {
        // The base class is set up with the count of observed fields before the six view fields
        // are assigned.
        super(_bindingComponent, _root, localFieldCount);
        this.lineName = lineName;
        this.lineIcon = lineIcon;
        this.container = container;
        this.chevron = chevron;
        this.sectionName = sectionName;
        this.separator = separator;
    }

    /**
     * Implementations store the value in the field that getItem returns.
     */
    public abstract void setItem(@androidx.annotation.Nullable jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem item);
    public abstract void setViewModel(@androidx.annotation.Nullable jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel viewModel);

    @androidx.annotation.Nullable
    public jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem getItem() {
        // Returns the stored field, so it is null until setItem runs.
        return item;
    }

    @androidx.annotation.Nullable
    public jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static TrainLocationHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but null is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The binding component is left null here.
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static TrainLocationHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates the history row layout; with attachToRoot true the row is also added to root.
        return androidx.databinding.ViewDataBinding.<TrainLocationHistoryBinding>inflateInternal(inflater, jp.co.evvario.R.layout.item_train_location_history, root, attachToRoot, bindingComponent);
    }
}
