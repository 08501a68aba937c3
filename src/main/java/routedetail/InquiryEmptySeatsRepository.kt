/*
 * Builds the query of a free-seat request from one rail segment and returns the API's Observable
 * with its threading set.
 */
package routedetail

import app.config.ScreenStateSource
import io.reactivex.Observable
import jp.co.evvario.jreastapp.commuter.api.InquiryEmptySeatsApi
import jp.co.evvario.jreastapp.model.routesearch.EmptySeatsStatus
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import java.net.URLEncoder

/**
 * Asks for the free seats of the train of one route segment, between its boarding and alighting
 * stations. Runs on the I/O scheduler and delivers on the UI one.
 */
class InquiryEmptySeatsRepository(
    private val inquiryEmptySeatsApi: InquiryEmptySeatsApi,
    private val schedulerProvider: ScreenStateSource
) {
    fun inquire(line: RailwayLine): Observable<EmptySeatsStatus> {
        // Each value is URL-encoded here, before the map reaches the API: a space becomes + and
        // non-ASCII characters become percent-escaped UTF-8 bytes.
        val params = mutableMapOf(
            "train_name" to encode(line.name),
            "from_station" to encode(line.from.code),
            "to_station" to encode(line.to.code)
        )
        // The date goes in only when the boarding station has one, as the ISO year-month-day of
        // its local date, so any time of day is dropped.
        line.from.date?.let { params["date"] = encode(it.toLocalDate().toString()) }
        return inquiryEmptySeatsApi.getEmptySeats(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}
