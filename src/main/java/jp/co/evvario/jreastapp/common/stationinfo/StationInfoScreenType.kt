/*
 * Lists the two screens that show station information, each mapped to a ColorIds entry as iconRes
 * and a ResourceIds entry as labelRes. The exhaustive when blocks force every new constant to
 * supply both values and an isRouteDetail answer.
 */
package jp.co.evvario.jreastapp.common.stationinfo

import app.common.ColorIds
import app.common.ResourceIds

enum class StationInfoScreenType {
    STATION_INFO_TAB,
    ROUTE_DETAIL,
    ;

    val iconRes: Int
        get() =
            when (this) {
                STATION_INFO_TAB -> ColorIds.STATION_INFO_TAB
                ROUTE_DETAIL -> ColorIds.ROUTE_DETAIL
            }

    val labelRes: Int
        get() =
            when (this) {
                STATION_INFO_TAB -> ResourceIds.RES_STATION_INFO_TAB
                ROUTE_DETAIL -> ResourceIds.RES_ROUTE_DETAIL
            }

    fun isRouteDetail(): Boolean =
            when (this) {
                STATION_INFO_TAB -> false
                ROUTE_DETAIL -> true
            }
}
