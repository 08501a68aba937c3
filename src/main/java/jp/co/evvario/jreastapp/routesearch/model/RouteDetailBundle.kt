/*
 * Groups a route with its realtime update time, direction statuses, view configuration, realtime
 * flag and view type into one Serializable value.
 */
package jp.co.evvario.jreastapp.routesearch.model

import java.io.Serializable
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.model.routesearch.StatusWithDirection
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.result.RouteCollectionViewConfig
import org.threeten.bp.ZonedDateTime

/**
 * Serialization only succeeds if every field's runtime type is also serializable.
 */
data class RouteDetailBundle(
	val route: Route,
	val realtimeUpdatedTime: ZonedDateTime?,
	val statusWithDirections: List<StatusWithDirection>,
	val viewConfig: RouteCollectionViewConfig,
	val useRealtime: Boolean,
	val routeSearchViewType: RouteSearchViewType
) : Serializable
