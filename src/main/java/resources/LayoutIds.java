/*
 * Gives layout ids under the names the calling code uses, which often differ from the layout
 * file's own name, in a class with no instances. Each constant is read from the generated R class,
 * so a renamed or removed layout file fails the build here rather than at run time.
 */
package resources;

import jp.co.evvario.R;

/** Layout ids as the code names them, each the app R's id of the same layout. */
public final class LayoutIds {
    private LayoutIds() {
    }

    /**
     * compose_layout points at the favourite-route fragment layout.
     */
    public static final int compose_layout = R.layout.fragment_favorite_route;
    public static final int layout_route_search_arrival_station = R.layout.layout_route_search_arrival_station;
    /**
     * The constant keeps the layout file's own spelling, depature, as it stands.
     */
    public static final int layout_route_search_depature_station = R.layout.layout_route_search_depature_station;
    public static final int layout_route_search_via_station = R.layout.layout_route_search_via_station;
    public static final int layout_setting_button = R.layout.layout_setting_button;
    /**
     * route_detail_route_line and routeDetailRouteLine hold the same id, so either name inflates
     * the same layout and the two compare equal.
     */
    public static final int route_detail_route_line = R.layout.route_detail_route_line;
    public static final int route_detail_share_cycle_availability = R.layout.route_detail_share_cycle_availability;
    public static final int skewScroll = R.layout.fragment_skewscroll_recyclerview;
    /**
     * From here on the names mostly drop the os_ and item_ parts of their files; for example,
     * itemSettings is the push-off alert row of the notification settings.
     */
    public static final int app_notification_manager_item = R.layout.item_os_notification_setting_condition;
    public static final int delayMinutes = R.layout.fragment_os_notification_delay_minutes_editor;
    public static final int favorite_line_item = R.layout.item_search_favorite_line;
    public static final int fragment_train_location_shitetsu_lines = R.layout.fragment_os_train_location_shitetsu_lines;
    public static final int itemNotification = R.layout.item_os_notification_setting_section;
    public static final int itemSettings = R.layout.item_os_notification_setting_push_off_alert;
    public static final int search_favorite_line_company = R.layout.item_search_favorite_line_company;
    public static final int routeDetailCampaignBanner = R.layout.route_detail_campaign_banner;
    public static final int routeDetailRouteLine = R.layout.route_detail_route_line;
    public static final int routePointStationInfoPager = R.layout.fragment_route_point_station_info_pager;
    public static final int generalErrorStatusView = R.layout.layout_general_error_status_view;
    public static final int aboutAppMenuButton = R.layout.layout_about_app_menu_button;
}
