/*
 * Collects drawable resource ids under the names the code uses, each read from the app R drawable
 * it names. Naming varies: some constants are upper case, some snake case and some camel case.
 * Several differ from their resource, such as RELOAD for icon_reload and maintenanceIcon for
 * icon_maintenance, so search by the resource name when tracing a drawable. A drawable that no
 * longer exists fails the build here, not at run time.
 */
package app.common;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class DrawableResources {
    /**
     * Five CHARA_ constants, upper-case names over the lower-case chara_ resources.
     */
    public static final int CHARA_TOHOKU = R.drawable.chara_tohoku;
    public static final int CHARA_KANTO = R.drawable.chara_kanto;
    public static final int CHARA_SHINETSU = R.drawable.chara_shinetsu;
    public static final int CHARA_SHINKANSEN = R.drawable.chara_shinkansen;
    public static final int CHARA_EXPRESS = R.drawable.chara_express;
    /**
     * Nine transport_ drawables, each named exactly as its resource.
     */
    public static final int transport_train = R.drawable.transport_train;
    public static final int transport_shinkansen = R.drawable.transport_shinkansen;
    public static final int transport_express_train = R.drawable.transport_express_train;
    public static final int transport_normal_bus = R.drawable.transport_normal_bus;
    public static final int transport_express_bus = R.drawable.transport_express_bus;
    public static final int transport_plane = R.drawable.transport_plane;
    public static final int transport_ship = R.drawable.transport_ship;
    public static final int transport_taxi = R.drawable.transport_taxi;
    public static final int transport_share_cycle = R.drawable.transport_share_cycle;
    /**
     * Four transfer_time_ drawables, declared in the order fast, normal, slow, more_slow.
     */
    public static final int transfer_time_fast = R.drawable.transfer_time_fast;
    public static final int transfer_time_normal = R.drawable.transfer_time_normal;
    public static final int transfer_time_slow = R.drawable.transfer_time_slow;
    public static final int transfer_time_more_slow = R.drawable.transfer_time_more_slow;
    /**
     * The private constructor sits among the fields. Its position does not affect the constants,
     * since each copies an R value and depends on no other field here.
     */
    private DrawableResources() {
    }
    /**
     * Four tab_icon_ drawables whose names match their resources.
     */
    public static final int tab_icon_route_search = R.drawable.tab_icon_route_search;
    public static final int tab_icon_operation_status = R.drawable.tab_icon_operation_status;
    public static final int tab_icon_station_info = R.drawable.tab_icon_station_info;
    public static final int tab_icon_view_more = R.drawable.tab_icon_view_more;
    /**
     * From here on, names are camel case or upper case and mostly map to the snake-case resource
     * of the same words, for example bottomSheetBackground to bottom_sheet_background.
     */
    public static final int bottomSheetBackground = R.drawable.bottom_sheet_background;
    public static final int TRAIN_LOCATION_ICON = R.drawable.train_location_icon;
    public static final int closeIcon = R.drawable.close_icon;
    public static final int checkBoxChecked = R.drawable.check_box_checked;
    public static final int checkBoxUnchecked = R.drawable.check_box_unchecked;
    public static final int sortHandle = R.drawable.sort_handle;
    public static final int registerIcon = R.drawable.register_icon;
    /**
     * lineIconDefaultJr and lineIconDefault are different resources, so picking the wrong one
     * compiles but shows the other image.
     */
    public static final int lineIconDefaultJr = R.drawable.line_icon_default_jr;
    public static final int lineIconDefault = R.drawable.line_icon_default;
    /**
     * close and closeIcon are separate drawables, close and close_icon.
     */
    public static final int close = R.drawable.close;
    public static final int station_info_empty_data = R.drawable.station_info_empty_data;
    public static final int balloonTail = R.drawable.balloon_tail;
    public static final int info = R.drawable.info;
    public static final int back = R.drawable.back;
    public static final int DIRECTION_ARROW_BLUE = R.drawable.direction_arrow_blue;
    public static final int FAVORITE_ROUTE_EDIT_MODAL = R.drawable.favorite_route_edit_modal;
    public static final int aboutSearchIcon = R.drawable.about_search_icon;
    public static final int REALTIME_PRECAUTIONS_ICON = R.drawable.realtime_precautions_icon;
    public static final int checkedIcon = R.drawable.checked_icon;
    public static final int delay = R.drawable.delay;
    public static final int directionArrow = R.drawable.direction_arrow;
    public static final int ekinetPremiumGreen = R.drawable.ekinet_premium_green;
    public static final int ekinetShinkansen = R.drawable.ekinet_shinkansen;
    public static final int favoriteRouteEmpty = R.drawable.favorite_route_empty;
    public static final int help = R.drawable.help;
    public static final int noInformation = R.drawable.no_information;
    public static final int onTime = R.drawable.on_time;
    /**
     * realtimeDelay and realtimeOnTime are separate resources from delay and onTime above.
     */
    public static final int realtimeDelay = R.drawable.realtime_delay;
    public static final int realtimeOnTime = R.drawable.realtime_on_time;
    public static final int realtimeUnknown = R.drawable.realtime_unknown;
    public static final int seatCrowded = R.drawable.seat_crowded;
    public static final int seatManySeats = R.drawable.seat_many_seats;
    public static final int seatNoSeat = R.drawable.seat_no_seat;
    public static final int seatNone = R.drawable.seat_none;
    public static final int segmentDefault = R.drawable.segment_default;
    public static final int uncheckedIcon = R.drawable.unchecked_icon;
    /**
     * RELOAD is the drawable icon_reload; the constant drops the prefix.
     */
    public static final int RELOAD = R.drawable.icon_reload;
    public static final int listArrow = R.drawable.list_arrow;
    public static final int default_icon = R.drawable.default_icon;
    public static final int featureIntroductionIcon = R.drawable.feature_introduction_icon;
    public static final int noticeIcon = R.drawable.notice_icon;
    public static final int importantIcon = R.drawable.important_icon;
    public static final int tileMessageIcon = R.drawable.tile_message_icon;
    /**
     * maintenanceIcon is icon_maintenance: the resource name puts the icon part first.
     */
    public static final int maintenanceIcon = R.drawable.icon_maintenance;
}
