/*
 * The alias names differ from the layout names they hold, for example routeDetailActions holds
 * route_detail_route_point_item, so check the R name before reusing one.
 */
package bindingconstants;

import jp.co.evvario.R;

/** Layout ids as the code names them, each the app R's id of the same layout. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int navigationBar = R.layout.fragment_route_search_navigation_bar;
    public static final int routeDetailActions = R.layout.route_detail_route_point_item;
    public static final int routeDetailLine = R.layout.route_detail_line;
}
