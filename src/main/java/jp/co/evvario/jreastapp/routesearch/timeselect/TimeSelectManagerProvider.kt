/*
 * Keeps one TimeSelectViewModelContract per RouteSearchViewType. It creates a TimeSelectManager on
 * the first request and returns the same instance afterwards, so each view type keeps its own
 * selection state between calls.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect

import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import app.common.DateUtil

/**
 * TimeSelectManagerの解決をまとめる
 */
class TimeSelectManagerProvider(private val dateTimeUtil: DateUtil) {
    private val timeSelectManagerMap = mutableMapOf<RouteSearchViewType, TimeSelectViewModelContract>()

    /**
     * RouteSearchViewTypeに対してTimeSelectManagerを取得する
     */
    fun getManager(viewType: RouteSearchViewType): TimeSelectViewModelContract {
        return getOrCreateTimeSelectManager(viewType)
    }

    private fun getOrCreateTimeSelectManager(viewType: RouteSearchViewType): TimeSelectViewModelContract {
        // A miss is checked again inside the lock, so two callers that both missed store only one
        // manager.
        return timeSelectManagerMap[viewType] ?: synchronized(this) {
            timeSelectManagerMap[viewType] ?: TimeSelectManager(dateTimeUtil).also { manager ->
                timeSelectManagerMap[viewType] = manager
            }
        }
    }
}
