/*
 * Declares the view fields for a route detail segment layout that nests several sub-bindings
 * alongside spaces, buttons, two ConstraintLayouts and a custom transfer position view. The
 * constructor only stores the views handed in by the concrete subclass, and the three view-model
 * fields are left to that subclass's setters. The static inflate methods build the concrete
 * binding for this layout through ViewDataBinding.inflateInternal.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import jp.co.evvario.jreastapp.routesearch.detail.transferposition.RouteDetailTransferPositionSectionView;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSegmentViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;

public abstract class RouteDetailSegmentBinding extends ViewDataBinding {
    public final RouteDetailSegmentArrivalInfoBinding segmentHeader;
    public final Space topSpace;
    public final ServiceStatusBinding serviceStatus;
    public final Space middleSpace;
    public final BaseRouteDetailHeaderBinding departureInfo;
    public final Button detailButton;
    public final RouteDetailEkinetBinding ekinet;
    public final RouteDetailSegmentLineInfoBinding segmentLineInfo;
    public final Space bottomSpace;
    public final Button closeButton;
    public final ConstraintLayout rootLayout;
    public final RouteDetailRouteLineBinding routeLine;
    public final View divider;
    public final Space spaceBelow;
    public final ConstraintLayout contentLayout;
    public final RouteDetailTransferPositionSectionView transferPosition;
    public final RouteDetailViaListBindingBase viaStationSection;
    public final Space viaDivider;
    /**
     * Protected so the concrete subclass can store what its setters receive; nothing in this class
     * writes them.
     */
    protected OperationStatusViewModel2 detailViewModel;
    protected RouteDetailSegmentViewModel segmentViewModel;
    protected RouteDetailViaListViewModel viaListViewModel;

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields from it;
     * each view argument is stored as given into a final field, so it cannot be swapped later.
     */
    protected RouteDetailSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RouteDetailSegmentArrivalInfoBinding segmentHeader, Space topSpace, ServiceStatusBinding serviceStatus, Space middleSpace, BaseRouteDetailHeaderBinding departureInfo, Button detailButton, RouteDetailEkinetBinding ekinet, RouteDetailSegmentLineInfoBinding segmentLineInfo, Space bottomSpace, Button closeButton, ConstraintLayout rootLayout, RouteDetailRouteLineBinding routeLine, View divider, Space spaceBelow, ConstraintLayout contentLayout, RouteDetailTransferPositionSectionView transferPosition, RouteDetailViaListBindingBase viaStationSection, Space viaDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.segmentHeader = segmentHeader;
        this.topSpace = topSpace;
        this.serviceStatus = serviceStatus;
        this.middleSpace = middleSpace;
        this.departureInfo = departureInfo;
        this.detailButton = detailButton;
        this.ekinet = ekinet;
        this.segmentLineInfo = segmentLineInfo;
        this.bottomSpace = bottomSpace;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.routeLine = routeLine;
        this.divider = divider;
        this.spaceBelow = spaceBelow;
        this.contentLayout = contentLayout;
        this.transferPosition = transferPosition;
        this.viaStationSection = viaStationSection;
        this.viaDivider = viaDivider;
    }

    public abstract void setDetailViewModel(OperationStatusViewModel2 detailViewModel);

    /**
     * Returns whatever the subclass last stored, or null if nothing has been stored yet.
     */
    public RouteDetailSegmentViewModel getSegmentViewModel() {
        return segmentViewModel;
    }

    public abstract void setSegmentViewModel(RouteDetailSegmentViewModel segmentViewModel);

    public abstract void setViaListViewModel(RouteDetailViaListViewModel viaListViewModel);

    public static RouteDetailSegmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The component returned here is not kept; the overload below receives null as the binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RouteDetailSegmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal creates the binding class registered for this layout id, and the cast
        // throws ClassCastException if that class is not a RouteDetailSegmentBinding; with
        // attachToParent false, parent only supplies layout params.
        return (RouteDetailSegmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.routeDetailSegment, parent, attachToParent, bindingComponent);
    }
}
