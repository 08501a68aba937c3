/*
 * Gives layout resource ids the names callers use, each field copied from the app R's R.layout.
 * Most fields are upper-case forms of their layout name. Others are lower-case or camel-case
 * aliases, several of which point at a layout with a quite different name, and some layouts are
 * reachable through two or three fields. An alias carries the same int as its counterpart, so code
 * that compares ids, such as an adapter checking a view type, treats the two as one value. The
 * class is never instantiated; the fields are read statically.
 */
package app.common;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class LayoutIds {
    /**
     * Private constructor with no caller here; the type exists only to hold static ids.
     */
    private LayoutIds() {
    }

    /**
     * activity_remove_access_log and ACTIVITY_REMOVE_ACCESS_LOG are the same int, so either name
     * inflates the same layout and an equality test between them is true.
     */
    public static final int activity_remove_access_log = R.layout.activity_remove_access_log;
    public static final int ACTIVITY_REMOVE_ACCESS_LOG = R.layout.activity_remove_access_log;
    /**
     * From here to ROUTE_SETTINGS_TRANSPORT_TYPES_ITEM, each field is the upper-case form of the
     * layout it names, so lower-casing the field gives the layout file's name.
     */
    public static final int ACTIVITY_CANDIDATE_STATION = R.layout.activity_candidate_station;
    public static final int ACTIVITY_OS_TRAIN_SERVICE_DETAIL = R.layout.activity_os_train_service_detail;
    public static final int ACTIVITY_SELECT_TRANSPORT_TYPES = R.layout.activity_select_transport_types;
    public static final int ACTIVITY_SETTINGS = R.layout.activity_settings;
    public static final int ACTIVITY_WEBVIEW = R.layout.activity_webview;
    public static final int BOTTOM_SHEET_FULL_MODAL = R.layout.bottom_sheet_full_modal;
    public static final int BOTTOM_SHEET_SETTING_FARE = R.layout.bottom_sheet_setting_fare;
    public static final int BOTTOM_SHEET_SETTING_REALTIME = R.layout.bottom_sheet_setting_realtime;
    public static final int BOTTOM_SHEET_SETTING_TRANSFER_TIME = R.layout.bottom_sheet_setting_transfer_time;
    public static final int BOTTOM_SHEET_SETTING_TRANSPORT_TYPES = R.layout.bottom_sheet_setting_transport_types;
    public static final int BOTTOM_SHEET_SETTING_USE_ONLY_JR = R.layout.bottom_sheet_setting_use_only_jr;
    public static final int CANDIDATE_CURRENT_LOCATION_ITEM = R.layout.candidate_current_location_item;
    public static final int FRAGMENT_COMMON_WEBVIEW = R.layout.fragment_common_webview;
    public static final int FRAGMENT_OS_TRAIN_SERVICE_DETAIL = R.layout.fragment_os_train_service_detail;
    public static final int FRAGMENT_REALTIME_TARGET = R.layout.fragment_realtime_target;
    public static final int FRAGMENT_WEBVIEW = R.layout.fragment_webview;
    public static final int ITEM_CANDIDATE_HISTORY_ROUTE_POINTS_HEADER = R.layout.item_candidate_history_route_points_header;
    public static final int ITEM_CANDIDATE_INDICATOR = R.layout.item_candidate_indicator;
    public static final int ITEM_CANDIDATE_INNER_TAB = R.layout.item_candidate_inner_tab;
    public static final int ITEM_CANDIDATE_MESSAGE = R.layout.item_candidate_message;
    public static final int ITEM_CANDIDATE_NEAREST_ROUTE_POINT = R.layout.item_candidate_nearest_route_point;
    public static final int ITEM_CANDIDATE_NEAREST_ROUTE_POINTS_HEADER = R.layout.item_candidate_nearest_route_points_header;
    public static final int ITEM_CANDIDATE_SECTION_HEADER = R.layout.item_candidate_section_header;
    public static final int ITEM_CANDIDATE_VIEW_MORE = R.layout.item_candidate_view_more;
    public static final int ITEM_OS_TRAIN_SERVICE_DETAIL = R.layout.item_os_train_service_detail;
    public static final int ITEM_OS_TRAIN_SERVICE_DETAIL_SEPARATOR = R.layout.item_os_train_service_detail_separator;
    public static final int ITEM_OS_TRAIN_SERVICE_DETAIL_TRANSFER_INFO = R.layout.item_os_train_service_detail_transfer_info;
    public static final int ITEM_OS_TRAIN_SERVICE_DETAIL_TRANSFER_INFO_CELL = R.layout.item_os_train_service_detail_transfer_info_cell;
    public static final int ITEM_REALTIME_TARGET_COMPANY = R.layout.item_realtime_target_company;
    public static final int ITEM_REALTIME_TARGET_COMPANY_MESSAGE = R.layout.item_realtime_target_company_message;
    public static final int ITEM_REALTIME_TARGET_LINE = R.layout.item_realtime_target_line;
    public static final int ITEM_REALTIME_TARGET_TOP_MESSAGE = R.layout.item_realtime_target_top_message;
    public static final int ITEM_SIMPLE_SWITCH = R.layout.item_simple_switch;
    public static final int LAYOUT_BEACON_STATUS_VIEW = R.layout.layout_beacon_status_view;
    public static final int LAYOUT_GPS_STATUS_VIEW = R.layout.layout_gps_status_view;
    public static final int LAYOUT_OS_SYSTEM_MAINTENANCE_VIEW = R.layout.layout_os_system_maintenance_view;
    public static final int LAYOUT_WEBVIEW_ERROR_STATUS_VIEW = R.layout.layout_webview_error_status_view;
    public static final int LOADING_ITEM = R.layout.loading_item;
    public static final int LOCATION_SEARCH_RESULT_ITEM = R.layout.location_search_result_item;
    public static final int MODAL_HEADER_INDICATOR = R.layout.modal_header_indicator;
    public static final int PLACE_SEARCH_FOOTER = R.layout.place_search_footer;
    public static final int ROUTE_POINT_BUS_SETTING_ITEM = R.layout.route_point_bus_setting_item;
    public static final int ROUTE_POINT_INDICATOR_ITEM = R.layout.route_point_indicator_item;
    public static final int ROUTE_POINT_LIST_ITEM = R.layout.route_point_list_item;
    public static final int ROUTE_POINT_MESSAGE_ITEM = R.layout.route_point_message_item;
    public static final int ROUTE_POINT_NO_BOTH_ROUTE_POINT_ITEM = R.layout.route_point_no_both_route_point_item;
    public static final int ROUTE_POINT_NO_STATION_ITEM = R.layout.route_point_no_station_item;
    public static final int ROUTE_POINT_SEARCH_SECTION = R.layout.route_point_search_section;
    public static final int ROUTE_POINT_SEARCH_TYPE_ITEM = R.layout.route_point_search_type_item;
    public static final int ROUTE_SETTINGS_SELECT_ITEM = R.layout.route_settings_select_item;
    public static final int ROUTE_SETTINGS_SELECT_ITEM_WITH_DESCRIPTION = R.layout.route_settings_select_item_with_description;
    public static final int ROUTE_SETTINGS_TRANSPORT_TYPES_ITEM = R.layout.route_settings_transport_types_item;
    /**
     * From here on, alias names do not follow layout names. candidateRoutePoint is
     * item_candidate_history_route_points_header, so candidateRoutePoint ==
     * ITEM_CANDIDATE_HISTORY_ROUTE_POINTS_HEADER holds, and editing that layout affects both.
     */
    public static final int candidateRoutePoint = R.layout.item_candidate_history_route_points_header;
    /**
     * candidate_route_point is place_search_footer and equals PLACE_SEARCH_FOOTER;
     * candidate_route_point_layout, on the next line, equals ITEM_CANDIDATE_SECTION_HEADER.
     */
    public static final int candidate_route_point = R.layout.place_search_footer;
    public static final int candidate_route_point_layout = R.layout.item_candidate_section_header;
    /**
     * constraintProgress equals ITEM_CANDIDATE_INDICATOR, and constraintText equals
     * ITEM_REALTIME_TARGET_TOP_MESSAGE; because the ints match, neither can serve as a view type
     * distinct from its twin in one adapter.
     */
    public static final int constraintProgress = R.layout.item_candidate_indicator;
    public static final int constraintText = R.layout.item_realtime_target_top_message;
    /**
     * These three lower-case fields repeat LAYOUT_BEACON_STATUS_VIEW,
     * LAYOUT_OS_SYSTEM_MAINTENANCE_VIEW and LAYOUT_WEBVIEW_ERROR_STATUS_VIEW with the same ids.
     */
    public static final int layout_beacon_status_view = R.layout.layout_beacon_status_view;
    public static final int layout_os_system_maintenance_view = R.layout.layout_os_system_maintenance_view;
    public static final int layout_webview_error_status_view = R.layout.layout_webview_error_status_view;
    /**
     * list_layout is item_realtime_target_company and realtime_target is fragment_realtime_target,
     * matching ITEM_REALTIME_TARGET_COMPANY and FRAGMENT_REALTIME_TARGET.
     */
    public static final int list_layout = R.layout.item_realtime_target_company;
    public static final int realtime_target = R.layout.fragment_realtime_target;
    /**
     * routePointCard equals ROUTE_POINT_LIST_ITEM; the two route_settings_ fields below it equal
     * their upper-case forms.
     */
    public static final int routePointCard = R.layout.route_point_list_item;
    public static final int route_settings_select_item = R.layout.route_settings_select_item;
    public static final int route_settings_transport_types_item = R.layout.route_settings_transport_types_item;
    /**
     * transfer_info_item is the transfer info cell layout: the same int as
     * ITEM_OS_TRAIN_SERVICE_DETAIL_TRANSFER_INFO_CELL, not
     * ITEM_OS_TRAIN_SERVICE_DETAIL_TRANSFER_INFO.
     */
    public static final int transfer_info_item = R.layout.item_os_train_service_detail_transfer_info_cell;
    /**
     * twoText equals ITEM_REALTIME_TARGET_LINE.
     */
    public static final int twoText = R.layout.item_realtime_target_line;
    /**
     * item_simple_switch is reachable three ways: ITEM_SIMPLE_SWITCH, itemSimpleSwitch and
     * item_simple_switch all hold one id.
     */
    public static final int itemSimpleSwitch = R.layout.item_simple_switch;
    public static final int item_simple_switch = R.layout.item_simple_switch;
    /**
     * The remaining fields have no upper-case twin here; each matches its layout name except
     * route_map, which is fragment_route_map.
     */
    public static final int activity_coinlocker_area_detail = R.layout.activity_coinlocker_area_detail;
    public static final int activity_coinlocker_location_map = R.layout.activity_coinlocker_location_map;
    public static final int activity_timetable = R.layout.activity_timetable;
    public static final int fragment_station_info_pager = R.layout.fragment_station_info_pager;
    public static final int fragment_station_info_webview = R.layout.fragment_station_info_webview;
    public static final int item_station_info_inner_tab = R.layout.item_station_info_inner_tab;
    public static final int route_map = R.layout.fragment_route_map;
}
