/*
 * Rows of every kind share this one type inside the list.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

/**
 * 候補地点リストの1行。各行が自分の種類を返すので、種類の混ざった1つのリストに入れられる。
 */
interface CandidateRoutePointListRow {
    val rowType: CandidateRoutePointListRowType
}
