/*
 * Marks a search result row by its kind alone.
 */
package jp.co.evvario.jreastapp.common.candidatestation

/**
 * 地点検索結果リストの1行
 */
interface CandidateRow {
    val rowType: SearchRoutePointResultRowType
}
