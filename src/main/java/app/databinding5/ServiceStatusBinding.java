/*
 * Binds the route_detail_service_status layout. It exposes the delay frame, its direction, via and
 * summary texts, and a status icon and badge, and it holds one OperationStatusViewModel2 variable.
 * Including layouts pass that variable under several names. The aliases setDetailViewModel,
 * setStatusViewModel, setRouteLineModel and setViaViewModel all forward to the one abstract
 * setViewModel, so every name reaches the same field. Instances come from the inflate and bind
 * entry points through ViewDataBinding.
 */
package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import app.common.listener.BindingClickListener;
import resources.BindingVariables;
import resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of route_detail_service_status (the service status block of a segment, named viewModel,
 * detailViewModel, statusViewModel, routeLineModel or viaViewModel by the layouts that include it): its views and variables.
 */
public abstract class ServiceStatusBinding extends ViewDataBinding {
    /**
     * Views of the delay block and status marker. All are final and non-null after construction.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView delayDirectionText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout delayDestinationView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout delayFrame;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout delayOriginView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout delayContentLayout;

    @NonNull
    public final android.widget.TextView delaySummaryView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView delayText;

    @NonNull
    public final android.widget.TextView delayViaText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView operationStatusIcon;

    @NonNull
    public final android.view.View delayDivider;

    @NonNull
    public final android.widget.TextView operationStatusBadge;

    @NonNull
    public final android.widget.Space delayBottomSpace;

    /**
     * The single Bindable field behind every alias setter. It is null until a value is stored, and
     * getViewModel returns it directly.
     */
    @Bindable
    protected jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 viewModel;

    /**
     * Fields are assigned in an order different from the parameter list. Each parameter still
     * lands in the field of the same name, so the order has no effect.
     */
    protected ServiceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView delayDirectionText, androidx.constraintlayout.widget.ConstraintLayout delayDestinationView, androidx.constraintlayout.widget.ConstraintLayout delayFrame, androidx.constraintlayout.widget.ConstraintLayout delayOriginView, androidx.constraintlayout.widget.ConstraintLayout delayContentLayout, android.widget.TextView delaySummaryView, androidx.appcompat.widget.AppCompatTextView delayText, android.widget.TextView delayViaText, androidx.appcompat.widget.AppCompatImageView operationStatusIcon, android.view.View delayDivider, android.widget.TextView operationStatusBadge, android.widget.Space delayBottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delayDirectionText = delayDirectionText;
        this.delayDestinationView = delayDestinationView;
        this.delayFrame = delayFrame;
        this.delayOriginView = delayOriginView;
        this.delayContentLayout = delayContentLayout;
        this.delaySummaryView = delaySummaryView;
        this.delayText = delayText;
        this.delayViaText = delayViaText;
        this.operationStatusBadge = operationStatusBadge;
        this.delayDivider = delayDivider;
        this.operationStatusIcon = operationStatusIcon;
        this.delayBottomSpace = delayBottomSpace;
    }

    /**
     * Abstract: the concrete subclass stores the value and decides how the views are rebound.
     */
    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 viewModel);

    /**
     * The alias setters add no logic of their own. Calling setStatusViewModel(a) and then
     * setViaViewModel(b) passes a and then b to setViewModel, so the later call decides what is
     * passed through.
     */
    public void setDetailViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 detailViewModel) {
        setViewModel(detailViewModel);
    }

    public void setStatusViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 statusViewModel) {
        setViewModel(statusViewModel);
    }

    /**
     * routeLineModel is one more name for the same variable, with the same type as the others.
     */
    public void setRouteLineModel(@Nullable jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 routeLineModel) {
        setViewModel(routeLineModel);
    }

    public void setViaViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 viaViewModel) {
        setViewModel(viaViewModel);
    }

    /**
     * Returns the one field, whichever alias was used to supply it.
     */
    @Nullable
    public jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 getViewModel() {
        return viewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component, which stays null unless the app
     * registered one.
     */
    @NonNull
    public static ServiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServiceStatusBinding>inflateInternal(inflater, R.layout.route_detail_service_status, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Has no parent and does not attach, so the caller adds getRoot() into its own container.
     */
    @NonNull
    public static ServiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ServiceStatusBinding>inflateInternal(inflater, R.layout.route_detail_service_status, null, false, component);
    }

    public static ServiceStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to existing views of route_detail_service_status. The cast assumes the binding for
     * that layout id extends this class.
     */
    public static ServiceStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ServiceStatusBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_service_status);
    }
}
