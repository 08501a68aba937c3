/*
 * Binds the route_detail_realtime_header_item layout, a departure header of nested constraint
 * layouts holding a label, two icons and several text views, to one DepartureTimeViewModel. The
 * model field is left to the subclass's setModel and read back by getModel. The static inflate
 * overloads create the layout and the bind overloads wrap a view already inflated from it. All of
 * them reach ViewDataBinding, taking the default component when the caller passes none.
 */
package app.databinding5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import app.BR;
import app.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.DepartureTimeViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of route_detail_realtime_header_item: its views and variables.
 */
public abstract class DetailInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout departureInfoHeader;

    @NonNull
    public final AppCompatTextView departureInfoLabel;

    @NonNull
    public final ConstraintLayout departureLayout;

    /**
     * secondaryLabel, like timeLabel below, is a ConstraintLayout container and not a text view,
     * so text has to go to the AppCompatTextView fields.
     */
    @NonNull
    public final ConstraintLayout secondaryLabel;

    @NonNull
    public final AppCompatTextView departureInfoThirdText;

    @NonNull
    public final AppCompatImageView departureInfoSecondIcon;

    @NonNull
    public final AppCompatTextView departureInfoSecondText;

    @NonNull
    public final ConstraintLayout timeLabel;

    /**
     * timeText2 is an AppCompatTextView; no other field here is named timeText.
     */
    @NonNull
    public final AppCompatTextView timeText2;

    @NonNull
    public final AppCompatTextView departureInfoFourthText;

    @NonNull
    public final AppCompatImageView departureInfoFirstIcon;

    @NonNull
    public final AppCompatTextView departureInfoFirstText;

    /**
     * Not assigned in this class, so getModel returns null until a subclass has stored a value.
     */
    @Bindable
    protected DepartureTimeViewModel model;

    /**
     * Passes the binding arguments to ViewDataBinding first, then stores the twelve view
     * references in parameter order. Being final, none of them can be replaced after construction.
     */
    protected DetailInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout departureInfoHeader, AppCompatTextView departureInfoLabel, ConstraintLayout departureLayout, ConstraintLayout secondaryLabel, AppCompatTextView departureInfoThirdText, AppCompatImageView departureInfoSecondIcon, AppCompatTextView departureInfoSecondText, ConstraintLayout timeLabel, AppCompatTextView timeText2, AppCompatTextView departureInfoFourthText, AppCompatImageView departureInfoFirstIcon, AppCompatTextView departureInfoFirstText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departureInfoHeader = departureInfoHeader;
        this.departureInfoLabel = departureInfoLabel;
        this.departureLayout = departureLayout;
        this.secondaryLabel = secondaryLabel;
        this.departureInfoThirdText = departureInfoThirdText;
        this.departureInfoSecondIcon = departureInfoSecondIcon;
        this.departureInfoSecondText = departureInfoSecondText;
        this.timeLabel = timeLabel;
        this.timeText2 = timeText2;
        this.departureInfoFourthText = departureInfoFourthText;
        this.departureInfoFirstIcon = departureInfoFirstIcon;
        this.departureInfoFirstText = departureInfoFirstText;
    }

    /**
     * Abstract and accepts null; what the header shows for a null model depends on the subclass.
     */
    public abstract void setModel(@Nullable DepartureTimeViewModel model);

    @Nullable
    public DepartureTimeViewModel getModel() {
        return model;
    }

    @NonNull
    public static DetailInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the header to root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static DetailInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailInfoBindingBase>inflateInternal(inflater, R.layout.route_detail_realtime_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static DetailInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root.
     */
    @NonNull
    public static DetailInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailInfoBindingBase>inflateInternal(inflater, R.layout.route_detail_realtime_header_item, null, false, component);
    }

    public static DetailInfoBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of route_detail_realtime_header_item; the resulting binding is
     * cast to this type.
     */
    public static DetailInfoBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (DetailInfoBindingBase) ViewDataBinding.bind(component, view, R.layout.route_detail_realtime_header_item);
    }
}
