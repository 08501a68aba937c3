/*
 * Collects route-search string resource ids under the names callers use, each field copied from a
 * field of the app R, so any of them can go wherever a string resource id is taken, such as
 * Context.getString. Most fields share their resource's name. A few are aliases whose field name
 * differs from the resource they point to, so the resource name, not the field name, tells which
 * text is shown. No instance is made; only the static fields are read.
 */
package app.common;

import jp.co.evvario.R;

/** String resource ids of route-search texts as the code names them, each the app R's id of the same resource. */
public final class HeaderTextKeys {
    /**
     * Private and never called here, so the class serves only as a holder of static ids.
     */
    private HeaderTextKeys() {
    }
    /**
     * The upper-case fields come first, and each maps to the resource of exactly the same name, so
     * DISTANCE and R.string.DISTANCE are the same int.
     */
    public static final int DISTANCE = R.string.DISTANCE;
    public static final int NO_DISTANCE = R.string.NO_DISTANCE;
    public static final int FAVORITE_LIMIT_TITLE = R.string.FAVORITE_LIMIT_TITLE;
    public static final int FAVORITE_LIMIT_MESSAGE = R.string.FAVORITE_LIMIT_MESSAGE;
    public static final int FAVORITE_ROUTE_EDIT_MODAL = R.string.FAVORITE_ROUTE_EDIT_MODAL;
    public static final int FIRST_TRAIN = R.string.FIRST_TRAIN;
    public static final int LAST_TRAIN = R.string.LAST_TRAIN;
    public static final int SAVE_FAILURE = R.string.SAVE_FAILURE;
    public static final int SAVE_SUCCESS = R.string.SAVE_SUCCESS;
    public static final int SHARE = R.string.SHARE;
    public static final int SPECIFIED_TIME = R.string.SPECIFIED_TIME;
    public static final int TIME_ON_BOARD = R.string.TIME_ON_BOARD;
    public static final int aboutSearchTitle = R.string.aboutSearchTitle;
    public static final int alertTitle = R.string.alertTitle;
    public static final int alertMessage = R.string.alertMessage;
    public static final int anaNotice = R.string.anaNotice;
    public static final int carsFormat = R.string.carsFormat;
    public static final int delayMinutesFormat = R.string.delayMinutesFormat;
    public static final int deleteButton = R.string.deleteButton;
    public static final int deselectAll = R.string.deselectAll;
    public static final int edit = R.string.edit;
    public static final int emptySeatsBadRequest = R.string.emptySeatsBadRequest;
    public static final int emptySeatsError = R.string.emptySeatsError;
    public static final int emptySeatsUnavailable = R.string.emptySeatsUnavailable;
    public static final int favoriteRouteEmptyMessage = R.string.favoriteRouteEmptyMessage;
    public static final int favoriteRouteLineEmpty = R.string.favoriteRouteLineEmpty;
    public static final int favoriteRouteRegister = R.string.favoriteRouteRegister;
    /**
     * headerDatePattern is a string resource id, not the pattern itself: the text has to be read
     * from resources before it can be used for formatting.
     */
    public static final int headerDatePattern = R.string.headerDatePattern;
    public static final int jalNotice = R.string.jalNotice;
    public static final int listTitle = R.string.listTitle;
    public static final int noInformation = R.string.noInformation;
    public static final int nonReservedSeatsAvailable = R.string.nonReservedSeatsAvailable;
    public static final int nonReservedSeatsNone = R.string.nonReservedSeatsNone;
    public static final int onTime = R.string.onTime;
    public static final int realtimeDelayMinutes = R.string.realtimeDelayMinutes;
    public static final int realtimeNoInformation = R.string.realtimeNoInformation;
    public static final int realtimeOnTime = R.string.realtimeOnTime;
    public static final int realtimeUnsupported = R.string.realtimeUnsupported;
    public static final int routeFilterAll = R.string.routeFilterAll;
    public static final int routeFilterTime = R.string.routeFilterTime;
    public static final int routeFilterTransfer = R.string.routeFilterTransfer;
    public static final int routeFilterPrice = R.string.routeFilterPrice;
    /**
     * errorTitle, loadingTitle and headerTitle resolve to routeSearchErrorTitle,
     * routeSearchNotFoundTitle and routeSearchNoLocationTitle, in that order, so changing the text
     * behind loadingTitle means editing routeSearchNotFoundTitle.
     */
    public static final int errorTitle = R.string.routeSearchErrorTitle;
    public static final int loadingTitle = R.string.routeSearchNotFoundTitle;
    public static final int headerTitle = R.string.routeSearchNoLocationTitle;
    public static final int selectAll = R.string.selectAll;
    /**
     * The share_cycle_ fields keep the snake case of their resources; like the rest, each is the
     * id of the resource with its own name.
     */
    public static final int share_cycle_count = R.string.share_cycle_count;
    public static final int share_cycle_total = R.string.share_cycle_total;
    public static final int share_cycle_unavailable = R.string.share_cycle_unavailable;
    public static final int share_cycle_unlimited = R.string.share_cycle_unlimited;
    public static final int unsupported = R.string.unsupported;
}
