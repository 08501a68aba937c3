/*
 * Three layout ids. route_detail_icon is not named after its file: it holds the id of
 * item_price_breakdown_route_walking.
 */
package app.resources;

import jp.co.evvario.R;

/** Layout ids as the code names them, each the app R's id of the same layout. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int item_route_detail_viastation_timetable = R.layout.item_route_detail_viastation_timetable;
    public static final int layout_skew_scroll_error_view = R.layout.layout_skew_scroll_error_view;
    public static final int route_detail_icon = R.layout.item_price_breakdown_route_walking;
}
