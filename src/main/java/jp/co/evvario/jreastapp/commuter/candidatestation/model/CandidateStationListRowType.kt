/*
 * Kinds of candidate list row; each carries an int code that here matches its declaration order.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

enum class CandidateStationListRowType(val code: Int) {
    ROUTE_POINT(0),
    NEAREST_STATIONS_HEADER(1),
    NEAREST_STATION(2),
    HISTORY_STATIONS_HEADER(3),
    ERROR_MESSAGE(4),
    VIEW_MORE(5),
    CURRENT_LOCATION(6)
}
