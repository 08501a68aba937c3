/*
 * Holds the searched routes with their operation statuses; the realtime update time and serialized
 * form default to null.
 */
package jp.co.evvario.jreastapp.model.routesearch

import org.threeten.bp.ZonedDateTime

data class RouteSearchResult(
    val routes: List<Route>,
    val opStatuses: List<StatusWithDirection>,
    val realtimeUpdatedTime: ZonedDateTime? = null,
    val serializeData: String? = null
)
