/*
 * Turns a layout resource id and an inflated root view into the ViewDataBinding object for one of
 * this module's layouts. The static layoutIds table maps each resource id to an index from 1 to
 * 66. getDataBinder splits that index into blocks of 50 and passes it to one of two factory
 * methods, which check the root view's tag string and construct the binding class for it.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * turns a variable id into a field name; both read tables held in nested classes that are filled
 * when first touched.
 */
package jp.co.evvario.jreastapp.routesearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

import binding.PriceBreakdownRoutePointBinding;
import app.databinding5.RouteDetailHeaderBinding;
import app.databinding5.RouteDetailFrameBinding;
import app.databinding5.RouteDetailLineBinding;
import app.databinding5.PriceBreakdownItemBinding;
import app.databinding5.RouteSearchSettingsBindingImpl;
import app.databinding5.RouteDetailBindingImpl;
import app.databinding5.RouteDetailSegmentLineInfoBindingImpl;
import app.databinding5.ContainerBindingImpl;
import app.databinding5.TextPairBindingImpl;
import app.databinding5.SkewScrollItemBindingImpl;
import app.databinding5.RouteDetailSegmentBindingImpl;
import app.databinding5.RouteDetailCycleSegmentBindingImpl;
import app.databinding5.FrameBindingImpl;
import app.databinding5.TitleBarBindingImpl;
import app.databinding5.LineColorBindingImpl;
import app.databinding5.RouteDetailActionsBindingImpl;
import app.databinding5.SearchItemBindingImpl;
import app.databinding5.RouteDetailBindingImpl2;
import binding.RouteDetailChokutsuEndSegmentItemBinding;
import app.databinding5.RouteSummaryBinding;
import binding.RouteDetailRoutePointTransferItemBinding;
import app.databinding5.SkewScrollListBinding;
import binding.RouteDetailBindingBase4Binding;

/**
 * Instances hold no state of their own. All three tables are static, are filled by static
 * initialisers, and no method shown writes to them afterwards, so every instance answers every
 * call the same way. To add a layout, three places must agree: an entry in layoutIds, a case in
 * the right group method, and a key in InnerLayoutIdLookup whose string equals the tag that case
 * accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are resource ids from LayoutIds and values are the indices that the switch statements
     * below use. Index n must have a case n in createBindingGroupOne when n is 1 to 50, and in
     * createBindingGroupTwo when n is 51 to 66. SparseIntArray.get returns 0 for a missing key, so
     * 0 stands for a layout that is not in this table and must never be used as an index.
     */
    private static final SparseIntArray layoutIds;

    static {
        // The capacity matches the 66 entries put below, so the table is not grown during static
        // initialisation.
        layoutIds = new SparseIntArray(66);
        // The indices run consecutively from 1 in the same order as these put calls. Keeping them
        // dense is what lets getDataBinder find the right group by plain integer division instead
        // of another table.
        layoutIds.put(LayoutIds.activityAboutSearchResult, 1);
        layoutIds.put(LayoutIds.activityPriceBreakdownModal, 2);
        layoutIds.put(LayoutIds.activityRealtimeSearchSetting, 3);
        layoutIds.put(LayoutIds.activityRoutePointStationInfo, 4);
        layoutIds.put(LayoutIds.activityRouteSearchHistoryDelete, 5);
        layoutIds.put(LayoutIds.fragmentFavoriteRoute, 6);
        layoutIds.put(LayoutIds.fragmentRoutePointStationInfoPager, 7);
        layoutIds.put(LayoutIds.fragmentRouteSearch, 8);
        layoutIds.put(LayoutIds.fragmentRouteSearchHistory, 9);
        layoutIds.put(LayoutIds.fragmentRouteSearchNavigationBar, 10);
        layoutIds.put(LayoutIds.fragmentRouteSearchResults, 11);
        layoutIds.put(LayoutIds.fragmentSkewscrollRecyclerview, 12);
        layoutIds.put(LayoutIds.fragmentTimeSelectBottomSheet, 13);
        layoutIds.put(LayoutIds.itemPriceBreakdownRoutePoint, 14);
        layoutIds.put(LayoutIds.itemPriceBreakdownRouteWalking, 15);
        layoutIds.put(LayoutIds.itemPriceBreakdownSegment, 16);
        layoutIds.put(LayoutIds.itemPriceBreakdownTotal, 17);
        layoutIds.put(LayoutIds.itemRouteDetailViastation, 18);
        layoutIds.put(LayoutIds.itemRouteDetailViastationTimetable, 19);
        layoutIds.put(LayoutIds.itemRoutePointStationInfoInnerTab, 20);
        layoutIds.put(LayoutIds.itemRouteSearchNavigationTab, 21);
        layoutIds.put(LayoutIds.itemSeatType, 22);
        layoutIds.put(LayoutIds.itemTransferPositionInnerTab, 23);
        layoutIds.put(LayoutIds.layoutRouteDetailRegisteredPopup, 24);
        // A layout gets only one index, even when it has two tag variants. Layouts 25 and 26 each
        // have a plain tag and a 'layout-sw361dp/' tag, and the tag check inside the case chooses
        // the binding class between them.
        layoutIds.put(LayoutIds.layoutRouteSearchArrivalStation, 25);
        layoutIds.put(LayoutIds.layoutRouteSearchDepatureStation, 26);
        layoutIds.put(LayoutIds.layoutRouteSearchViaStation, 27);
        layoutIds.put(LayoutIds.layoutSettingButton, 28);
        layoutIds.put(LayoutIds.layoutSkewScrollErrorView, 29);
        layoutIds.put(LayoutIds.railwaylineView, 30);
        layoutIds.put(LayoutIds.routeDetailBottomItem, 31);
        layoutIds.put(LayoutIds.routeDetailCampaignBanner, 32);
        layoutIds.put(LayoutIds.routeDetailCaptureFooter, 33);
        layoutIds.put(LayoutIds.routeDetailCaptureHeader, 34);
        layoutIds.put(LayoutIds.routeDetailChokutsuEndRouteLine, 35);
        layoutIds.put(LayoutIds.routeDetailChokutsuEndSegmentItem, 36);
        layoutIds.put(LayoutIds.routeDetailChokutsuMidwayRouteLine, 37);
        layoutIds.put(LayoutIds.routeDetailChokutsuMidwaySegmentItem, 38);
        layoutIds.put(LayoutIds.routeDetailChokutsuSeparatorItem, 39);
        layoutIds.put(LayoutIds.routeDetailChokutsuStartRouteLine, 40);
        layoutIds.put(LayoutIds.routeDetailChokutsuStartSegmentItem, 41);
        layoutIds.put(LayoutIds.routeDetailCycleSegmentItem, 42);
        layoutIds.put(LayoutIds.routeDetailEkinet, 43);
        layoutIds.put(LayoutIds.routeDetailFragment, 44);
        layoutIds.put(LayoutIds.routeDetailRealtimeHeaderItem, 45);
        layoutIds.put(LayoutIds.routeDetailRouteLine, 46);
        layoutIds.put(LayoutIds.routeDetailRoutePointExitItem, 47);
        layoutIds.put(LayoutIds.routeDetailRoutePointItem, 48);
        layoutIds.put(LayoutIds.routeDetailRoutePointTransferItem, 49);
        layoutIds.put(LayoutIds.routeDetailSectionTransferPosition, 50);
        // Index 51 is the first one that getDataBinder routes to createBindingGroupTwo: (51 - 1) /
        // 50 = 1, whereas index 50 gives 49 / 50 = 0 and stays in group one.
        layoutIds.put(LayoutIds.routeDetailSegmentArrivalInfo, 51);
        layoutIds.put(LayoutIds.routeDetailSegmentDepartureInfo, 52);
        layoutIds.put(LayoutIds.routeDetailSegmentItem, 53);
        layoutIds.put(LayoutIds.routeDetailSegmentLineInfo, 54);
        layoutIds.put(LayoutIds.routeDetailServiceStatus, 55);
        layoutIds.put(LayoutIds.routeDetailShareCycleAvailability, 56);
        layoutIds.put(LayoutIds.routeDetailTaxiSegmentItem, 57);
        layoutIds.put(LayoutIds.routeDetailTransferPositionItemView, 58);
        layoutIds.put(LayoutIds.routeDetailTransferPositionTitleView, 59);
        layoutIds.put(LayoutIds.routeDetailViaStationSection, 60);
        layoutIds.put(LayoutIds.routeDetailWalkingSegmentItem, 61);
        layoutIds.put(LayoutIds.routeListItem, 62);
        layoutIds.put(LayoutIds.seatTypeBottomSheet, 63);
        layoutIds.put(LayoutIds.transferPositionItem, 64);
        layoutIds.put(LayoutIds.walkinglineView, 65);
        // A layout appended after this one would get index 67, and (67 - 1) / 50 = 1 still routes
        // it to createBindingGroupTwo, so its case belongs in that method. Its tag would also need
        // a key in InnerLayoutIdLookup.
        layoutIds.put(LayoutIds.routeDetailLine, 66);
    }

    /**
     * Returns the two other mappers this one depends on, so the framework can consult them as well
     * as this one. Each call builds a new list holding new mapper instances, and the initial
     * capacity of 2 matches the two entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Both dependency classes have the same simple name as this class, DataBinderMapperImpl,
        // so they can only be named here by their full package paths.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.evvario.jreastapp.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves layoutId through layoutIds and checks the root view's tag before choosing a group.
     * A layoutId missing from the table yields null, not an exception, so an unknown layout does
     * not fail here. For a known layout, a null tag throws RuntimeException in this method, and a
     * tag that matches none of the strings expected for that index throws IllegalArgumentException
     * from the group method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, LayoutIds.routeDetailSegmentItem gives 53 here, and any resource id absent
        // from the table gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Every stored index is 1 or greater, so this test separates stored layouts from the 0
        // that a missing key produces.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down as an Object. The group methods call equals on
            // the string literal with the tag as argument, so a tag that is not a String fails to
            // match and leads to IllegalArgumentException, not a ClassCastException.
            final Object tag = view.getTag();
            if(tag == null) {
                // The group methods can only choose a binding by comparing this tag, so a missing
                // tag is rejected here, before any group method runs.
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are created in groups of 50 layouts per method
            switch((localizedLayoutId - 1) / 50) {
                // Worked example: index 53 gives (53 - 1) / 50 = 52 / 50 = 1, so case 1 calls
                // createBindingGroupTwo; index 14 gives 13 / 50 = 0 and goes to
                // createBindingGroupOne. Subtracting 1 first keeps index 50 in group zero. Without
                // it, 50 / 50 would be 1, and index 50 would reach a method with no case for it,
                // which returns null.
                case 0:
                    return createBindingGroupOne(component, view, localizedLayoutId, tag);
                case 1:
                    return createBindingGroupTwo(component, view, localizedLayoutId, tag);
            }
        }
        // This is also reached when the grouped switch matches no group. That cannot happen for
        // the 66 indices stored, but it would for any index above 100.
        return null;
    }

    /**
     * Handles indices 1 to 50. Each case accepts only the tag strings written in it and then
     * constructs one binding class from the component and the view. A known index with any other
     * tag throws IllegalArgumentException naming the layout and the tag received. Nothing here
     * caches a binding, so each successful call builds a new object.
     */
    private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  1: {
                // The expected tag has the form 'layout/<layout name>_0'. Calling equals on the
                // literal, with the tag as argument, keeps the comparison free of a null check,
                // although getDataBinder has already rejected a null tag.
                if ("layout/activity_about_search_result_0".equals(tag)) {
                    return new RouteDetailFrameBinding(component, view);
                }
                // The message names the layout rather than its resource id and appends the tag
                // that was received, which tells a maintainer whether the view came from a
                // different layout or a different variant.
                throw new IllegalArgumentException("The tag for activity_about_search_result is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/activity_price_breakdown_modal_0".equals(tag)) {
                    return new app.databinding5.SectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_price_breakdown_modal is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_realtime_search_setting_0".equals(tag)) {
                    return new ContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_realtime_search_setting is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_route_point_station_info_0".equals(tag)) {
                    return new app.databinding5.SingleFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_route_point_station_info is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_route_search_history_delete_0".equals(tag)) {
                    return new FrameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_route_search_history_delete is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/fragment_favorite_route_0".equals(tag)) {
                    return new app.databinding5.ComposeContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favorite_route is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/fragment_route_point_station_info_pager_0".equals(tag)) {
                    return new app.databinding5.RoutePointStationInfoPagerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_point_station_info_pager is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/fragment_route_search_0".equals(tag)) {
                    return new app.databinding5.RouteSearchTopBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_search is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/fragment_route_search_history_0".equals(tag)) {
                    return new app.databinding5.RouteSearchHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_search_history is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/fragment_route_search_navigation_bar_0".equals(tag)) {
                    return new app.databinding5.NavigationBarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_search_navigation_bar is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/fragment_route_search_results_0".equals(tag)) {
                    return new app.databinding5.FavoriteRouteRegisterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_search_results is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/fragment_skewscroll_recyclerview_0".equals(tag)) {
                    return new app.databinding5.SkewScrollResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_skewscroll_recyclerview is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/fragment_time_select_bottom_sheet_0".equals(tag)) {
                    return new app.databinding5.TimeSelectBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_time_select_bottom_sheet is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/item_price_breakdown_route_point_0".equals(tag)) {
                    return new PriceBreakdownRoutePointBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_price_breakdown_route_point is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/item_price_breakdown_route_walking_0".equals(tag)) {
                    return new RouteDetailLineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_price_breakdown_route_walking is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/item_price_breakdown_segment_0".equals(tag)) {
                    return new PriceBreakdownItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_price_breakdown_segment is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/item_price_breakdown_total_0".equals(tag)) {
                    return new TextPairBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_price_breakdown_total is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/item_route_detail_viastation_0".equals(tag)) {
                    return new app.databinding5.IconTintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_detail_viastation is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/item_route_detail_viastation_timetable_0".equals(tag)) {
                    return new app.databinding5.StopItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_detail_viastation_timetable is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/item_route_point_station_info_inner_tab_0".equals(tag)) {
                    return new app.databinding5.StationNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_point_station_info_inner_tab is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/item_route_search_navigation_tab_0".equals(tag)) {
                    return new app.databinding5.IconTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_search_navigation_tab is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/item_seat_type_0".equals(tag)) {
                    return new app.databinding5.PriceBreakdownItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seat_type is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/item_transfer_position_inner_tab_0".equals(tag)) {
                    return new TitleBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_transfer_position_inner_tab is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/layout_route_detail_registered_popup_0".equals(tag)) {
                    return new SearchItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_route_detail_registered_popup is invalid. Received: " + tag);
            }
            case  25: {
                // This layout accepts two tag strings, the plain 'layout/' one and a
                // 'layout-sw361dp/' one, and each leads to a different binding class. The tag
                // carried by the view, not the layout id, decides between them, so both variants
                // share index 25 and map to the same resource id in InnerLayoutIdLookup.
                if ("layout/layout_route_search_arrival_station_0".equals(tag)) {
                    return new app.databinding5.RouteSearchTopBinding3(component, view);
                }
                // This is checked only after the plain tag fails to match. A tag equal to neither
                // string falls through to the exception below.
                if ("layout-sw361dp/layout_route_search_arrival_station_0".equals(tag)) {
                    return new app.databinding5.RouteSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_route_search_arrival_station is invalid. Received: " + tag);
            }
            case  26: {
                // Same two-variant handling as index 25. The tag literals here must match the
                // view's tag character for character, including the spelling 'depature', because
                // the check is an exact string comparison.
                if ("layout/layout_route_search_depature_station_0".equals(tag)) {
                    return new binding.RouteSearchDepartureStationBinding(component, view);
                }
                if ("layout-sw361dp/layout_route_search_depature_station_0".equals(tag)) {
                    return new binding.RouteSearchDepartureStationSw361Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_route_search_depature_station is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/layout_route_search_via_station_0".equals(tag)) {
                    return new app.databinding5.RouteSearchTopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_route_search_via_station is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/layout_setting_button_0".equals(tag)) {
                    return new RouteSearchSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_setting_button is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/layout_skew_scroll_error_view_0".equals(tag)) {
                    return new SkewScrollItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_skew_scroll_error_view is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/railwayline_view_0".equals(tag)) {
                    return new RouteDetailBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for railwayline_view is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/route_detail_bottom_item_0".equals(tag)) {
                    return new app.databinding5.RouteDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_bottom_item is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/route_detail_campaign_banner_0".equals(tag)) {
                    return new app.databinding5.RouteDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_campaign_banner is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/route_detail_capture_footer_0".equals(tag)) {
                    return new binding.RouteDetailCaptureFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_capture_footer is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/route_detail_capture_header_0".equals(tag)) {
                    return new app.databinding5.RouteDetailSummaryBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_capture_header is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/route_detail_chokutsu_end_route_line_0".equals(tag)) {
                    return new LineColorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_chokutsu_end_route_line is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/route_detail_chokutsu_end_segment_item_0".equals(tag)) {
                    return new RouteDetailChokutsuEndSegmentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_chokutsu_end_segment_item is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/route_detail_chokutsu_midway_route_line_0".equals(tag)) {
                    return new app.databinding5.RouteLineBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_chokutsu_midway_route_line is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/route_detail_chokutsu_midway_segment_item_0".equals(tag)) {
                    return new app.databinding5.RouteDetailChokutsuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_chokutsu_midway_segment_item is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/route_detail_chokutsu_separator_item_0".equals(tag)) {
                    return new app.databinding5.RouteDetailViaStationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_chokutsu_separator_item is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/route_detail_chokutsu_start_route_line_0".equals(tag)) {
                    return new app.databinding5.RouteDetailLineColorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_chokutsu_start_route_line is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/route_detail_chokutsu_start_segment_item_0".equals(tag)) {
                    return new binding.RouteDetailChokutsuStartSegmentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_chokutsu_start_segment_item is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/route_detail_cycle_segment_item_0".equals(tag)) {
                    return new app.databinding5.RouteDetailSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_cycle_segment_item is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/route_detail_ekinet_0".equals(tag)) {
                    return new RouteDetailSegmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_ekinet is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/route_detail_fragment_0".equals(tag)) {
                    return new app.databinding5.RouteDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_fragment is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/route_detail_realtime_header_item_0".equals(tag)) {
                    return new app.databinding5.RouteDetailInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_realtime_header_item is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/route_detail_route_line_0".equals(tag)) {
                    return new app.databinding5.RouteDetailLineBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_route_line is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/route_detail_route_point_exit_item_0".equals(tag)) {
                    return new app.databinding5.RouteDetailHeaderBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_route_point_exit_item is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/route_detail_route_point_item_0".equals(tag)) {
                    return new RouteDetailActionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_route_point_item is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/route_detail_route_point_transfer_item_0".equals(tag)) {
                    return new RouteDetailRoutePointTransferItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_route_point_transfer_item is invalid. Received: " + tag);
            }
            // Last case of this method. Index 50 lands here because (50 - 1) / 50 = 0; one index
            // higher belongs to createBindingGroupTwo.
            case  50: {
                if ("layout/route_detail_section_transfer_position_0".equals(tag)) {
                    return new app.databinding5.RouteDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_section_transfer_position is invalid. Received: " + tag);
            }
        }
        // Every case above either returns a binding or throws, so null comes back only for an
        // index outside 1 to 50. getDataBinder never passes such an index here, because every
        // stored index that divides into group zero lies between 1 and 50.
        return null;
    }

    /**
     * Handles indices 51 to 66 with the same pattern as createBindingGroupOne. Some indices
     * construct the same binding class as another: 51 and 52 both build RouteDetailHeaderBinding,
     * and 55 builds RouteDetailSummaryBinding2 as 42 does. Each index still requires the tag of
     * its own layout.
     */
    private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 51 is the lowest that getDataBinder sends to this method, since (51 - 1) / 50
            // = 1.
            case  51: {
                if ("layout/route_detail_segment_arrival_info_0".equals(tag)) {
                    return new RouteDetailHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_segment_arrival_info is invalid. Received: " + tag);
            }
            case  52: {
                if ("layout/route_detail_segment_departure_info_0".equals(tag)) {
                    return new RouteDetailHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_segment_departure_info is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/route_detail_segment_item_0".equals(tag)) {
                    return new app.databinding5.RouteDetailSegmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_segment_item is invalid. Received: " + tag);
            }
            case  54: {
                if ("layout/route_detail_segment_line_info_0".equals(tag)) {
                    return new RouteDetailSegmentLineInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_segment_line_info is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/route_detail_service_status_0".equals(tag)) {
                    return new app.databinding5.RouteDetailSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_service_status is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/route_detail_share_cycle_availability_0".equals(tag)) {
                    return new RouteDetailCycleSegmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_share_cycle_availability is invalid. Received: " + tag);
            }
            case  57: {
                if ("layout/route_detail_taxi_segment_item_0".equals(tag)) {
                    return new app.databinding5.RouteLineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_taxi_segment_item is invalid. Received: " + tag);
            }
            case  58: {
                if ("layout/route_detail_transfer_position_item_view_0".equals(tag)) {
                    return new app.databinding5.SimpleTextPairBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_transfer_position_item_view is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/route_detail_transfer_position_title_view_0".equals(tag)) {
                    return new app.databinding5.TextLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_transfer_position_title_view is invalid. Received: " + tag);
            }
            case  60: {
                if ("layout/route_detail_via_station_section_0".equals(tag)) {
                    return new app.databinding5.RouteDetailViaListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_via_station_section is invalid. Received: " + tag);
            }
            case  61: {
                if ("layout/route_detail_walking_segment_item_0".equals(tag)) {
                    return new RouteDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_walking_segment_item is invalid. Received: " + tag);
            }
            case  62: {
                if ("layout/route_list_item_0".equals(tag)) {
                    return new RouteSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_list_item is invalid. Received: " + tag);
            }
            case  63: {
                if ("layout/seat_type_bottom_sheet_0".equals(tag)) {
                    return new SkewScrollListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seat_type_bottom_sheet is invalid. Received: " + tag);
            }
            case  64: {
                if ("layout/transfer_position_item_0".equals(tag)) {
                    return new app.databinding5.LinearLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for transfer_position_item is invalid. Received: " + tag);
            }
            case  65: {
                if ("layout/walkingline_view_0".equals(tag)) {
                    return new RouteDetailBindingBase4Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for walkingline_view is invalid. Received: " + tag);
            }
            // Highest stored index; (66 - 1) / 50 = 1 routes it here. A new case for index 67
            // would also go in this switch.
            case  66: {
                if ("layout/route_detail_line_0".equals(tag)) {
                    return new app.databinding5.RouteDetailLineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_detail_line is invalid. Received: " + tag);
            }
        }
        // This is reached only for an index outside 51..66, which getDataBinder does not pass in.
        // Reaching it yields null.
        return null;
    }

    /**
     * Handles layouts whose root yields several views. It returns null for a null or empty array,
     * and for a layoutId not in the table. For a known layout, it only requires that the first
     * view carries a tag and throws RuntimeException when it does not. No branch constructs a
     * binding, so every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; no other element of the array is read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Looks up a root view's tag and returns the layout resource id. A null tag returns 0 before
     * InnerLayoutIdLookup is touched, so its table is not built for null input, and an unknown tag
     * also yields 0. Both 'layout-sw361dp/' tags return the same resource id as their plain
     * counterparts. For example, 'layout-sw361dp/layout_route_search_arrival_station_0' gives
     * LayoutIds.layoutRouteSearchArrivalStation.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser, which
        // fills the map once; later calls only do the hash lookup. The Integer is unboxed in the
        // return only when it is not null, so a missing key cannot cause a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of the field whose int value equals localId, or null when no field has that
     * value, because SparseArray.get returns null for a missing key. The first call loads
     * InnerBrLookup and runs its reflection scan, so that cost falls on the first use, not on
     * loading this class.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /** Names of the data-binding variable ids (the fields of BR), by id. */
    private static class InnerBrLookup {
        /**
         * Filled once by the reflection scan below. Keys are field values and values are field
         * names. If two fields held the same int, put would keep the one that came later in the
         * order getFields returns, and the reflection API does not define that order.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>();

        static {
            // getFields returns only public fields, including those inherited from superclasses
            // and interfaces, so a field that is not public is never recorded.
            for (java.lang.reflect.Field field : jp.co.evvario.BR.class.getFields()) {
                // The type test keeps only int fields, so getInt never has to widen or reject
                // another type. The static test is needed because getInt(null) on an instance
                // field throws a NullPointerException.
                if (field.getType() == int.class && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        sKeys.put(field.getInt(null), field.getName());
                    } catch (IllegalAccessException ignored) {
                        // public static fields are always readable
                    }
                }
            }
        }
    }

    /**
     * Holds the map from tag to resource id. As a nested class, its static block runs only when
     * getLayoutId first reads sKeys, not when DataBinderMapperImpl is loaded. It is abstract and
     * declares nothing else, so it is never instantiated.
     */
    private abstract static class InnerLayoutIdLookup {
        /**
         * Holds 68 keys: one per layout, plus the second tag variant for each of the two layouts
         * at indices 25 and 26. HashMap rounds the initial capacity of 67 up to a power-of-two
         * table, so these puts do not cause a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

        static {
            // Each key must be exactly the tag string that the matching case in the group methods
            // accepts. If they differ by a single character, getLayoutId returns 0 for a view that
            // getDataBinder would still bind, and the two directions of lookup stop agreeing.
            sKeys.put("layout/activity_about_search_result_0", Integer.valueOf(LayoutIds.activityAboutSearchResult));
            sKeys.put("layout/activity_price_breakdown_modal_0", Integer.valueOf(LayoutIds.activityPriceBreakdownModal));
            sKeys.put("layout/activity_realtime_search_setting_0", Integer.valueOf(LayoutIds.activityRealtimeSearchSetting));
            sKeys.put("layout/activity_route_point_station_info_0", Integer.valueOf(LayoutIds.activityRoutePointStationInfo));
            sKeys.put("layout/activity_route_search_history_delete_0", Integer.valueOf(LayoutIds.activityRouteSearchHistoryDelete));
            sKeys.put("layout/fragment_favorite_route_0", Integer.valueOf(LayoutIds.fragmentFavoriteRoute));
            sKeys.put("layout/fragment_route_point_station_info_pager_0", Integer.valueOf(LayoutIds.fragmentRoutePointStationInfoPager));
            sKeys.put("layout/fragment_route_search_0", Integer.valueOf(LayoutIds.fragmentRouteSearch));
            sKeys.put("layout/fragment_route_search_history_0", Integer.valueOf(LayoutIds.fragmentRouteSearchHistory));
            sKeys.put("layout/fragment_route_search_navigation_bar_0", Integer.valueOf(LayoutIds.fragmentRouteSearchNavigationBar));
            sKeys.put("layout/fragment_route_search_results_0", Integer.valueOf(LayoutIds.fragmentRouteSearchResults));
            sKeys.put("layout/fragment_skewscroll_recyclerview_0", Integer.valueOf(LayoutIds.fragmentSkewscrollRecyclerview));
            sKeys.put("layout/fragment_time_select_bottom_sheet_0", Integer.valueOf(LayoutIds.fragmentTimeSelectBottomSheet));
            sKeys.put("layout/item_price_breakdown_route_point_0", Integer.valueOf(LayoutIds.itemPriceBreakdownRoutePoint));
            sKeys.put("layout/item_price_breakdown_route_walking_0", Integer.valueOf(LayoutIds.itemPriceBreakdownRouteWalking));
            sKeys.put("layout/item_price_breakdown_segment_0", Integer.valueOf(LayoutIds.itemPriceBreakdownSegment));
            sKeys.put("layout/item_price_breakdown_total_0", Integer.valueOf(LayoutIds.itemPriceBreakdownTotal));
            sKeys.put("layout/item_route_detail_viastation_0", Integer.valueOf(LayoutIds.itemRouteDetailViastation));
            sKeys.put("layout/item_route_detail_viastation_timetable_0", Integer.valueOf(LayoutIds.itemRouteDetailViastationTimetable));
            sKeys.put("layout/item_route_point_station_info_inner_tab_0", Integer.valueOf(LayoutIds.itemRoutePointStationInfoInnerTab));
            sKeys.put("layout/item_route_search_navigation_tab_0", Integer.valueOf(LayoutIds.itemRouteSearchNavigationTab));
            sKeys.put("layout/item_seat_type_0", Integer.valueOf(LayoutIds.itemSeatType));
            sKeys.put("layout/item_transfer_position_inner_tab_0", Integer.valueOf(LayoutIds.itemTransferPositionInnerTab));
            sKeys.put("layout/layout_route_detail_registered_popup_0", Integer.valueOf(LayoutIds.layoutRouteDetailRegisteredPopup));
            sKeys.put("layout/layout_route_search_arrival_station_0", Integer.valueOf(LayoutIds.layoutRouteSearchArrivalStation));
            // This key maps to the same resource id as the line above, so a tag from either
            // variant resolves to one layout id and therefore to index 25. The 'layout-sw361dp/'
            // key two lines down does the same for index 26.
            sKeys.put("layout-sw361dp/layout_route_search_arrival_station_0", Integer.valueOf(LayoutIds.layoutRouteSearchArrivalStation));
            sKeys.put("layout/layout_route_search_depature_station_0", Integer.valueOf(LayoutIds.layoutRouteSearchDepatureStation));
            sKeys.put("layout-sw361dp/layout_route_search_depature_station_0", Integer.valueOf(LayoutIds.layoutRouteSearchDepatureStation));
            sKeys.put("layout/layout_route_search_via_station_0", Integer.valueOf(LayoutIds.layoutRouteSearchViaStation));
            sKeys.put("layout/layout_setting_button_0", Integer.valueOf(LayoutIds.layoutSettingButton));
            sKeys.put("layout/layout_skew_scroll_error_view_0", Integer.valueOf(LayoutIds.layoutSkewScrollErrorView));
            sKeys.put("layout/railwayline_view_0", Integer.valueOf(LayoutIds.railwaylineView));
            sKeys.put("layout/route_detail_bottom_item_0", Integer.valueOf(LayoutIds.routeDetailBottomItem));
            sKeys.put("layout/route_detail_campaign_banner_0", Integer.valueOf(LayoutIds.routeDetailCampaignBanner));
            sKeys.put("layout/route_detail_capture_footer_0", Integer.valueOf(LayoutIds.routeDetailCaptureFooter));
            sKeys.put("layout/route_detail_capture_header_0", Integer.valueOf(LayoutIds.routeDetailCaptureHeader));
            sKeys.put("layout/route_detail_chokutsu_end_route_line_0", Integer.valueOf(LayoutIds.routeDetailChokutsuEndRouteLine));
            sKeys.put("layout/route_detail_chokutsu_end_segment_item_0", Integer.valueOf(LayoutIds.routeDetailChokutsuEndSegmentItem));
            sKeys.put("layout/route_detail_chokutsu_midway_route_line_0", Integer.valueOf(LayoutIds.routeDetailChokutsuMidwayRouteLine));
            sKeys.put("layout/route_detail_chokutsu_midway_segment_item_0", Integer.valueOf(LayoutIds.routeDetailChokutsuMidwaySegmentItem));
            sKeys.put("layout/route_detail_chokutsu_separator_item_0", Integer.valueOf(LayoutIds.routeDetailChokutsuSeparatorItem));
            sKeys.put("layout/route_detail_chokutsu_start_route_line_0", Integer.valueOf(LayoutIds.routeDetailChokutsuStartRouteLine));
            sKeys.put("layout/route_detail_chokutsu_start_segment_item_0", Integer.valueOf(LayoutIds.routeDetailChokutsuStartSegmentItem));
            sKeys.put("layout/route_detail_cycle_segment_item_0", Integer.valueOf(LayoutIds.routeDetailCycleSegmentItem));
            sKeys.put("layout/route_detail_ekinet_0", Integer.valueOf(LayoutIds.routeDetailEkinet));
            sKeys.put("layout/route_detail_fragment_0", Integer.valueOf(LayoutIds.routeDetailFragment));
            sKeys.put("layout/route_detail_realtime_header_item_0", Integer.valueOf(LayoutIds.routeDetailRealtimeHeaderItem));
            sKeys.put("layout/route_detail_route_line_0", Integer.valueOf(LayoutIds.routeDetailRouteLine));
            sKeys.put("layout/route_detail_route_point_exit_item_0", Integer.valueOf(LayoutIds.routeDetailRoutePointExitItem));
            sKeys.put("layout/route_detail_route_point_item_0", Integer.valueOf(LayoutIds.routeDetailRoutePointItem));
            sKeys.put("layout/route_detail_route_point_transfer_item_0", Integer.valueOf(LayoutIds.routeDetailRoutePointTransferItem));
            sKeys.put("layout/route_detail_section_transfer_position_0", Integer.valueOf(LayoutIds.routeDetailSectionTransferPosition));
            sKeys.put("layout/route_detail_segment_arrival_info_0", Integer.valueOf(LayoutIds.routeDetailSegmentArrivalInfo));
            sKeys.put("layout/route_detail_segment_departure_info_0", Integer.valueOf(LayoutIds.routeDetailSegmentDepartureInfo));
            sKeys.put("layout/route_detail_segment_item_0", Integer.valueOf(LayoutIds.routeDetailSegmentItem));
            sKeys.put("layout/route_detail_segment_line_info_0", Integer.valueOf(LayoutIds.routeDetailSegmentLineInfo));
            sKeys.put("layout/route_detail_service_status_0", Integer.valueOf(LayoutIds.routeDetailServiceStatus));
            sKeys.put("layout/route_detail_share_cycle_availability_0", Integer.valueOf(LayoutIds.routeDetailShareCycleAvailability));
            sKeys.put("layout/route_detail_taxi_segment_item_0", Integer.valueOf(LayoutIds.routeDetailTaxiSegmentItem));
            sKeys.put("layout/route_detail_transfer_position_item_view_0", Integer.valueOf(LayoutIds.routeDetailTransferPositionItemView));
            sKeys.put("layout/route_detail_transfer_position_title_view_0", Integer.valueOf(LayoutIds.routeDetailTransferPositionTitleView));
            sKeys.put("layout/route_detail_via_station_section_0", Integer.valueOf(LayoutIds.routeDetailViaStationSection));
            sKeys.put("layout/route_detail_walking_segment_item_0", Integer.valueOf(LayoutIds.routeDetailWalkingSegmentItem));
            sKeys.put("layout/route_list_item_0", Integer.valueOf(LayoutIds.routeListItem));
            sKeys.put("layout/seat_type_bottom_sheet_0", Integer.valueOf(LayoutIds.seatTypeBottomSheet));
            sKeys.put("layout/transfer_position_item_0", Integer.valueOf(LayoutIds.transferPositionItem));
            sKeys.put("layout/walkingline_view_0", Integer.valueOf(LayoutIds.walkinglineView));
            // The order of these puts does not affect lookups. In layoutIds, by contrast, each
            // value is an index the switches depend on. This last key is the tag accepted by case
            // 66.
            sKeys.put("layout/route_detail_line_0", Integer.valueOf(LayoutIds.routeDetailLine));
        }
    }
}
