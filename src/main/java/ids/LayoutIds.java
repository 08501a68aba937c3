/*
 * Gives short names to five layout ids, some of which differ from the layout's own name. For
 * example, searchItem is the registered-popup layout. The private constructor keeps the class a
 * holder of constants only.
 */
package ids;

import jp.co.evvario.R;

/** Layout ids as the code names them, each the app R's id of the same layout. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int arrivalInfo = R.layout.route_detail_segment_arrival_info;
    public static final int chokutsuEndRouteLine = R.layout.route_detail_chokutsu_end_route_line;
    public static final int routeDetailHeader = R.layout.route_detail_header;
    public static final int searchItem = R.layout.layout_route_detail_registered_popup;
    public static final int serviceStatus = R.layout.route_detail_service_status;
}
