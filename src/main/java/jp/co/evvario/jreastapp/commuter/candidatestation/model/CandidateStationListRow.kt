/*
 * Common type for candidate list rows, each reporting its CandidateStationListRowType.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

interface CandidateStationListRow {
    val rowType: CandidateStationListRowType
}
