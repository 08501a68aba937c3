/*
 * One layout id: routeDetailSegment names the route detail segment item layout.
 */
package app.res;

import jp.co.evvario.R;

/** Layout ids as the code names them, each the app R's id of the same layout. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int routeDetailSegment = R.layout.route_detail_segment_item;
}
