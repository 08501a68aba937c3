/*
 * Names the kinds of point a route search can use, each with the string it sends to the API.
 */
package jp.co.evvario.jreastapp.model.routesearch

/**
 * 経路検索の地点種別
 */
enum class RoutePointType {
    /** サジェスト */
    SUGGESTION,

    /** 駅 */
    STATION,

    /** 空港 */
    AIRPORT,

    /** スポット */
    POI,

    /** バス停 */
    BUS_STOP,

    /** 現在地 */
    CURRENT_LOCATION,

    /** 住所指定地点 */
    LOCATION,
    /**
     * value lowercases the constant's name, so BUS_STOP gives "bus_stop".
     */
    ;

    /** APIに送る地点種別の値 */
    val value: String
        get() = name.lowercase()
}
