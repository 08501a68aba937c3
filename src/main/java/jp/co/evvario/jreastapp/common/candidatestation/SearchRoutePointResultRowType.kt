/*
 * Each header sits just before its item kind, so adding or moving an entry shifts every later
 * ordinal.
 */
package jp.co.evvario.jreastapp.common.candidatestation

/**
 * 地点検索結果リストの行種別
 * The ordinal is used as the RecyclerView view type.
 */
enum class SearchRoutePointResultRowType {
    STATION_HEADER,
    STATION,
    BUS_STOP_HEADER,
    BUS_STOP,
    BUS_SETTING,
    ADDRESS_HEADER,
    ADDRESS,
    ADDRESS_FOOTER,
    NO_ROUTE_POINT,
    BOTH_NO_ROUTE_POINT,
    INDICATOR
}
