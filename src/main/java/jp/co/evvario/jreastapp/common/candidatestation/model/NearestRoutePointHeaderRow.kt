/*
 * A header row whose row type comes from the caller rather than being fixed, so its kind is chosen
 * at construction.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

class NearestRoutePointHeaderRow(
    val type: CandidateRoutePointListRowType
) : CandidateRoutePointListRow {
  /**
   * Any CandidateRoutePointListRowType is accepted; nothing limits it to header values.
   */
  override val rowType: CandidateRoutePointListRowType = type

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as NearestRoutePointHeaderRow
    // Two headers built with the same type are equal; headers built with different types are not.
    return rowType == other.rowType
  }

  override fun hashCode(): Int = rowType.hashCode()

  override fun toString(): String = "NearestRoutePointHeaderRow(rowType=$rowType)"
}
