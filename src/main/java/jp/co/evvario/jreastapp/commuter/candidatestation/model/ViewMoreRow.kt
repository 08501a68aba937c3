/*
 * Marks a "view more" entry in the candidate station list, with equality defined by its fixed row
 * type.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

class ViewMoreRow : CandidateStationListRow {
    override val rowType: CandidateStationListRowType = CandidateStationListRowType.VIEW_MORE

    /**
     * rowType is always VIEW_MORE, so any two ViewMoreRow instances compare equal and share one
     * hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ViewMoreRow
        return rowType == other.rowType
    }

    override fun hashCode(): Int {
        return rowType.hashCode()
    }

    override fun toString(): String {
        return "ViewMoreRow(rowType=$rowType)"
    }
}
