/*
 * Defines four tabs, each pairing a numeric code with its icon drawable and label string; getAll
 * returns them in code order, 0 to 3.
 */
package jp.co.evvario.jreastapp.common.keys

import app.common.DrawableResources
import app.common.ResourceIds

enum class FragmentsTag(
    val code: Int,
    val imageId: Int,
    val textId: Int,
) {
    RouteSearch(0, DrawableResources.tab_icon_route_search, ResourceIds.tab_route_search),
    OperationStatus(1, DrawableResources.tab_icon_operation_status, ResourceIds.tab_operation_status),
    StationInfo(2, DrawableResources.tab_icon_station_info, ResourceIds.tab_station_info),
    ViewMore(3, DrawableResources.tab_icon_view_more, ResourceIds.tab_view_more),
    ;

    companion object TagValues {
        /**
         * The array is written out by hand, so a new constant appears here only if it is added
         * explicitly.
         */
        fun getAll(): Array<FragmentsTag> {
            return arrayOf(RouteSearch, OperationStatus, StationInfo, ViewMore)
        }
    }
}
