/*
 * createFragment maps a tab code to the class name of that tab's root screen and wraps it with
 * RootFragment.newInstance. Every code other than operation status, station info and view more,
 * unknown ones included, gets the route-search screen.
 */
package jp.co.evvario.jreastapp.commuter.main

import androidx.fragment.app.Fragment
import jp.co.evvario.jreastapp.common.keys.FragmentsTag

/**
 * Creates the page of each tab of the main pager, by the tab's code: a [RootFragment] holding the
 * tab's root screen.
 */
class FragmentFactory : androidx.fragment.app.FragmentFactory() {

    fun createFragment(code: Int): Fragment {
        val className = when (code) {
            FragmentsTag.OperationStatus.code -> OPERATION_STATUS
            FragmentsTag.StationInfo.code -> STATION_INFO
            FragmentsTag.ViewMore.code -> VIEW_MORE
            else -> ROUTE_SEARCH
        }
        return RootFragment.newInstance(className)
    }

    /**
     * The class names are plain strings, so the compiler cannot catch a renamed or moved screen
     * class; they must be kept in step by hand.
     */
    companion object {
        const val ROUTE_SEARCH = "jp.co.evvario.jreastapp.routesearch.top.RouteSearchNavigationBarFragment"
        const val OPERATION_STATUS = "jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusFragment"
        const val STATION_INFO = "jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerFragment"
        const val VIEW_MORE = "jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment"
    }
}
