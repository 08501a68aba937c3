/*
 * Holds the query for a normal route search. It builds the request map from the endpoints, date,
 * mode, user hash, search settings and up to two via stations. toQueryMap first fills the fixed
 * keys, then adds the transport, fare and transfer-time settings, then the optional keys. The with
 * methods use data class copy, which is shallow, so the new request shares the same settings
 * object and viaStations list.
 */
package jp.co.evvario.jreastapp.routesearch.result

import java.util.Date
import datetime.toApiDateString
import datetime.toApiTimeString
import jp.co.evvario.jreastapp.common.keys.ApiArgumentKeys
import jp.co.evvario.jreastapp.common.routesearch.model.SearchSettings
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

data class SearchResultRoutesQueryParams constructor(
    override val departureRoutePoint: RoutePoint,
    override val arrivalRoutePoint: RoutePoint,
    override val selectDate: Date,
    override val departureOrArrival: Int,
    override val departureOrArrivalForPriority: Int,
    val hashedUserId: String,
    override val useRealtime: Boolean,
    var viaStations: List<RoutePoint>?,
    private val settings: SearchSettings
) : RouteSearchRequestParameter {

    override fun withDepartureRoutePoint(routePoint: RoutePoint): RouteSearchRequestParameter = copy(
        departureRoutePoint = routePoint
    )

    override fun withArrivalRoutePoint(routePoint: RoutePoint): RouteSearchRequestParameter = copy(
        arrivalRoutePoint = routePoint
    )

    /**
     * Each endpoint is sent three ways: as code, name and type value. The date and time are both
     * derived from selectDate.
     */
    override fun toQueryMap(): MutableMap<String, String> {
        return mutableMapOf(
            ApiArgumentKeys.FROM.value() to departureRoutePoint.code,
            ApiArgumentKeys.FROM_NAME.value() to departureRoutePoint.name,
            ApiArgumentKeys.FROM_TYPE.value() to departureRoutePoint.type.value,
            ApiArgumentKeys.TO.value() to arrivalRoutePoint.code,
            ApiArgumentKeys.TO_NAME.value() to arrivalRoutePoint.name,
            ApiArgumentKeys.TO_TYPE.value() to arrivalRoutePoint.type.value,
            ApiArgumentKeys.DATE.value() to selectDate.toApiDateString(),
            ApiArgumentKeys.TIME.value() to selectDate.toApiTimeString(),
            ApiArgumentKeys.DEPARTURE_OR_ARRIVAL.value() to departureOrArrival.toString(),
            ApiArgumentKeys.DEPARTURE_OR_ARRIVAL_FOR_PRIORITY.value() to departureOrArrivalForPriority.toString(),
            ApiArgumentKeys.HASHED_USER_ID.value() to hashedUserId
        ).apply {
            // SHINKANSEN is always present, as "true" or "false", unlike the Nozomi and JR-only
            // keys below.
            put(ApiArgumentKeys.SHINKANSEN.value(), settings.transportSetting.useShinkansen.toString())
            // The Nozomi setting is only sent when the Shinkansen is enabled and the setting is present.
            if (settings.transportSetting.useShinkansen) {
                // For example, useShinkansen true with useShinkansenNozomi null leaves
                // SHINKANSEN_NOZOMI out, while false sends "false". If useShinkansen is false, the
                // key is never sent.
                settings.transportSetting.useShinkansenNozomi?.also {
                    put(ApiArgumentKeys.SHINKANSEN_NOZOMI.value(), it.toString())
                }
            }
            put(ApiArgumentKeys.EXPRESS_TRAIN.value(), settings.transportSetting.useExpress.toString())
            put(ApiArgumentKeys.NORMAL_BUS.value(), settings.transportSetting.useNormalBus.toString())
            put(ApiArgumentKeys.EXPRESS_BUS.value(), settings.transportSetting.useExpressBus.toString())
            put(ApiArgumentKeys.PLANE.value(), settings.transportSetting.useAirplane.toString())
            put(ApiArgumentKeys.SHIP.value(), settings.transportSetting.useShip.toString())
            put(ApiArgumentKeys.TAXI.value(), settings.transportSetting.useTaxi.toString())
            put(ApiArgumentKeys.SHARE_CYCLE.value(), settings.transportSetting.useShareCycle.toString())
            // The fare and transfer-time settings are sent as their value field turned into a
            // string.
            put(ApiArgumentKeys.FARE.value(), settings.fareSetting.value.toString())
            put(ApiArgumentKeys.TRANSFER_TIME.value(), settings.transferTimeSetting.value.toString())
            // USE_ONLY_JR is added only when it is true. When it is false, the key is absent
            // rather than "false".
            if (settings.useOnlyJR) {
                put(ApiArgumentKeys.USE_ONLY_JR.value(), true.toString())
            }
            // The first and second via stations go to VIA1 and VIA2 when they have a code.
            viaStations?.getOrNull(0)?.let { point ->
                point.code?.also {
                    // A first via station with no code leaves VIA1 out. Later stations do not move
                    // up to fill the gap.
                    put(ApiArgumentKeys.VIA1.value(), it)
                }
            }
            // Index 1 is read independently of index 0. For example, [A without code, B] sends
            // only VIA2=B, and any entry past index 1 is never read.
            viaStations?.getOrNull(1)?.let { point ->
                point.code?.also {
                    put(ApiArgumentKeys.VIA2.value(), it)
                }
            }
        }
    }

    /**
     * Only the date and the mode are replaced. The settings, via stations and priority mode carry
     * over from this request.
     */
    override fun withSelectDate(selectDate: Date, departureOrArrival: Int): RouteSearchRequestParameter = copy(
        selectDate = selectDate,
        departureOrArrival = departureOrArrival
    )
}
