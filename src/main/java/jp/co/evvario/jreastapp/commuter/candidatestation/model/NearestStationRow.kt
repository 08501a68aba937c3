/*
 * Row pairing a nearby station with its distance, which is already held as text.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

data class NearestStationRow(
    val station: RoutePoint,
    val distance: String
) : CandidateStationListRow {
    override val rowType: CandidateStationListRowType
        get() = CandidateStationListRowType.NEAREST_STATION
}
