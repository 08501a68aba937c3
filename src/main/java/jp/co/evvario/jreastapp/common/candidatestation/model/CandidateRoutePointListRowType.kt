package jp.co.evvario.jreastapp.common.candidatestation.model

/**
 * 候補地点リストの行の種類
 */
enum class CandidateRoutePointListRowType {
    // 現在地
    CURRENT_LOCATION,

    // 現在地に近い地点
    NEAREST_ROUTER_POINT,

    // もっと見る
    VIEW_MORE_STATION,

    // 履歴ヘッダー
    HISTORY_ROUTE_POINTS_HEADER,

    // 履歴の地点
    HISTORY_ROUTE_POINT,

    // 地点
    ROUTE_POINT,

    // メッセージ
    MESSAGE,

    // インジケータ
    INDICATOR
}
