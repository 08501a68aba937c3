/*
 * Header row for nearest stations; equality and hash use only rowType, which is fixed, so all
 * instances compare equal and hash alike.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

class NearestStationHeaderRow : CandidateStationListRow {
    override val rowType: CandidateStationListRowType = CandidateStationListRowType.NEAREST_STATIONS_HEADER

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NearestStationHeaderRow
        return rowType == other.rowType
    }

    override fun hashCode(): Int = rowType.hashCode()

    override fun toString(): String = "NearestStationHeaderRow(rowType=$rowType)"
}
