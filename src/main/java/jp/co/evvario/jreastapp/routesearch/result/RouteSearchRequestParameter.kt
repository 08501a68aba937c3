/*
 * Describes a route search request that can be sent as query parameters and serialized. The with
 * methods return a new request of this interface, and both implementations in this package build
 * it with data class copy.
 */
package jp.co.evvario.jreastapp.routesearch.result

import java.io.Serializable
import java.util.Date
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import request.RequestParameters

interface RouteSearchRequestParameter: RequestParameters, Serializable {
    val departureRoutePoint: RoutePoint
    val arrivalRoutePoint: RoutePoint

    fun withDepartureRoutePoint(routePoint: RoutePoint): RouteSearchRequestParameter
    fun withArrivalRoutePoint(routePoint: RoutePoint): RouteSearchRequestParameter

    val selectDate: Date
    val departureOrArrival: Int
    val departureOrArrivalForPriority: Int
    val useRealtime: Boolean

    /**
     * The date and the departure or arrival mode change together in one call, while
     * departureOrArrivalForPriority keeps its value.
     */
    fun withSelectDate(selectDate: Date, departureOrArrival: Int): RouteSearchRequestParameter
}
