/*
 * A row with no fields that always has the INDICATOR type; equals and hashCode treat every
 * instance as the same value.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

class IndicatorRow : CandidateRoutePointListRow {
  override val rowType: CandidateRoutePointListRowType =
      CandidateRoutePointListRowType.INDICATOR

  /**
   * Any two IndicatorRow objects compare equal, since rowType never varies.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as IndicatorRow
    return rowType == other.rowType
  }

  override fun hashCode(): Int = rowType.hashCode()

  override fun toString(): String = "IndicatorRow(rowType=$rowType)"
}
