/*
 * Declares the analytics events the app can record, from app lifecycle through train location,
 * operation status, maps, route search, station info, favorites and many screen open, close and
 * tap events. Callers pass plain strings, ids and the nested enums, each of which exposes its
 * label through value or key. Only the screen-named trackTutorialSkipped has a body, so an
 * implementation must supply every other method. observeTrackingState exposes tracking state as an
 * RxJava Observable of strings.
 */
package jp.co.evvario.jreastapp.common.protocol

import java.util.Date
import io.reactivex.Observable
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo

interface AnalyticsProvider {

    fun trackAppLaunch()

    fun trackAppBackground()

    fun trackAppForeground()

    /**
     * Tells train location, train service, favorite line and consent events which entry point they
     * came from; implementations get the value string, not the constant name.
     */
    enum class TrainLocationSource(val value: String) {
        NONE(""),
        FAVORITE_LINE("\u3088\u304f\u898b\u308b\u8def\u7dda"),
        TRAIN_LOCATION("\u5217\u8eca\u8d70\u884c\u4f4d\u7f6e")
    }

    /**
     * Takes the same nine parameters in the same order as trackTrainLocationDetail, so a call made
     * to the wrong one still compiles. All but source are plain strings, so swapped arguments are
     * not caught either.
     */
    fun trackTrainLocationSelected(
        trainId: String,
        lineId: String,
        lineName: String,
        stationId: String,
        stationName: String,
        direction: String,
        trainType: String,
        status: String,
        source: TrainLocationSource
    )

    fun trackTrainLocationDetail(
        trainId: String,
        lineId: String,
        lineName: String,
        stationId: String,
        stationName: String,
        direction: String,
        trainType: String,
        status: String,
        source: TrainLocationSource
    )

    fun trackTrainLocationOpened()

    fun trackTrainLocationClosed()

    fun trackTrainLocationRefreshed()

    fun trackTrainLocationTapped(trainId: String)

    /**
     * Unlike the other train location screen events, this one records which TrainLocationInfoType
     * was shown and from which source.
     */
    fun trackTrainLocationInfoShown(infoType: TrainLocationInfoType, source: TrainLocationSource)

    fun trackTrainLocationInfoTapped()

    fun trackTrainLocationInfoClosed()

    fun trackOperationStatusOpened()

    fun trackOperationStatusClosed()

    fun trackOperationStatusItemTapped(itemId: String)

    fun trackTrainServiceOpened()

    fun trackTrainServiceClosed()

    /**
     * Takes lineId before trainId, both strings, so argument order is the only guard against
     * swapping them.
     */
    fun trackTrainServiceTappedWithIds(lineId: String, trainId: String, source: TrainLocationSource)

    fun trackTrainServiceLineTapped(lineId: String, stationId: String)

    /**
     * stationId is nullable here, unlike in trackFavoriteLineChosen, so a line can be added
     * without a station.
     */
    fun trackFavoriteLineAdded(lineId: String, stationId: String?)

    fun trackFavoriteLineRemoved(lineId: String)

    fun trackFavoriteLinesEdited()

    /**
     * A second trackFavoriteLineChosen takes three strings; the compiler picks this one only when
     * the third argument is a TrainLocationSource.
     */
    fun trackFavoriteLineChosen(lineId: String, stationId: String, source: TrainLocationSource)

    fun trackMapOpened()

    fun trackMapClosed()

    fun trackMapLayerSelected(layerId: String)

    fun trackMapScreenTapped(mapId: String, screenId: String)

    /**
     * Names the two map kinds for trackMapSegmentTapped, which takes this enum where
     * trackMapScreenTapped takes a plain mapId string.
     */
    enum class MapType(val value: String) {
        ROUTE("\u30eb\u30fc\u30c8"),
        AREA("\u30a8\u30ea\u30a2")
    }

    fun trackMapSegmentTapped(mapId: MapType, segmentId: MapSegmentType)

    fun trackCloseTapped()

    fun trackStationTapped()

    /**
     * Names the map segment passed to trackMapSegmentTapped; each constant carries its own value
     * label.
     */
    enum class MapSegmentType(val value: String) {
        DEPARTURE("\u51fa\u767a\u5730"),
        ARRIVAL("\u5230\u7740\u5730"),
        TRANSFER("\u4e57\u63db"),
        WALKING_ONLY("\u5f92\u6b69")
    }

    /**
     * Tags where a route search came from for trackRouteSearchSource and trackRouteSearchResult.
     * ROUTE_SEARCH and HISTORY carry exactly the same value strings as in
     * RouteSearchFromScreenName, while NONE and FAVORITE_ROUTE exist only here.
     */
    enum class RouteSearchSource(val value: String) {
        NONE(""),
        ROUTE_SEARCH("\u7d4c\u8def\u691c\u7d22"),
        HISTORY("\u691c\u7d22\u5c65\u6b74"),
        FAVORITE_ROUTE("\u3088\u304f\u898b\u308b\u691c\u7d22")
    }

    fun trackRouteSearchOpened()

    fun trackRouteSearchClosed()

    fun trackRouteSearchSource(source: RouteSearchSource)

    /**
     * Only trackRouteSearchParameters takes this enum; trackRouteSearchFromHistory takes a free
     * screenName string instead.
     */
    enum class RouteSearchFromScreenName(val value: String) {
        ROUTE_SEARCH("\u7d4c\u8def\u691c\u7d22"),
        HISTORY("\u691c\u7d22\u5c65\u6b74")
    }

    /**
     * Departure and arrival may be null. Times, time type, search type and the isRailway and isBus
     * flags all arrive as preformatted strings, so the caller decides their format.
     */
    fun trackRouteSearchParameters(
        departureStation: RoutePoint?,
        arrivalStation: RoutePoint?,
        departureTime: String,
        arrivalTime: String,
        timeType: String,
        searchType: String,
        isRailway: String,
        isBus: String,
        fromScreen: RouteSearchFromScreenName,
    )

    fun trackRouteSearchPageChanged(page: Int)

    /**
     * Every field but the page and the count may be null, since a search can lack via stations.
     */
    fun trackRouteSearchResult(
        source: RouteSearchSource?,
        page: Int,
        departure: String?,
        arrival: String?,
        resultCount: Int,
        viaStationCount: Int?,
        viaStation1: String?,
        viaStation2: String?,
        departureTime: String?,
        selectedTime: String?,
        currentTime: Date?,
    )

    /** 経路検索結果の経路数 */
    fun trackRouteResultCount(count: Int)

    fun trackRouteSearchFromHistory(screenName: String)

    fun trackRouteSearchSubmitted()

    fun trackStationInfoOpened()

    fun trackStationInfoClosed()

    /**
     * One of two trackStationInfoOpenedFrom overloads: this one takes ids and a string source, the
     * other a StationInfoKind with a ValStationInfo, so the argument types pick the overload.
     */
    fun trackStationInfoOpenedFrom(
        stationId: String,
        lineId: String,
        source: String,
        screen: StationInfoScreenType
    )

    /**
     * Chosen over the four-argument overload by its StationInfoKind parameter and its fifth
     * argument.
     */
    fun trackStationInfoTapped(
        stationId: String,
        lineId: String,
        stationName: String,
        type: StationInfoKind,
        screen: StationInfoScreenType
    )

    /**
     * stationName comes first and stationId second here, the reverse of the other overload, and
     * all three leading parameters are strings, so swapped values still compile.
     */
    fun trackStationInfoTapped(
        stationName: String,
        stationId: String,
        jrStationId: String,
        screen: StationInfoScreenType
    )

    fun trackStationInfoSearched(stationId: String)

    /**
     * Takes the whole ValStationInfo with its kind and screen; the three-argument
     * trackStationInfoOpenedFrom takes the same three types in the same order under another name,
     * so a call aimed at one can land on the other.
     */
    fun trackStationInfoDetail(type: StationInfoKind, screen: StationInfoScreenType, info: ValStationInfo)

    /** 駅情報の種別ページを開いた(経路詳細などから)。 */
    fun trackStationInfoOpenedFrom(kind: StationInfoKind, screenType: StationInfoScreenType, station: ValStationInfo)

    /** エキコンのカテゴリを選んだ。 */
    fun trackFavoriteLineChosen(stationCode: String, stationName: String, categoryName: String)

    fun trackStationInfoFavorited(stationId: String)

    fun trackStationInfoUnfavorited()

    fun trackFavoriteOpened()

    /**
     * Lists the buttons reported through trackTappedTarget. The key string is what the enum
     * carries, and keys do not follow the constant names: TAPPED_FAVORITE_LINE_DETAILS_OPE_STA_BTN
     * has the key tapped_fav_line_details_opesta_btn, so keys cannot be derived from names.
     */
    enum class AnalyticsTappedTarget(val key: String) {
        TAPPED_OPE_STA_INTAB_FAVORITE_LINE_BTN("tapped_ope_sta_intab_fav_line_btn"),
        TAPPED_OPE_STA_INTAB_TRAIN_SERVICE_BTN("tapped_ope_sta_intab_train_service_btn"),
        TAPPED_OPE_STA_INTAB_TRAIN_LOCATION_BTN("tapped_ope_sta_intab_train_location_btn"),
        TAPPED_TRAIN_SERVICE_LINE_CARD_BTN("tapped_train_service_line_card_btn"),
        TAPPED_TRAIN_SERVICE_LINE_MAP_BTN("tapped_train_service_line_map_btn"),
        TAPPED_TRAIN_SERVICE_OTHER_TRANSFER_BTN("tapped_train_service_other_transfer_btn"),
        TAPPED_FAVORITE_LINE_DETAILS_OPE_STA_BTN("tapped_fav_line_details_opesta_btn"),
        TAPPED_FAVORITE_LINE_DETAILS_TRAIN_LOCA_BTN("tapped_fav_line_details_trainloca_btn"),
        TAPPED_FAVORITE_LINE_DETAILS_TRANSFER_BTN("tapped_fav_line_details_transfer_btn"),
        TAPPED_TRAIN_LOCATION_RELOAD("tapped_train_location_reload"),
        TAPPED_ROUTE_SEARCH_ALL("tapped_route_search_all"),
        TAPPED_ROUTE_SEARCH_EARLY("tapped_route_search_early"),
        TAPPED_ROUTE_SEARCH_EASY("tapped_route_search_easy"),
        TAPPED_ROUTE_SEARCH_LOWPRICE("tapped_route_search_lowprice")
    }

    fun trackTappedTarget(target: AnalyticsTappedTarget)

    fun trackFavoriteSaved()

    /**
     * The two Int and three String parameters are positional, so scId and id, or scName and name,
     * can be swapped without a compile error.
     */
    fun trackFavoriteSelected(station: String, scId: Int, scName: String, id: Int, name: String)

    fun trackFavoriteEdited()

    fun trackFavoriteRemoved()

    fun trackFavoriteClosed()

    fun trackRouteMapOpened()

    fun trackRouteMapClosed()

    fun trackRouteMapTapped()

    fun trackRouteListOpened()

    fun trackRouteListClosed()

    fun trackRouteListRefreshed()

    fun trackRouteSelected(id: String)

    fun trackRouteDeselected()

    fun trackRouteCleared()

    fun trackHistoryOpened()

    fun trackHistorySelected(id: String, type: String, source: String)

    fun trackNewsOpened()

    fun trackNewsTapped(newsId: String)

    fun trackNewsShared(newsId: String, shareType: String)

    fun trackAlertOpened()

    fun trackAlertClosed()

    fun trackAlertTapped()

    fun trackMenuOpened()

    fun trackMenuClosed()

    fun trackMenuTapped()

    fun trackProfileOpened()

    fun trackProfileTapped(menuId: String)

    fun trackProfileClosed()

    fun trackCouponOpened()

    fun trackCouponClosed()

    fun trackCouponTapped()

    fun trackHelpOpened()

    fun trackHelpPageViewed(page: Int)

    fun trackHelpClosed()

    fun trackContactOpened()

    /**
     * imagesAttached is a string rather than a Boolean, so the caller chooses its encoding.
     */
    fun trackContactSubmitted(userId: String, userName: String, message: String, imagesAttached: String, featureName: String)

    fun trackContactTapped(menuId: String)

    fun trackSearchOpened()

    fun trackSearchQuery(provider: String, status: String)

    /** 運賃内訳で座席 (料金) の種類を変えた。 */
    fun trackChargeChanged(chargeName: String)

    fun trackSearchCleared()

    /**
     * Only config is typed as SearchType; count, range and distance are strings, so any number
     * formatting happens at the call site.
     */
    fun trackSearchTypeUsed(mode: String, config: SearchType, count: String, range: String, distance: String)

    fun trackSearchTypeCleared()

    fun trackSearchTypeReset()

    fun trackReloadStarted()

    fun trackReloadCompleted()

    fun trackReloadFailed( error: String)

    fun trackShareOpened()

    fun trackShareSent(type: String, target: String, source: String)

    fun trackShareFailed(target: String)

    fun trackLinkTapped(target: String)

    fun trackFilterOpened()

    fun trackFilterApplied(feature: String)

    fun trackFilterReset()

    fun trackErrorShown(feature: String)

    fun trackErrorDismissed()

    fun trackErrorDetails(type: String, feature: String)

    fun trackDownloadStarted()

    fun trackDownloadFailed( error: String)

    fun trackDownloadSource(type: String, target: String, feature: String)

    fun trackTransferGuide( type: String, target: String, feature: String)

    fun trackTransferGuideClosed()

    fun trackDelayInfo( type: String, target: String, provider: String, feature: String)

    fun trackDelayInfoClosed()

    fun trackBannerShown()

    fun trackBannerTapped(type: String, from: String)

    fun trackHomeOpened()

    fun trackHomeClosed()

    fun trackHomeItemTapped( type: String)

    /**
     * withAccessibility is the only Boolean parameter in the interface; other flag-like values,
     * such as enabled in trackRouteFlagChanged, are strings.
     */
    fun trackWalkingFlagClosed(
        tab: String,
        withAccessibility: Boolean,
        type: String
    )

    fun trackWalkingAltFlagClosed()

    fun trackRouteFlagChanged( version: String, type: String, enabled: String)

    fun trackFavoriteTransferFlagChanged( version: String, type: String, enabled: String)

    fun trackRouteSearchFlagFFConfig( config: String)

    fun trackBackgroundDataDelivery( event: String)

    fun trackBackgroundDataDeliveryClosed()

    fun trackTermsAgreement( result: String)

    fun trackPageViewed( screenId: String)

    fun trackPageClosed()

    fun trackPageRefreshed()

    /**
     * Takes a map of keys to values of any type rather than separate parameters.
     */
    fun trackCustomEvent( eventName: Map<String, Any>)

    fun trackSettingsOpened()

    fun trackSettingsSaved()

    fun trackSettingsClosed()

    fun trackLoginStarted()

    fun trackLoginCompleted()

    fun trackLogoutStarted()

    fun trackPermissionRequested()

    fun trackPermissionResult(
        type: String,
        id: Int,
        target: String,
        result: Int,
        source: String
    )

    fun trackPermissionDenied()

    fun trackConsentShown(version: String)

    fun trackConsentAccepted()

    /**
     * Reuses TrainLocationSource for consent events, so a new constant there also becomes a
     * possible source here.
     */
    fun trackConsentSource(type: String, target: String, source: TrainLocationSource)

    fun trackRatingPrompted()

    fun trackRatingSubmitted(rating: String, category: String, feature: String)

    fun trackRatingDismissed()

    fun trackUpdatePrompted()

    fun trackUpdateAccepted()

    fun trackUpdateDismissed()

    fun trackMessageShown( id: String)

    fun trackMessageTapped(type: String, from: String)

    fun trackMessageDismissed()

    fun trackOnboardingStep( type: String)

    fun trackOnboardingCompleted()

    fun trackOnboardingSkipped()

    fun trackTutorialStarted()

    fun trackTutorialStepped(type: String, step: Int, from: String, total: Int, more: String)

    fun trackTutorialSkipped()

    /** 画面名付きの記録: 画面名を持たない実装では trackTutorialSkipped() と同じ */
    fun trackTutorialSkipped(screenName: String) = trackTutorialSkipped()

    /**
     * The only method that returns a value: an RxJava Observable of strings that callers subscribe
     * to.
     */
    fun observeTrackingState(): Observable<String>
}
