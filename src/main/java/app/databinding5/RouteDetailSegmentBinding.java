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

/**
 * Base binding for one route-detail segment row. Concrete subclasses supply the setters and the
 * rebinding logic, while this class only holds the view references, in the order the constructor
 * receives them.
 */
public abstract class RouteDetailSegmentBinding extends ViewDataBinding {
    public final ArrivalInfoBinding2 segmentHeader;
    public final Space topSpace;
    public final ServiceStatusBinding viaListItem;
    public final Space middleSpace;
    public final BaseRouteDetailHeaderBinding viaButtonLayout;
    public final Button detailButton;
    public final EkinetBinding routeInfo;
    public final RouteDetailSegmentLineInfoBinding routeInfoLayout;
    public final Space bottomSpace;
    public final Button closeButton;
    public final ConstraintLayout rootLayout;
    public final ArrivalInfoBinding lineIcon;
    public final View divider;
    public final Space spaceBelow;
    public final ConstraintLayout contentLayout;
    public final RouteDetailTransferPositionSectionView transferPosition;
    public final RouteDetailViaListBindingBase viaList;
    public final Space viaSpace;
    protected OperationStatusViewModel2 detailViewModel;
    protected RouteDetailSegmentViewModel segmentViewModel;
    protected RouteDetailViaListViewModel viaListViewModel;

    /**
     * The caller passes every view and included binding already resolved from the inflated layout.
     * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observable slots
     * the subclass may register.
     */
    protected RouteDetailSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ArrivalInfoBinding2 segmentHeader, Space topSpace, ServiceStatusBinding viaListItem, Space middleSpace, BaseRouteDetailHeaderBinding viaButtonLayout, Button detailButton, EkinetBinding routeInfo, RouteDetailSegmentLineInfoBinding routeInfoLayout, Space bottomSpace, Button closeButton, ConstraintLayout rootLayout, ArrivalInfoBinding lineIcon, View divider, Space spaceBelow, ConstraintLayout contentLayout, RouteDetailTransferPositionSectionView transferPosition, RouteDetailViaListBindingBase viaList, Space viaSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.segmentHeader = segmentHeader;
        this.topSpace = topSpace;
        this.viaListItem = viaListItem;
        this.middleSpace = middleSpace;
        this.viaButtonLayout = viaButtonLayout;
        this.detailButton = detailButton;
        this.routeInfo = routeInfo;
        this.routeInfoLayout = routeInfoLayout;
        this.bottomSpace = bottomSpace;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.lineIcon = lineIcon;
        this.divider = divider;
        this.spaceBelow = spaceBelow;
        this.contentLayout = contentLayout;
        this.transferPosition = transferPosition;
        this.viaList = viaList;
        this.viaSpace = viaSpace;
    }

    public abstract void setDetailViewModel(OperationStatusViewModel2 detailViewModel);

    /**
     * Only the segment view model gets a getter here. The detail and via-list view models are
     * reachable solely through the subclass fields.
     */
    public RouteDetailSegmentViewModel getSegmentViewModel() {
        return segmentViewModel;
    }

    public abstract void setSegmentViewModel(RouteDetailSegmentViewModel segmentViewModel);

    public abstract void setViaListViewModel(RouteDetailViaListViewModel viaListViewModel);

    /**
     * Uses the default binding component. The getDefaultComponent() result is discarded, and null
     * is passed on to the four-argument overload.
     */
    public static RouteDetailSegmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RouteDetailSegmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast holds only when LayoutIds.routeDetailSegment is generated as this binding type.
        // A different layout id would raise ClassCastException at runtime.
        return (RouteDetailSegmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.routeDetailSegment, parent, attachToParent, bindingComponent);
    }
}
