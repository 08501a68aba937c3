/*
 * Row for the current location entry; its enabled flag is ignored by equals, hashCode and toString
 * alike.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

class CurrentLocationRow(val enabled: Boolean = false) : CandidateStationListRow {
    override val rowType: CandidateStationListRowType
        get() = CandidateStationListRowType.CURRENT_LOCATION

    // Rows are equal by type only; the enabled flag is not compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never compares equal.
        if (javaClass != other?.javaClass) return false
        other as CurrentLocationRow
        return rowType == other.rowType
    }

    /**
     * Hashes only rowType, the same field equals compares.
     */
    override fun hashCode(): Int = rowType.hashCode()

    override fun toString(): String = "CurrentLocationRow(rowType=$rowType)"
}
