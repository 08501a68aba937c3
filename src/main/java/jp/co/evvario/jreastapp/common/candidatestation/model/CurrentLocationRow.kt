/*
 * A current-location list row whose rowType is always CURRENT_LOCATION, with an enabled flag that
 * defaults to false.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

class CurrentLocationRow(
    val enabled: Boolean = false
) : CandidateRoutePointListRow {
  override val rowType: CandidateRoutePointListRowType =
      CandidateRoutePointListRowType.CURRENT_LOCATION

  // Equality depends only on the row type, not on enabled
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as CurrentLocationRow
    return rowType == other.rowType
  }

  /**
   * Hashes rowType alone to stay consistent with equals, so every instance returns the same hash.
   */
  override fun hashCode(): Int = rowType.hashCode()

  /**
   * Leaves enabled out of the text, in line with equality.
   */
  override fun toString(): String = "CurrentLocationRow(rowType=$rowType)"
}
