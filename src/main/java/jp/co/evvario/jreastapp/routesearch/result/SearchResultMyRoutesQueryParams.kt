/*
 * Holds the query for a search over the user's saved route. toQueryMap turns the fields into a
 * flat string map for the request. The with methods use data class copy, so every field not named
 * in the call, including serializeData and hashedUserId, carries over unchanged.
 */
package jp.co.evvario.jreastapp.routesearch.result

import java.util.Date
import datetime.toApiDateString
import datetime.toApiTimeString
import jp.co.evvario.jreastapp.common.keys.ApiArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

data class SearchResultMyRoutesQueryParams constructor(
    override val departureRoutePoint: RoutePoint,
    override val arrivalRoutePoint: RoutePoint,
    override val selectDate: Date,
    override val departureOrArrival: Int,
    override val departureOrArrivalForPriority: Int,
    val hashedUserId: String,
    override val useRealtime: Boolean,
    val serializeData: String
) : RouteSearchRequestParameter {

    override fun withDepartureRoutePoint(routePoint: RoutePoint): RouteSearchRequestParameter = copy(
        departureRoutePoint = routePoint
    )

    override fun withArrivalRoutePoint(routePoint: RoutePoint): RouteSearchRequestParameter = copy(
        arrivalRoutePoint = routePoint
    )

    /**
     * The point names, not their codes, go under FROM and TO. DATE and TIME are both formatted
     * from the single selectDate, departureOrArrival goes under ASSIGN_TYPE, and the Boolean is
     * sent as "true" or "false".
     */
    override fun toQueryMap(): MutableMap<String, String> {
        return mutableMapOf(
            ApiArgumentKeys.FROM.value() to departureRoutePoint.name,
            ApiArgumentKeys.TO.value() to arrivalRoutePoint.name,
            ApiArgumentKeys.DATE.value() to selectDate.toApiDateString(),
            ApiArgumentKeys.TIME.value() to selectDate.toApiTimeString(),
            ApiArgumentKeys.SERIALIZE_DATA.value() to serializeData,
            ApiArgumentKeys.ASSIGN_TYPE.value() to departureOrArrival.toString(),
            ApiArgumentKeys.USE_REALTIME.value() to useRealtime.toString()
        )
    }

    /**
     * Only the date and the mode are replaced. departureOrArrivalForPriority and serializeData
     * stay as they were, so the saved-route data is sent again with the new time.
     */
    override fun withSelectDate(selectDate: Date, departureOrArrival: Int): RouteSearchRequestParameter = copy(
        selectDate = selectDate,
        departureOrArrival = departureOrArrival
    )
}
