/*
 * Declares the views and two bindable variables of a layout whose binding class has no static
 * inflate or bind factories. It therefore only holds eight view references plus a
 * RouteDetailViaListViewModel and a RouteDetailStateSource. Setting the variables is left to
 * abstract setters that a concrete subclass implements, and the getters only read back the
 * protected fields those setters fill.
 */
package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailStateSource;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;
import res.BindingVariables;
import res.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of its layout: its views and variables.
 */
public abstract class ArrivalInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView stationNameText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Typed as Space, which only reserves room in the layout and draws nothing, so this field
     * carries no text of its own.
     */
    @NonNull
    public final Space delayText;

    @NonNull
    public final TextView detailRow;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final Space bottomSpacer;

    /**
     * Both variables start null and change only through their abstract setters.
     */
    @Bindable
    protected RouteDetailViaListViewModel viaViewModel;

    @Bindable
    protected RouteDetailStateSource stateSourceField;

    /**
     * Stores each view in the order given; the base constructor receives the component, root and
     * observed-field count.
     */
    protected ArrivalInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView stationNameText, ConstraintLayout contentLayout, Space delayText, TextView detailRow, ConstraintLayout bottomLayout, AppCompatImageView iconView, AppCompatTextView headerText, Space bottomSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationNameText = stationNameText;
        this.contentLayout = contentLayout;
        this.delayText = delayText;
        this.detailRow = detailRow;
        this.bottomLayout = bottomLayout;
        this.iconView = iconView;
        this.headerText = headerText;
        this.bottomSpacer = bottomSpacer;
    }

    public abstract void setViaViewModel(@Nullable RouteDetailViaListViewModel viaViewModel);

    @Nullable
    public RouteDetailViaListViewModel getViaViewModel() {
        return viaViewModel;
    }

    /**
     * The setter is named setStateSource while the field is stateSourceField; getStateSource
     * returns that field, which stays null until the setter runs.
     */
    public abstract void setStateSource(@Nullable RouteDetailStateSource stateSourceField);

    @Nullable
    public RouteDetailStateSource getStateSource() {
        return stateSourceField;
    }

}
