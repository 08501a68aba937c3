/*
 * Models one candidate start or end point for route search as an immutable Serializable value: a
 * code and display name, plus an optional address, a data source, a point type and a history flag.
 * Points are normally built through the companion factories, each of which fixes the type and
 * often the source. historyCopy returns a history-marked copy and leaves the original unchanged.
 */
package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable

/** 経路検索の始点/終点の入力候補単位モデル */
data class RoutePoint(
    /** コード値 */
    val code: String,

    /** 名称 */
    val name: String,

    /** 住所 */
    val address: String? = null,

    /** データソース */
    val dataSource: DataSource = DataSource.NONE,

    /** ルート地点種別 */
    val type: RoutePointType = RoutePointType.STATION,

    /** 履歴からの情報かどうか */
    val isHistory: Boolean = false
) : Serializable {
    /**
     * Each factory fixes the point type. Only poi and location accept an address; the others set
     * it to null. currentLocation always uses the name 現在地, source NONE and isHistory false.
     * nearestStation and nearestBusStop fix the MIXWAY nearest sources. from and suggestion both
     * produce SUGGESTION points with source NONE and isHistory false, and from takes the code and
     * name from the item's sid and text. location takes isHistory before address, the reverse of
     * poi, so positional calls must follow each factory's own order.
     */
    companion object {
        /** 地点固有情報からルート地点情報オブジェクトを生成する (駅) */
        fun station(code: String, name: String, dataSource: DataSource, isHistory: Boolean = false) =
            RoutePoint(code, name, null, dataSource, RoutePointType.STATION, isHistory)

        /** 地点固有情報からルート地点情報オブジェクトを生成する (バスストップ) */
        fun bus(code: String, name: String, dataSource: DataSource, isHistory: Boolean = false) =
            RoutePoint(code, name, null, dataSource, RoutePointType.BUS_STOP, isHistory)

        /** 地点固有情報からルート地点情報オブジェクトを生成する (POI) */
        fun poi(code: String, name: String, dataSource: DataSource, address: String? = null, isHistory: Boolean = false) =
            RoutePoint(code, name, address, dataSource, RoutePointType.POI, isHistory)

        /** 地点固有情報からルート地点情報オブジェクトを生成する (空港) */
        fun airport(code: String, name: String, dataSource: DataSource, isHistory: Boolean = false) =
            RoutePoint(code, name, null, dataSource, RoutePointType.AIRPORT, isHistory)

        /** 地点固有情報からルート地点情報オブジェクトを生成する (住所指定地点) */
        fun location(code: String, name: String, dataSource: DataSource, isHistory: Boolean = false, address: String? = null) =
            RoutePoint(code, name, address, dataSource, RoutePointType.LOCATION, isHistory)

        /** 現在地からルート地点情報オブジェクトを生成する */
        fun currentLocation(code: String) =
            RoutePoint(code, "現在地", null, DataSource.NONE, RoutePointType.CURRENT_LOCATION)

        /** ミクスウェイからのイベントによる「現在地から最寄り駅」からルート地点情報オブジェクトを生成する */
        fun nearestStation(code: String, name: String, isHistory: Boolean = false) =
            RoutePoint(code, name, null, DataSource.MIXWAY_NEAREST_STATION, RoutePointType.STATION, isHistory)

        /** ミクスウェイからのイベントによる「現在地から最寄りバス停」からルート地点情報オブジェクトを生成する */
        fun nearestBusStop(code: String, name: String, isHistory: Boolean = false) =
            RoutePoint(code, name, null, DataSource.MIXWAY_NEAREST_BUS_STOP, RoutePointType.BUS_STOP, isHistory)

        /** サジェスト情報からルート地点情報オブジェクトを生成する */
        fun from(suggestionItem: Suggest.SuggestItem) =
            RoutePoint(suggestionItem.sid, suggestionItem.text, null, DataSource.NONE, RoutePointType.SUGGESTION, false)

        /** 駅・バス情報以外のサジェスト選択時のDummyのルート地点情報オブジェクトを生成する */
        fun suggestion(code: String, name: String) =
            RoutePoint(code, name, null, DataSource.NONE, RoutePointType.SUGGESTION, false)
    }

    /** [isHistory] フラグをtrueにコピーする */
    fun historyCopy() =
        this.copy(isHistory = true)
}
