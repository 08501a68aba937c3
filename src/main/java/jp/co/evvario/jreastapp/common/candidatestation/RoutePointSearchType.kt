/*
 * Lists the search tabs, each with its title resource; CandidateRoutePointAdapter uses their
 * declaration order as its page order.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import app.common.ResourceIds

enum class RoutePointSearchType(val titleResId: Int) {
    /** 地物情報を検索する */
    ALL(ResourceIds.RES_TAB_ALL),

    /** 駅のみを検索する */
    STATION(ResourceIds.RES_TAB_STATION),

    /** 駅以外の地物情報を検索する */
    ADDRESS(ResourceIds.RES_TAB_ADDRESS),
}
