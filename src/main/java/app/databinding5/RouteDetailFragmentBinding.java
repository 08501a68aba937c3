/*
 * Declares an abstract binding for a route detail layout. It holds the root ConstraintLayout, five
 * included child bindings, a Space and a transfer position section view. It also holds three
 * view-model variables whose setters a concrete subclass provides. The static inflate methods
 * inflate the layout and cast the result to this type.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.routesearch.detail.transferposition.RouteDetailTransferPositionSectionView;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailFromStationViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;
import res.LayoutIds;

public abstract class RouteDetailFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RouteDetailChokutsuStartRouteLineBinding chokutsuStartRouteLine;

    public final BaseRouteDetailHeaderBinding departureInfo;

    public final Space spacer;

    public final RouteDetailSegmentLineInfoBinding lineInfo;

    public final RouteDetailTransferPositionSectionView transferPosition;

    public final ServiceStatusBinding serviceStatus;

    public final RouteDetailViaStationSectionBinding viaStationSection;

    /**
     * Variables kept for the subclass; each stays null until assigned.
     */
    protected RouteDetailFromStationViewModel mSegmentModel;

    protected OperationStatusViewModel2 mRouteLineModel;

    protected RouteDetailViaListViewModel mViaListModel;

    /**
     * Stores views already resolved by the subclass; the local field count goes straight to
     * ViewDataBinding, which sizes its observer slots from it.
     */
    protected RouteDetailFragmentBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ConstraintLayout rootLayout, ServiceStatusBinding serviceStatus,
                                         BaseRouteDetailHeaderBinding departureInfo, Space spacer, RouteDetailSegmentLineInfoBinding lineInfo, RouteDetailChokutsuStartRouteLineBinding chokutsuStartRouteLine, RouteDetailTransferPositionSectionView transferPosition,
                                         RouteDetailViaStationSectionBinding viaStationSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.departureInfo = departureInfo;
        this.chokutsuStartRouteLine = chokutsuStartRouteLine;
        this.spacer = spacer;
        this.viaStationSection = viaStationSection;
        this.lineInfo = lineInfo;
        this.transferPosition = transferPosition;
        this.serviceStatus = serviceStatus;
    }

    /**
     * Convenience form that uses whatever default component DataBindingUtil currently holds.
     */
    public static RouteDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The default component is passed on to inflateInternal.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                                     Object bindingComponent) {
        // inflateInternal looks up the binding class registered for
        // LayoutIds.routeDetailWalkingSegmentItem. The cast throws ClassCastException if that
        // layout does not produce a RouteDetailFragmentBinding.
        return (RouteDetailFragmentBinding) inflateInternal(inflater, LayoutIds.routeDetailWalkingSegmentItem, parent, attachToParent,
                bindingComponent);
    }

    /**
     * Abstract setters for the three variables; the concrete subclass decides how each value
     * reaches the views.
     */
    public abstract void setSegmentModel(RouteDetailFromStationViewModel segmentModel);

    public abstract void setRouteLineModel(OperationStatusViewModel2 routeLineModel);

    public abstract void setViaListModel(RouteDetailViaListViewModel viaListModel);

}
