/*
 * Defines the bottom tabs, each pairing a numeric code with an icon drawable and a label string.
 */
package jp.co.evvario.jreastapp.commuter.common

import jp.co.evvario.R

enum class FragmentsTag(val code: Int, val imageId: Int, val textId: Int) {
    /**
     * Codes run 0 to 4 in declaration order, so each code equals its constant's ordinal.
     */
    RouteSearch(
        0,
        R.drawable.tab_ic_tabbaricon_transfer,
        R.string.bottom_tab_routesearch
    ),
    TrainService(
        1,
        R.drawable.tab_ic_tabbaricon_delayinfo,
        R.string.bottom_tab_servicestatus
    ),
    TrainLocation(
        2,
        R.drawable.tab_ic_tabbaricon_trainlocation,
        R.string.bottom_tab_trainlocation
    ),
    StationInfo(
        3,
        R.drawable.tab_ic_tabbaricon_stationinfo,
        R.string.bottom_tab_station_info
    ),
    Other(
        4,
        R.drawable.tab_ic_tabbaricon_other,
        R.string.bottom_tab_others
    ),
}
