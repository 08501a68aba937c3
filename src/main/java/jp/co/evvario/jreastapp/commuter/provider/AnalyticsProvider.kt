/*
 * Declares the contract an analytics implementation must fulfil: a readable and writable
 * screenName plus a set of parameterised track methods covering tabs, screens, events, searches,
 * errors, sharing, links and start/stop style calls. The interface holds no state or behaviour
 * itself, so call order and any use of screenName depend on the implementation. The two nested
 * enums give fixed label strings for map taps.
 */
package jp.co.evvario.jreastapp.commuter.provider

import jp.co.evvario.jreastapp.commuter.model.FavoriteRoute
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.commuter.trainlocation.TrainLocationInfo

/**
 * 解析処理に関する共通インターフェース
 */
interface AnalyticsProvider {

    /**
     * 画面名を指定する
     * @param screenName 画面名
     */
    var screenName: String

    fun trackLaunch()
    fun trackTabSelected(index: Int)
    /**
     * Takes the same index as trackTabSelected plus a label string.
     */
    fun trackTabSelectedWithLabel(index: Int, label: String)
    fun trackScreen(screen: String)


    fun trackEvent(category: String, action: String)
    /**
     * Takes the same category and action as trackEvent plus a label.
     */
    fun trackEventDetail(category: String, action: String, label: String)

    fun trackFavoriteRoutes(routes: List<FavoriteRoute>)

    /**
     * 経路検索画面表示のイベント
     */
    fun trackRouteSearch(
        departure: RoutePoint,
        arrival: RoutePoint,
        viaPoint1: String,
        viaPoint2: String,
        viaPoint3: String,
        date: String,
        time: String,
        route: String
    )

    /**
     * Both arguments are the nested enums below, so a caller can pass only their listed
     * combinations; the text labels are read through their value fields.
     */
    fun trackMapSegment(type: MapType, segment: MapSegmentType)

    fun trackTrainLocation(info: TrainLocationInfo)

    fun trackToggle(toggle: Boolean)
    fun trackBack()

    fun trackIndexSelected(index: Int)

    fun trackSearchQuery(query: String)
    fun trackSearchResult(word: String, result: String)

    fun trackFilterToggle(filterTokuKaisoku: Boolean)

    fun trackCancel()
    fun trackCountSelected(count: Int)
    fun trackError(errorMessage: String)
    fun trackErrorDetail(screen: String, errorMessage: String)
    fun trackSettingChanged(value: Boolean)
    fun trackDismiss()
    fun trackPosition(index: Int)
    fun trackShare(to: String)
    fun trackShareTarget(facebook: String, it: String)
    fun trackOptionChanged(value: Boolean)
    fun trackComplete()
    fun trackLinkOpened(url: String)
    fun trackLinkOpenedWithSource(segmentType: String, url: String)

    fun trackVisibilityChanged(visible: Boolean)
    fun trackResume()
    fun trackNotification(notificationName: String)
    fun trackPause()
    fun trackStart()
    fun trackStop()
    fun trackRefresh()
    fun trackLogin()
    fun trackLogout()
    fun trackOpen()
    fun trackClose()
    fun trackPurchase()

    fun trackSubmit()
    fun trackReset()
    fun trackFinish()

    /**
     * @param[value] 乗り換え案内 マップ押下時 解析用文言
     */
    enum class MapType(val value: String) {
        ROUTE("ルート"),
        AREA("エリア")
    }

    /**
     * @param[value] 乗り換え案内 マップ押下時 解析用文言
     */
    enum class MapSegmentType(val value: String) {
        /**
         * Four segment kinds, each with its own label in value.
         */
        DEPARTURE("出発地"),
        ARRIVAL("到着地"),
        TRANSFER("乗り換え"),
        WALKING_ONLY("徒歩のみ")
    }
}
