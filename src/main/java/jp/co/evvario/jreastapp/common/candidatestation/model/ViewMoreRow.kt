/*
 * A list row whose equality, hash and string form depend only on its row type, which defaults to
 * VIEW_MORE_STATION, so any two instances built with the same type compare equal.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

class ViewMoreRow(
    val type: CandidateRoutePointListRowType = CandidateRoutePointListRowType.VIEW_MORE_STATION
) : CandidateRoutePointListRow {
    override val rowType: CandidateRoutePointListRowType = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ViewMoreRow
        return rowType == other.rowType
    }

    override fun hashCode(): Int = rowType.hashCode()

    override fun toString(): String = "ViewMoreRow(rowType=$rowType)"
}
