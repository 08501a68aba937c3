/*
 * Header row for history entries, with a flag recording whether that history is empty.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

data class HistoryRoutePointHeaderRow(
    val isEmpty: Boolean
) : CandidateStationListRow {
    override val rowType: CandidateStationListRowType
        get() = CandidateStationListRowType.HISTORY_STATIONS_HEADER
}
