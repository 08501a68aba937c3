/*
 * Header row whose type is supplied by the caller, for example STATION_HEADER.
 */
package jp.co.evvario.jreastapp.common.candidatestation

/**
 * ヘッダー 指定された行種別のヘッダーを表示
 */
data class SearchRoutePointResultHeaderRow(val type: SearchRoutePointResultRowType): CandidateRow{
    override val rowType: SearchRoutePointResultRowType = type
}
