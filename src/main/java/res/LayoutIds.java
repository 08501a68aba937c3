package res;

import jp.co.evvario.R;

/** Layout ids as the code names them, each the app R's id of the same layout. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activityAboutSearchResult = R.layout.activity_about_search_result;
    public static final int activityPriceBreakdownModal = R.layout.activity_price_breakdown_modal;
    public static final int activityRealtimeSearchSetting = R.layout.activity_realtime_search_setting;
    public static final int activityRoutePointStationInfo = R.layout.activity_route_point_station_info;
    public static final int activityRouteSearchHistoryDelete = R.layout.activity_route_search_history_delete;
    public static final int fragmentFavoriteRoute = R.layout.fragment_favorite_route;
    public static final int fragmentRoutePointStationInfoPager = R.layout.fragment_route_point_station_info_pager;
    public static final int fragmentRouteSearch = R.layout.fragment_route_search;
    public static final int fragmentRouteSearchHistory = R.layout.fragment_route_search_history;
    public static final int fragmentRouteSearchNavigationBar = R.layout.fragment_route_search_navigation_bar;
    public static final int fragmentRouteSearchResults = R.layout.fragment_route_search_results;
    public static final int fragmentSkewscrollRecyclerview = R.layout.fragment_skewscroll_recyclerview;
    public static final int fragmentTimeSelectBottomSheet = R.layout.fragment_time_select_bottom_sheet;
    public static final int itemPriceBreakdownRoutePoint = R.layout.item_price_breakdown_route_point;
    public static final int itemPriceBreakdownRouteWalking = R.layout.item_price_breakdown_route_walking;
    public static final int itemPriceBreakdownSegment = R.layout.item_price_breakdown_segment;
    public static final int itemPriceBreakdownTotal = R.layout.item_price_breakdown_total;
    public static final int itemRouteDetailViastation = R.layout.item_route_detail_viastation;
    public static final int itemRouteDetailViastationTimetable = R.layout.item_route_detail_viastation_timetable;
    public static final int itemRoutePointStationInfoInnerTab = R.layout.item_route_point_station_info_inner_tab;
    public static final int itemRouteSearchNavigationTab = R.layout.item_route_search_navigation_tab;
    public static final int itemSeatType = R.layout.item_seat_type;
    public static final int itemTransferPositionInnerTab = R.layout.item_transfer_position_inner_tab;
    public static final int layoutRouteDetailRegisteredPopup = R.layout.layout_route_detail_registered_popup;
    public static final int layoutRouteSearchArrivalStation = R.layout.layout_route_search_arrival_station;
    public static final int layoutRouteSearchDepatureStation = R.layout.layout_route_search_depature_station;
    public static final int layoutRouteSearchViaStation = R.layout.layout_route_search_via_station;
    public static final int layoutSettingButton = R.layout.layout_setting_button;
    public static final int layoutSkewScrollErrorView = R.layout.layout_skew_scroll_error_view;
    public static final int railwaylineView = R.layout.railwayline_view;
    public static final int routeDetailBottomItem = R.layout.route_detail_bottom_item;
    public static final int routeDetailCampaignBanner = R.layout.route_detail_campaign_banner;
    public static final int routeDetailCaptureFooter = R.layout.route_detail_capture_footer;
    public static final int routeDetailCaptureHeader = R.layout.route_detail_capture_header;
    public static final int routeDetailChokutsuEndRouteLine = R.layout.route_detail_chokutsu_end_route_line;
    public static final int routeDetailChokutsuEndSegmentItem = R.layout.route_detail_chokutsu_end_segment_item;
    public static final int routeDetailChokutsuMidwayRouteLine = R.layout.route_detail_chokutsu_midway_route_line;
    public static final int routeDetailChokutsuMidwaySegmentItem = R.layout.route_detail_chokutsu_midway_segment_item;
    public static final int routeDetailChokutsuSeparatorItem = R.layout.route_detail_chokutsu_separator_item;
    public static final int routeDetailChokutsuStartRouteLine = R.layout.route_detail_chokutsu_start_route_line;
    public static final int routeDetailChokutsuStartSegmentItem = R.layout.route_detail_chokutsu_start_segment_item;
    public static final int routeDetailCycleSegmentItem = R.layout.route_detail_cycle_segment_item;
    public static final int routeDetailEkinet = R.layout.route_detail_ekinet;
    public static final int routeDetailFragment = R.layout.route_detail_fragment;
    public static final int routeDetailRealtimeHeaderItem = R.layout.route_detail_realtime_header_item;
    public static final int routeDetailRouteLine = R.layout.route_detail_route_line;
    public static final int routeDetailRoutePointExitItem = R.layout.route_detail_route_point_exit_item;
    public static final int routeDetailRoutePointItem = R.layout.route_detail_route_point_item;
    public static final int routeDetailRoutePointTransferItem = R.layout.route_detail_route_point_transfer_item;
    public static final int routeDetailSectionTransferPosition = R.layout.route_detail_section_transfer_position;
    public static final int routeDetailSegmentArrivalInfo = R.layout.route_detail_segment_arrival_info;
    public static final int routeDetailSegmentDepartureInfo = R.layout.route_detail_segment_departure_info;
    public static final int routeDetailSegmentItem = R.layout.route_detail_segment_item;
    public static final int routeDetailSegmentLineInfo = R.layout.route_detail_segment_line_info;
    public static final int routeDetailServiceStatus = R.layout.route_detail_service_status;
    public static final int routeDetailShareCycleAvailability = R.layout.route_detail_share_cycle_availability;
    public static final int routeDetailTaxiSegmentItem = R.layout.route_detail_taxi_segment_item;
    public static final int routeDetailTransferPositionItemView = R.layout.route_detail_transfer_position_item_view;
    public static final int routeDetailTransferPositionTitleView = R.layout.route_detail_transfer_position_title_view;
    public static final int routeDetailViaStationSection = R.layout.route_detail_via_station_section;
    public static final int routeDetailWalkingSegmentItem = R.layout.route_detail_walking_segment_item;
    public static final int routeListItem = R.layout.route_list_item;
    public static final int routeSearchHistory = R.layout.fragment_route_search_history;
    public static final int route_detail_chokutsu_midway_route_line = R.layout.route_detail_chokutsu_midway_route_line;
    public static final int route_detail_ekinet = R.layout.route_detail_ekinet;
    public static final int route_detail_fragment = R.layout.route_detail_fragment;
    public static final int route_detail_route_line = R.layout.route_detail_route_line;
    public static final int route_detail_segment_arrival_info = R.layout.route_detail_segment_arrival_info;
    public static final int route_detail_segment_departure_info = R.layout.route_detail_segment_departure_info;
    public static final int route_detail_segment_line_info = R.layout.route_detail_segment_line_info;
    public static final int route_detail_service_status = R.layout.route_detail_service_status;
    public static final int route_detail_via_station_section = R.layout.route_detail_via_station_section;
    public static final int seatTypeBottomSheet = R.layout.seat_type_bottom_sheet;
    public static final int time_select = R.layout.fragment_time_select_bottom_sheet;
    public static final int transferPositionItem = R.layout.transfer_position_item;
    public static final int walkinglineView = R.layout.walkingline_view;
}
