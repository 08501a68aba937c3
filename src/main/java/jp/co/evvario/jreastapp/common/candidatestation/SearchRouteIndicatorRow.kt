/*
 * Carries no data; its type alone tells the list to show a spinner.
 */
package jp.co.evvario.jreastapp.common.candidatestation

/**
 * 検索中のインジケータ行 (結果がまだ無い時に1行だけ出す)
 */
class SearchRouteIndicatorRow : CandidateRow {
    override val rowType: SearchRoutePointResultRowType = SearchRoutePointResultRowType.INDICATOR
}
