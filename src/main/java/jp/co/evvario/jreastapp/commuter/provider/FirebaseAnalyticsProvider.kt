/*
 * Turns app-level tracking calls into Firebase Analytics events and user properties, logging most
 * of them through Timber as well. Each public method builds an item-ID key from the private
 * ArgsKeys enum and looks up the Firebase event name in eventNameMap and parameter names in
 * parameterNameMap. It then fills a Bundle and passes it to logEvent, or calls setUserProperty.
 * The only shared state is the lateinit firebaseAnalytics instance, so initialize must succeed
 * before any tracking method runs. The favorite-lines repository, the parser and the user-settings
 * repository are consulted only where a method needs a count, a route-point type or the opt-out
 * flag.
 */
package jp.co.evvario.jreastapp.commuter.provider

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.evvario.jreastapp.commuter.BuildConfig
import jp.co.evvario.jreastapp.commuter.TestApp
import jp.co.evvario.jreastapp.commuter.model.FavoriteRoute
import jp.co.evvario.jreastapp.commuter.model.RailwayLine
import jp.co.evvario.jreastapp.commuter.model.RoutePoint
import jp.co.evvario.jreastapp.commuter.model.RoutePointType
import jp.co.evvario.jreastapp.commuter.repository.AnalyticsDeviceInfo
import jp.co.evvario.jreastapp.commuter.repository.FavoriteLinesRepository
import jp.co.evvario.jreastapp.commuter.repository.UserSettingsRepository
import jp.co.evvario.jreastapp.commuter.trainlocation.TrainLocationInfo
import timber.log.Timber

/**
 * Implements AnalyticsProvider on top of one FirebaseAnalytics instance. Every override assumes
 * initialize has already returned this; before that, touching firebaseAnalytics throws
 * UninitializedPropertyAccessException.
 */
class FirebaseAnalyticsProvider(
    private val favoriteLinesRepository: FavoriteLinesRepository,
    private val firebaseAnalyticsParser: FirebaseAnalyticsParser,
    private val userSettingsRepository: UserSettingsRepository
): AnalyticsProvider {

    companion object {
        /**
         * The key strings are shared by both lookup maps. Some keys appear only in eventNameMap
         * (screens and taps), some only in parameterNameMap (bundle parameters and user
         * properties), and a few, such as DEPARTURE_STATION, are reused by more than one event. A
         * key with no map entry leads to a skipped event or a `!!` failure, depending on the
         * method.
         */
        private enum class ArgsKeys(val key: String) {
            SEND_VIEW_HOME_EVENT_TO_ANALYTICS("sendViewHomeEventToAnalytics"),
            VIEW_SEARCH_RESULTS("viewSearchResults"),
            VIEW_ROUTE_DETAIL("viewRouteDetail"),
            VIEW_SERVICE_STATUS("viewServiceStatus"),
            VIEW_FAVORITE_ROUTE_DETAIL("viewFavoriteRouteDetail"),
            VIEW_REGISTER_POPUP("viewRegisterPopup"),
            DID_TAP_DELETE_AND_REGISTER_BUTTON("didTapDeleteAndRegisterButton"),
            VIEW_SETTINGS("viewSettings"),
            DID_TAP_SEARCH_BUTTON("didTapSearchButton"),
            DID_TAP_REGISTER_ROUTE_BUTTON("didTapRegisterRouteButton"),
            DID_TAP_DELETED_MY_ROUTE_BUTTON("didTapDeletedMyRouteButton"),
            DID_TAP_TIMETABLE_BUTTON("didTapTimetableButton"),
            VIEW_TIMETABLES("viewTimetables"),
            DID_TAP_FARE_SETTING_BUTTON("didTapFareSettingButton"),
            DID_TAP_TRANSFER_TIME_SETTING_BUTTON("didTapTransferTimeSettingButton"),
            DID_TAP_CONTACT("didTapContact"),
            DID_TAP_CONTACT_OPTION("didTapContactOption"),
            DID_TAP_FEEDBACK_BUTTON("didTapFeedbackButton"),
            NUMBER_OF_RESULTS("numberOfResults"),
            NUMBER_OF_DELAYED_LINES("numberOfDelayedLines"),
            DEPARTURE_STATION("departureStation"),
            DEPARTURE_ROUTE_POINT_TYPE("departureRoutePointType"),
            DEPARTURE_STATION_CODE("departureStationCode"),
            ARRIVAL_STATION("arrivalStation"),
            ARRIVAL_ROUTE_POINT_TYPE("arrivalRoutePointType"),
            ARRIVAL_STATION_CODE("arrivalStationCode"),
            SELECTED_TIME("selectedTime"),
            DEPARTURE_OR_ARRIVAL("departureOrArrival"),
            ERROR_MESSAGE("errorMessage"),
            FAVORITE_ROUTE_COUNT("favoriteRouteCount"),
            EXPRESS_SETTING("express_setting"),
            NORMAL_BUS_SETTING("local_bus_setting"),
            EXPRESS_BUS_SETTING("express_bus_setting"),
            PLANE_SETTING("plane_setting"),
            FARE_SETTING("fareSetting"),
            TRANSFER_TIME_SETTING("transferTimeSetting"),
            REFERRER("referrer"),
            FIRST_VIA_STATION("firstViaStation"),
            FIRST_VIA_STATION_CODE("firstViaStationCode"),
            SECOND_VIA_STATION("secondViaStation"),
            SECOND_VIA_STATION_CODE("secondViaStationCode"),
            DEPARTURE_AND_ARRIVAL_LIST("departureAndArrivalList"),
            VIEW_TRAIN_SERVICE_AREA("viewTrainServiceArea"),
            DID_TAP_BOTTOM_TAB_ROUTE_SEARCH("didTapRouteSearchTab"),
            DID_TAP_BOTTOM_TAB_TRAIN_SERVICE("didTapTrainServiceTab"),
            DID_TAP_BOTTOM_TAB_TRAIN_LOCATION("didTapTrainLocationTab"),
            DID_TAP_BOTTOM_TAB_STATION_INFO("didTapBottomTabStationInfo"),
            DID_TAP_BOTTOM_TAB_OTHERS("didTapBottomTabOthers"),
            VIEW_TRAIN_LOCATION_DETAIL("didTapTrainLocationDetail"),
            REGISTERED_FAVORITE_LINE("registeredFavoriteLine"),
            FAVORITE_LINES_COUNT("favoriteLinesCount"),
            DID_TAP_TAKE_OVER_MENU("didTapTakeOverMenu"),
            VIEW_STATION_INFO("viewStationInfo"),
            VIEW_STATION_INFO_WITH_KIND("viewStationInfoWithKind"),
            DID_TAP_OTHER_ITEM("didTapOtherItem"),
            DID_TAP_CAPTURE_BUTTON("didTapCaptureButton"),
            DID_TAP_EKINET_BUTTON("didTapEkinetButton"),
            DID_TAP_CONFIRM_SUICA_BUTTON("didTapConfirmSuicaButton"),
            VIEW_BALANCE_OF_SUICA("view_balance_of_suica"),
            DID_TAP_CAMPAIGN_BANNER("didTapCampaignBanner"),
            STATION_INFO_NAME("station_info_name"),
            STATION_INFO_KIND("station_info_kind"),
            BUTTON_NAME("buttonName"),
            LINE_PAGE_NAME("line_page_name"),
            LINE_NAME("line_name"),
            LINE_SECTION_NAME("line_section_name"),
            TRAIN_SERVICE_AREA_NAME("area_name"),
            TRAIN_SERVICE_AREA_TOHOKU("trainServiceAreaTohoku"),
            TRAIN_SERVICE_AREA_KANTO("trainServiceAreaKanto"),
            TRAIN_SERVICE_AREA_SHINETSU("trainServiceAreaShinetsu"),
            TRAIN_SERVICE_AREA_SHINKANSEN("trainServiceAreaShinkansen"),
            TRAIN_SERVICE_AREA_TOKKYU("trainServiceAreaTokkyu"),
            VIEWED_MAP("viewedMap"),
            VIEWED_MAP_MAP_TYPE("mapType"),
            VIEWED_MAP_SEGMENT_TYPE("segmentType"),
            DID_TAP_TRAIN_INFO_HOME_PAGE_LINK("didTapTrainInfoHomePageLink"),
            VIEWED_PRICE_BREAK_DOWN("viewedPriceBreakDown"),
            DID_CHANGE_CHARGE_TYPE("didChangeChargeType"),
            DID_CHANGE_CHARGE_TYPE_NAME("didChageChargeTypeName"),
            ON_WEBVIEW_ERROR("on_webview_error"),
            ON_WEBVIEW_ERROR_AUTH_ID("on_webview_error_auth_id"),
            ON_WEBVIEW_ERROR_URI("on_webview_error_uri"),
            ON_WEBVIEW_ERROR_DESCRIPTION("on_webview_error_description"),
            REAL_TIME_SETTING("realtime_setting"),
            VIEWED_REALTIME_DETAILS("viewed_realtime_details"),
            SIGNED_UP_REALTIME("signed_up_realtime"),
            VIEWED_ANA("viewed_ana"),
        }
    }
    /**
     * Assigned only inside initialize for the debug, release and handy build types when the
     * context is not TestApp. In every other case it stays unset, and the caller gets null back
     * instead of a provider.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Maps an ArgsKeys string to the event name that is sent to Firebase and also stored as
     * ITEM_NAME. The VIEW_STATION_INFO and DID_TAP_CONTACT_OPTION values hold one %s, which
     * String.format fills in trackError and trackShare. Methods that read this map with `!!` fail
     * if their key is removed.
     */
    private val eventNameMap = mapOf(
        ArgsKeys.SEND_VIEW_HOME_EVENT_TO_ANALYTICS.key to "Home画面にいる",
        ArgsKeys.VIEW_SEARCH_RESULTS.key to "ルート検索結果を表示した",
        ArgsKeys.VIEW_ROUTE_DETAIL.key to "ルート詳細画面にいる",
        ArgsKeys.VIEW_SERVICE_STATUS.key to "運行情報モーダル画面にいる",
        ArgsKeys.VIEW_FAVORITE_ROUTE_DETAIL.key to "Favorite画面にいる",
        ArgsKeys.VIEW_REGISTER_POPUP.key to "再登録を促す吹き出しが表示された",
        ArgsKeys.DID_TAP_DELETE_AND_REGISTER_BUTTON.key to "このルートを削除して再登録ボタンを押した",
        ArgsKeys.VIEW_SETTINGS.key to "設定画面にいる",
        ArgsKeys.DID_TAP_SEARCH_BUTTON.key to "viewed_route_search",
        ArgsKeys.DID_TAP_REGISTER_ROUTE_BUTTON.key to "登録ボタンを押した",
        ArgsKeys.DID_TAP_DELETED_MY_ROUTE_BUTTON.key to "削除ボタンを押した",
        ArgsKeys.DID_TAP_TIMETABLE_BUTTON.key to "時刻表を見るボタンを押した",
        ArgsKeys.VIEW_TIMETABLES.key to "時刻表画面にいる",
        ArgsKeys.DID_TAP_FARE_SETTING_BUTTON.key to "運賃設定ボタンを押した",
        ArgsKeys.DID_TAP_TRANSFER_TIME_SETTING_BUTTON.key to "歩く速度ボタンを押した",
        ArgsKeys.DID_TAP_FEEDBACK_BUTTON.key to "フィードバックを送るを押した",
        ArgsKeys.VIEW_TRAIN_SERVICE_AREA.key to "viewed_service_status",
        ArgsKeys.DID_TAP_BOTTOM_TAB_ROUTE_SEARCH.key to "経路検索タブを押した",
        ArgsKeys.DID_TAP_BOTTOM_TAB_TRAIN_SERVICE.key to "運行情報タブを押した",
        ArgsKeys.DID_TAP_BOTTOM_TAB_TRAIN_LOCATION.key to "列車走行位置タブを押した",
        ArgsKeys.DID_TAP_BOTTOM_TAB_STATION_INFO.key to "駅情報タブを押した",
        ArgsKeys.DID_TAP_BOTTOM_TAB_OTHERS.key to "もっと見るタブを押した",
        ArgsKeys.VIEW_TRAIN_LOCATION_DETAIL.key to "viewed_train_location",
        ArgsKeys.REGISTERED_FAVORITE_LINE.key to "added_favorite_line",
        ArgsKeys.DID_TAP_TAKE_OVER_MENU.key to "データ引継ぎを押した",
        ArgsKeys.VIEW_STATION_INFO.key to "%sの駅情報を表示した",
        ArgsKeys.VIEW_STATION_INFO_WITH_KIND.key to "viewed_station_info",
        ArgsKeys.DID_TAP_OTHER_ITEM.key to "viewed_more",
        ArgsKeys.DID_TAP_CAPTURE_BUTTON.key to "スクリーンショットボタンを押した",
        ArgsKeys.DID_TAP_EKINET_BUTTON.key to "えきねっとへを押した_ルート詳細から_",
        ArgsKeys.DID_TAP_CONFIRM_SUICA_BUTTON.key to "読取開始ボタンを押した_fromSuica残額確認",
        ArgsKeys.VIEW_BALANCE_OF_SUICA.key to "Suica残額を表示した",
        ArgsKeys.DID_TAP_CAMPAIGN_BANNER.key to "Izukoへのリンクを押した_ルート詳細から_",
        ArgsKeys.DID_TAP_CONTACT.key to "お問い合わせを押した",
        ArgsKeys.DID_TAP_CONTACT_OPTION.key to "%sへの問合せボタンを押した",
        ArgsKeys.VIEWED_MAP.key to "viewed_map",
        ArgsKeys.DID_TAP_TRAIN_INFO_HOME_PAGE_LINK.key to "viewed_train_info_home_page",
        ArgsKeys.VIEWED_PRICE_BREAK_DOWN.key to "viewed_price_breakdown",
        ArgsKeys.DID_CHANGE_CHARGE_TYPE.key to "changed_charge",
        ArgsKeys.ON_WEBVIEW_ERROR.key to "on_webview_error",
        ArgsKeys.VIEWED_REALTIME_DETAILS.key to "viewed_realtime_details",
        ArgsKeys.SIGNED_UP_REALTIME.key to "signed_up_realtime",
        ArgsKeys.VIEWED_ANA.key to "viewed_ana",
    )
    /**
     * Maps an ArgsKeys string to a bundle parameter name or a user-property name. The five
     * TRAIN_SERVICE_AREA_* entries are the exception: trackCountSelected reads them as area-name
     * values rather than parameter names. setUserProperty callers unwrap with `!!` or getValue, so
     * a missing entry throws.
     */
    private val parameterNameMap = mapOf(
        ArgsKeys.NUMBER_OF_RESULTS.key to "検索結果件数",
        ArgsKeys.NUMBER_OF_DELAYED_LINES.key to "遅延路線数",
        ArgsKeys.DEPARTURE_STATION.key to "from_name",
        ArgsKeys.DEPARTURE_STATION_CODE.key to "from_code",
        ArgsKeys.DEPARTURE_ROUTE_POINT_TYPE.key to "from_type",
        ArgsKeys.ARRIVAL_STATION.key to "to_name",
        ArgsKeys.ARRIVAL_STATION_CODE.key to "to_code",
        ArgsKeys.ARRIVAL_ROUTE_POINT_TYPE.key to "to_type",
        ArgsKeys.SELECTED_TIME.key to "time",
        ArgsKeys.DEPARTURE_OR_ARRIVAL.key to "time_kind",
        ArgsKeys.ERROR_MESSAGE.key to "メッセージ",
        ArgsKeys.FAVORITE_ROUTE_COUNT.key to "お気に入り登録件数",
        ArgsKeys.FARE_SETTING.key to "運賃設定",
        ArgsKeys.TRANSFER_TIME_SETTING.key to "歩く速度",
        ArgsKeys.REFERRER.key to "遷移元",
        ArgsKeys.FIRST_VIA_STATION.key to "via1_name",
        ArgsKeys.FIRST_VIA_STATION_CODE.key to "via1_code",
        ArgsKeys.SECOND_VIA_STATION.key to "via2_name",
        ArgsKeys.SECOND_VIA_STATION_CODE.key to "via2_code",
        ArgsKeys.DEPARTURE_AND_ARRIVAL_LIST.key to "出発駅_到着駅",
        ArgsKeys.STATION_INFO_NAME.key to "station_name",
        ArgsKeys.STATION_INFO_KIND.key to "information_kind",
        ArgsKeys.BUTTON_NAME.key to "button_name",
        ArgsKeys.LINE_PAGE_NAME.key to "line_page_name",
        ArgsKeys.LINE_NAME.key to "line_name",
        ArgsKeys.LINE_SECTION_NAME.key to "line_section_name",
        ArgsKeys.TRAIN_SERVICE_AREA_NAME.key to "area_name",
        ArgsKeys.TRAIN_SERVICE_AREA_TOHOKU.key to "東北エリア",
        ArgsKeys.TRAIN_SERVICE_AREA_KANTO.key to "関東エリア",
        ArgsKeys.TRAIN_SERVICE_AREA_SHINETSU.key to "信越エリア",
        ArgsKeys.TRAIN_SERVICE_AREA_SHINKANSEN.key to "新幹線",
        ArgsKeys.TRAIN_SERVICE_AREA_TOKKYU.key to "在来線特急",
        ArgsKeys.FAVORITE_LINES_COUNT.key to "favorite_lines_count",
        ArgsKeys.VIEWED_MAP_MAP_TYPE.key to "map_type",
        ArgsKeys.VIEWED_MAP_SEGMENT_TYPE.key to "segment",
        ArgsKeys.DID_CHANGE_CHARGE_TYPE_NAME.key to "charge_type",
        ArgsKeys.ON_WEBVIEW_ERROR_AUTH_ID.key to "auth_id_log",
        ArgsKeys.ON_WEBVIEW_ERROR_URI.key to "url_log",
        ArgsKeys.ON_WEBVIEW_ERROR_DESCRIPTION.key to "network_log",
        ArgsKeys.EXPRESS_SETTING.key to "express_setting",
        ArgsKeys.NORMAL_BUS_SETTING.key to "local_bus_setting",
        ArgsKeys.EXPRESS_BUS_SETTING.key to "express_bus_setting",
        ArgsKeys.PLANE_SETTING.key to "plane_setting",
        ArgsKeys.REAL_TIME_SETTING.key to "realtime_setting"
    )

    /**
     * Returns this only for the three listed build types running under a non-test Application, and
     * null otherwise. On success, firebaseAnalytics is set and tracking methods become usable.
     * Collection is switched on only for users who have not opted out. It is never switched off
     * here; that happens only in trackFinish.
     */
    fun initialize(context: Context): AnalyticsProvider? {
        when (BuildConfig.BUILD_TYPE) {
            "debug", "release", "handy" -> {
                // The check comes before FirebaseApp.initializeApp, so under TestApp no Firebase
                // setup happens at all and firebaseAnalytics stays uninitialized.
                if (context is TestApp) return null
                FirebaseApp.initializeApp(context)
                firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                Timber.tag("FirebaseAnalyticsEvent").a("instanceId:${firebaseAnalytics.firebaseInstanceId}")
                val info = AnalyticsDeviceInfo(context)
                // Opted-out users get neither the call with the device-derived analyticsId nor the
                // explicit enable. Collection stays in whatever state Firebase already holds.
                if (!userSettingsRepository.isAnalyticsOptedOut()) {
                    firebaseAnalytics.a(info.analyticsId())
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                }
            }
            else -> return null
        }
        // Returning the same instance lets callers chain or store the provider only when setup
        // actually ran.
        return this
    }

    /**
     * Logs the DID_TAP_CAPTURE_BUTTON event with ITEM_ID set to the key and ITEM_NAME set to the
     * mapped name. The ?.let skips the event silently if the key has no map entry.
     */
    override fun trackLaunch() {
        Timber.tag("FirebaseLogEvent").a("スクリーンショットボタンを押した")
        val itemId = ArgsKeys.DID_TAP_CAPTURE_BUTTON.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the DID_TAP_OTHER_ITEM event and attaches the tapped menu title, after sanitizeName, as
     * the button_name parameter. The title itself does not change the event name, so all menu taps
     * share one event and differ only by that parameter.
     */
    override fun trackScreen(menuTitle: String) {
        Timber.tag("FirebaseLogEvent").a("%sを押した_fromもっと見る", menuTitle)
        val itemIdOnly = sanitizeName(menuTitle)
        val itemNameOnly = ArgsKeys.DID_TAP_OTHER_ITEM.key
        eventNameMap[itemNameOnly]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemNameOnly)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            bundle.putString(parameterNameMap[ArgsKeys.BUTTON_NAME.key], itemIdOnly)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Rewrites a display string so it can be used as an analytics value: parentheses, the middle
     * dot and slashes become underscores, and spaces are dropped. The replacements run in order;
     * for example "Foo (Bar)/Baz" becomes "Foo _Bar_/Baz", then "Foo_Bar_/Baz", then
     * "Foo_Bar__Baz". Other characters pass through unchanged, and an empty input returns empty.
     */
    private fun sanitizeName(itemId: String) : String {
        return itemId
            .replace("(", "_")
            .replace(")", "_")
            .replace("・", "_")
            .replace(" ", "")
            .replace("/", "_")
    }
    /**
     * Logs the DID_CHANGE_CHARGE_TYPE event and passes the caller's string unchanged as the
     * charge_type parameter. Unlike trackScreen, no sanitizing is applied.
     */
    override fun trackSearchQuery(name: String) {
        val itemId = ArgsKeys.DID_CHANGE_CHARGE_TYPE.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            bundle.putString(parameterNameMap[ArgsKeys.DID_CHANGE_CHARGE_TYPE_NAME.key], name)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the DID_TAP_TAKE_OVER_MENU event with only ITEM_ID and ITEM_NAME and no extra
     * parameters.
     */
    override fun trackStart() {
        Timber.tag("FirebaseLogEvent").a("データ引継ぎを押した")
        val itemId = ArgsKeys.DID_TAP_TAKE_OVER_MENU.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the DID_TAP_CAMPAIGN_BANNER event with no extra parameters. The Timber text differs
     * from the mapped event name, so Logcat output and the Firebase event name do not match
     * character for character.
     */
    override fun trackResume() {
        Timber.tag("FirebaseLogEvent").a("Izukoへのリンクを押した（ルート詳細から）")
        val itemId = ArgsKeys.DID_TAP_CAMPAIGN_BANNER.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Sends the VIEW_ROUTE_DETAIL event under its base name. viewTypeName is appended only to
     * ITEM_NAME, so the variants share one event name.
     */
    override fun trackTabSelectedWithLabel(delayedLineCount: Int, viewTypeName: String) {
        Timber.tag("FirebaseLogEvent").a("ルート詳細画面にいる(%s),遅延路線数:%d", viewTypeName, delayedLineCount)
        val itemId = ArgsKeys.VIEW_ROUTE_DETAIL.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            // With an event name E and a viewTypeName "list", ITEM_NAME becomes "E_list". The
            // delayed-line count goes in as an Int parameter, not a string.
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "${it}_$viewTypeName")
            bundle.putInt(parameterNameMap[ArgsKeys.NUMBER_OF_DELAYED_LINES.key], delayedLineCount)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the DID_TAP_TRANSFER_TIME_SETTING_BUTTON event with no extra parameters.
     */
    override fun trackPause() {
        Timber.tag("FirebaseLogEvent").a("歩く速度ボタンを押した")
        val itemId = ArgsKeys.DID_TAP_TRANSFER_TIME_SETTING_BUTTON.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Does two things with the same pair of values. It logs one VIEW_SETTINGS event carrying both
     * as parameters, and it stores both as user properties so that later events are tagged with
     * them. Unlike most methods here, there is no ?.let guard: the key must stay in eventNameMap,
     * or the `!!` on logEvent throws.
     */
    override fun trackSearchResult(fareSetting: String, transferTimeSetting: String) {
        Timber.tag("FirebaseLogEvent").a("設定画面にいる,運賃設定:%s,歩く速度:%s", fareSetting, transferTimeSetting)
        Timber.tag("FirebaseLogEvent").a("People属性,運賃設定:%s,歩く速度:%s", fareSetting, transferTimeSetting)
        val itemId = ArgsKeys.VIEW_SETTINGS.key
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        // toString on the nullable lookup would yield the text "null" if the key were absent. With
        // the entry present, it is just the mapped event name.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventNameMap[itemId].toString())
        bundle.putString(parameterNameMap[ArgsKeys.FARE_SETTING.key], fareSetting)
        bundle.putString(parameterNameMap[ArgsKeys.TRANSFER_TIME_SETTING.key], transferTimeSetting)
        firebaseAnalytics.logEvent(eventNameMap[itemId]!!, bundle)
        // Uses the same parameter names as the event parameters above, so the user property and
        // the event parameter share a name. trackLabel and trackNotification set these same two
        // properties on their own.
        firebaseAnalytics.setUserProperty(parameterNameMap[ArgsKeys.FARE_SETTING.key]!!, fareSetting)
        firebaseAnalytics.setUserProperty(parameterNameMap[ArgsKeys.TRANSFER_TIME_SETTING.key]!!, transferTimeSetting)
    }

    /**
     * Logs the VIEW_SEARCH_RESULTS event with the result count as an Int parameter. A count of
     * zero is sent like any other value.
     */
    override fun trackPosition(count: Int) {
        Timber.tag("FirebaseLogEvent").a("ルート検索結果を表示した,検索結果件数:%d", count)
        val itemId = ArgsKeys.VIEW_SEARCH_RESULTS.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            bundle.putInt(parameterNameMap[ArgsKeys.NUMBER_OF_RESULTS.key], count)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Maps a bottom-tab index to its own event: 0 route search, 1 train service, 2 train location,
     * 3 station info, 4 others. For example, position 2 selects the
     * DID_TAP_BOTTOM_TAB_TRAIN_LOCATION key and logs that key's mapped name.
     */
    override fun trackIndexSelected(position: Int) {
        Timber.tag("FirebaseLogEvent").a("タブを押した,position:%d", position)
        val bundle = Bundle()
        // This ITEM_ID is overwritten further down by the tab key, because Bundle keeps only the
        // last value put for a key. The "position:N" text therefore never reaches Firebase for
        // positions 0 to 4.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "position:$position")
        val itemId = when (position) {
            0 -> {
                ArgsKeys.DID_TAP_BOTTOM_TAB_ROUTE_SEARCH.key
            }
            1 -> {
                ArgsKeys.DID_TAP_BOTTOM_TAB_TRAIN_SERVICE.key
            }
            2 -> {
                ArgsKeys.DID_TAP_BOTTOM_TAB_TRAIN_LOCATION.key
            }
            3 -> {
                ArgsKeys.DID_TAP_BOTTOM_TAB_STATION_INFO.key
            }
            4 -> {
                ArgsKeys.DID_TAP_BOTTOM_TAB_OTHERS.key
            }
            else -> {
                // Any index outside 0..4, including negatives, returns before anything is sent.
                // The Timber line above has already run by then.
                return
            }
        }
        val label = eventNameMap[itemId]
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, label)
        // All five tab keys have entries in eventNameMap, so the `!!` holds for every index that
        // gets this far.
        firebaseAnalytics.logEvent(label!!, bundle)
    }

    /**
     * Converts an area code from 1 to 5 into an area name taken from parameterNameMap. For
     * example, code 2 reads the TRAIN_SERVICE_AREA_KANTO entry. That name becomes both ITEM_NAME
     * and the area_name parameter of a VIEW_TRAIN_SERVICE_AREA event.
     */
    override fun trackCountSelected(areaCode: Int) {
        Timber.tag("FirebaseLogEvent").a("運行情報を表示した,AreaCode:%d", areaCode)
        val areaName = when (areaCode) {
            1 -> {
                parameterNameMap[ArgsKeys.TRAIN_SERVICE_AREA_TOHOKU.key]
            }
            2 -> {
                parameterNameMap[ArgsKeys.TRAIN_SERVICE_AREA_KANTO.key]
            }
            3 -> {
                parameterNameMap[ArgsKeys.TRAIN_SERVICE_AREA_SHINETSU.key]
            }
            4 -> {
                parameterNameMap[ArgsKeys.TRAIN_SERVICE_AREA_SHINKANSEN.key]
            }
            5 -> {
                parameterNameMap[ArgsKeys.TRAIN_SERVICE_AREA_TOKKYU.key]
            }
            else -> {
                // Codes outside 1..5, including 0, send nothing.
                return
            }
        }
        val itemId = ArgsKeys.VIEW_TRAIN_SERVICE_AREA.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            // Here ITEM_ID is stored as an Int, the raw area code, whereas every other method
            // stores a String key under ITEM_ID.
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, areaCode)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, areaName)
            bundle.putString(parameterNameMap[ArgsKeys.TRAIN_SERVICE_AREA_NAME.key], areaName)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Records the express-bus setting only as a user property, with the text "ON" or "OFF". No
     * event is logged. The next four methods follow the same pattern, each for its own property
     * name.
     */
    override fun trackFilterToggle(isEnable: Boolean) {
        val status = if (isEnable) "ON" else "OFF"
        Timber.tag("FirebaseLogEvent").a("People属性,高速バス設定:%s", status)
        firebaseAnalytics.setUserProperty(parameterNameMap[ArgsKeys.EXPRESS_BUS_SETTING.key]!!, status)
    }

    /**
     * Same ON/OFF pattern, written to the local-bus setting property.
     */
    override fun trackToggle(isEnable: Boolean) {
        val status = if (isEnable) "ON" else "OFF"
        Timber.tag("FirebaseLogEvent").a("People属性,路線バス設定:%s", status)
        firebaseAnalytics.setUserProperty(parameterNameMap[ArgsKeys.NORMAL_BUS_SETTING.key]!!, status)
    }

    /**
     * Same ON/OFF pattern, written to the express setting property.
     */
    override fun trackOptionChanged(isEnable: Boolean) {
        val status = if (isEnable) "ON" else "OFF"
        Timber.tag("FirebaseLogEvent").a("People属性,有料特急設定:%s", status)
        firebaseAnalytics.setUserProperty(parameterNameMap[ArgsKeys.EXPRESS_SETTING.key]!!, status)
    }

    /**
     * Same ON/OFF pattern, written to the plane setting property.
     */
    override fun trackVisibilityChanged(isEnable: Boolean) {
        val status = if (isEnable) "ON" else "OFF"
        Timber.tag("FirebaseLogEvent").a("People属性,飛行機設定:%s", status)
        firebaseAnalytics.setUserProperty(parameterNameMap[ArgsKeys.PLANE_SETTING.key]!!, status)
    }

    /**
     * Same ON/OFF pattern, written to the realtime setting property.
     */
    override fun trackSettingChanged(isEnable: Boolean) {
        val status = if (isEnable) "ON" else "OFF"
        Timber.tag("FirebaseLogEvent").a("People属性,リアルタイムの設定:%s", isEnable)
        firebaseAnalytics.setUserProperty(parameterNameMap[ArgsKeys.REAL_TIME_SETTING.key]!!, status)
    }

    /**
     * Updates only the fare-setting user property. Unlike trackSearchResult, it logs no event.
     */
    override fun trackLabel(fareSetting: String) {
        Timber.tag("FirebaseLogEvent").a("People属性,運賃設定:%s", fareSetting)
        firebaseAnalytics.setUserProperty(parameterNameMap[ArgsKeys.FARE_SETTING.key]!!, fareSetting)
    }

    /**
     * Updates only the transfer-time user property, under the same name trackSearchResult uses.
     */
    override fun trackNotification(transferTimeSetting: String) {
        Timber.tag("FirebaseLogEvent").a("People属性,歩く速度:%s", transferTimeSetting)
        firebaseAnalytics.setUserProperty(
            parameterNameMap[ArgsKeys.TRANSFER_TIME_SETTING.key]!!,
            transferTimeSetting
        )
    }

    /**
     * Builds the event name from the DID_TAP_CONTACT_OPTION pattern. For example, option "X" fills
     * the %s and yields a name beginning with "X". That filled string is used both as ITEM_NAME
     * and as the logged event name, so every option produces a distinct event.
     */
    override fun trackShare(option: String) {
        Timber.tag("FirebaseLogEvent").a("%sへの問合せボタンを押した", option)
        val itemId = ArgsKeys.DID_TAP_CONTACT_OPTION.key
        eventNameMap[itemId]?.let {
            // String.format returns a non-null String, so this inner let always runs once the map
            // lookup succeeds.
            String.format(it, option)?.let { itemName ->
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
                firebaseAnalytics.logEvent(itemName, bundle)
            }
        }
    }

    /**
     * Logs the DID_TAP_FARE_SETTING_BUTTON event with no extra parameters.
     */
    override fun trackRefresh() {
        Timber.tag("FirebaseLogEvent").a("運賃設定ボタンを押した")
        val itemId = ArgsKeys.DID_TAP_FARE_SETTING_BUTTON.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the DID_TAP_CONFIRM_SUICA_BUTTON event with no extra parameters.
     */
    override fun trackSubmit() {
        Timber.tag("FirebaseLogEvent").a("読取開始ボタンを押した_fromSuica残額確認")
        val itemId = ArgsKeys.DID_TAP_CONFIRM_SUICA_BUTTON.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Sends one DID_TAP_SEARCH_BUTTON event that describes a whole route query: departure and
     * arrival names and types, station codes when they apply, the selected time, the
     * departure-or-arrival flag, and both via stations. The route-point types come from
     * firebaseAnalyticsParser as strings. The event name must stay in eventNameMap because of the
     * `!!` at the end.
     */
    override fun trackRouteSearch(
        departureRoutePoint: RoutePoint,
        arrivalRoutePoint: RoutePoint,
        firstViaStation: String,
        firstViaStationCode: String,
        secondViaStation: String,
        secondViaStationCode: String,
        departureOrArrival: String,
        selectedDateTime: String
    ) {
        Timber.tag("FirebaseLogEvent").a("検索ボタンを押した,出発駅:%s,到着駅:%s,時間:%s,発着:%s,経由駅1:%s,経由駅2:%s", departureRoutePoint.name, arrivalRoutePoint.name, selectedDateTime, departureOrArrival, firstViaStation, secondViaStation)
        val departureRoutePointTypeString = firebaseAnalyticsParser.parseRoutePointType(departureRoutePoint)
        val arrivalRoutePointTypeString = firebaseAnalyticsParser.parseRoutePointType(arrivalRoutePoint)

        val itemId = ArgsKeys.DID_TAP_SEARCH_BUTTON.key
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventNameMap[itemId].toString())
        bundle.putString(parameterNameMap[ArgsKeys.DEPARTURE_STATION.key], departureRoutePoint.name)
        bundle.putString(parameterNameMap[ArgsKeys.DEPARTURE_ROUTE_POINT_TYPE.key], departureRoutePointTypeString)
        // A station code is attached only when the departure point is a STATION. For any other
        // type, the from_code parameter is left out of the bundle rather than sent empty.
        if (departureRoutePoint.type == RoutePointType.STATION) {
            bundle.putString(parameterNameMap[ArgsKeys.DEPARTURE_STATION_CODE.key], departureRoutePoint.code)
        }
        bundle.putString(parameterNameMap[ArgsKeys.ARRIVAL_STATION.key], arrivalRoutePoint.name)
        bundle.putString(parameterNameMap[ArgsKeys.ARRIVAL_ROUTE_POINT_TYPE.key], arrivalRoutePointTypeString)
        if (arrivalRoutePoint.type == RoutePointType.STATION) {
            bundle.putString(parameterNameMap[ArgsKeys.ARRIVAL_STATION_CODE.key], arrivalRoutePoint.code)
        }
        bundle.putString(parameterNameMap[ArgsKeys.SELECTED_TIME.key], selectedDateTime)
        bundle.putString(parameterNameMap[ArgsKeys.DEPARTURE_OR_ARRIVAL.key], departureOrArrival)
        // The via values are added unconditionally, so a search with no via stations still sends
        // these four parameters with whatever strings the caller passed, including empty ones.
        bundle.putString(parameterNameMap[ArgsKeys.FIRST_VIA_STATION.key], firstViaStation)
        bundle.putString(parameterNameMap[ArgsKeys.FIRST_VIA_STATION_CODE.key], firstViaStationCode)
        bundle.putString(parameterNameMap[ArgsKeys.SECOND_VIA_STATION.key], secondViaStation)
        bundle.putString(parameterNameMap[ArgsKeys.SECOND_VIA_STATION_CODE.key], secondViaStationCode)
        // Reads the same eventNameMap entry that ITEM_NAME used above, so the event name and
        // ITEM_NAME always match.
        firebaseAnalytics.logEvent(eventNameMap[itemId]!!, bundle)
    }

    /**
     * Logs the VIEW_STATION_INFO_WITH_KIND event. The raw station and kind names go in as
     * station_name and information_kind; the sanitized copies are passed only to String.format.
     */
    override fun trackShareTarget(stationName: String, kindName: String) {
        Timber.tag("FirebaseLogEvent").a("%sの%sを表示した", stationName, kindName)
        val nameDownScore = sanitizeName(stationName)
        val targetDownScore = sanitizeName(kindName)
        val itemId = ArgsKeys.VIEW_STATION_INFO_WITH_KIND.key
        eventNameMap[itemId]?.let { string ->
            String.format(string, nameDownScore, targetDownScore)?.let {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
                bundle.putString(parameterNameMap[ArgsKeys.STATION_INFO_NAME.key], stationName)
                bundle.putString(parameterNameMap[ArgsKeys.STATION_INFO_KIND.key], kindName)
                firebaseAnalytics.logEvent(it, bundle)
            }
        }
    }

    /**
     * Sanitizes the station name and substitutes it into the VIEW_STATION_INFO pattern. For
     * example, "A (B)" becomes "A_B_", and that text fills the %s. The result is both ITEM_NAME
     * and the event name, so each station gets its own event.
     */
    override fun trackError(name: String) {
        Timber.tag("FirebaseLogEvent").a("%sの駅情報を表示した", name)
        val itemId = ArgsKeys.VIEW_STATION_INFO.key
        val itemName = sanitizeName(name)
        eventNameMap[itemId]?.let {
            String.format(it, itemName)?.let { label ->
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, label)
                firebaseAnalytics.logEvent(label, bundle)
            }
        }
    }

    /**
     * Logs the VIEW_BALANCE_OF_SUICA event with no extra parameters.
     */
    override fun trackLogin() {
        Timber.tag("FirebaseLogEvent").a("Suica残額を表示した")
        val itemId = ArgsKeys.VIEW_BALANCE_OF_SUICA.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the DID_TAP_REGISTER_ROUTE_BUTTON event with no extra parameters.
     */
    override fun trackReset() {
        Timber.tag("FirebaseLogEvent").a("登録ボタンを押した")
        val itemId = ArgsKeys.DID_TAP_REGISTER_ROUTE_BUTTON.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the SEND_VIEW_HOME_EVENT_TO_ANALYTICS event with no extra parameters.
     */
    override fun trackOpen() {
        Timber.tag("FirebaseLogEvent").a("Home画面にいる")
        val itemId = ArgsKeys.SEND_VIEW_HOME_EVENT_TO_ANALYTICS.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the SIGNED_UP_REALTIME event with no extra parameters.
     */
    override fun trackPurchase() {
        Timber.tag("FirebaseLogEvent").a("リアルタイム実験に参加するボタンを押した")
        val itemId = ArgsKeys.SIGNED_UP_REALTIME.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Reads the current count from favoriteLinesRepository at call time and stores it as a string
     * user property. No event is logged.
     */
    override fun trackClose() {
        val count = favoriteLinesRepository.favoriteLinesCount().toString()
        Timber.tag("FirebaseLogEvent").a("registered_favorite_line,count=$count")
        // getValue throws NoSuchElementException if FAVORITE_LINES_COUNT is missing from the map,
        // whereas the `!!` calls elsewhere throw a NullPointerException.
        firebaseAnalytics.setUserProperty(parameterNameMap.getValue(ArgsKeys.FAVORITE_LINES_COUNT.key), count)
    }

    /**
     * Logs the REGISTERED_FAVORITE_LINE event with the line and section names as two separate
     * parameters.
     */
    override fun trackEvent(lineName: String, sectionName: String) {
        Timber.tag("FirebaseLogEvent").a("added_favorite_line,line_name=%s,line_section_name=%s", lineName, sectionName)
        val itemId = ArgsKeys.REGISTERED_FAVORITE_LINE.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            bundle.putString(parameterNameMap[ArgsKeys.LINE_NAME.key], lineName)
            bundle.putString(parameterNameMap[ArgsKeys.LINE_SECTION_NAME.key], sectionName)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Stores the favorite-route count as a string user property. For example, 3 is stored as "3".
     * No event is logged.
     */
    override fun trackFavoriteRouteCount(count: Int) {
        Timber.tag("FirebaseLogEvent").a("People属性,お気に入り登録件数:%d", count)
        firebaseAnalytics.setUserProperty(parameterNameMap[ArgsKeys.FAVORITE_ROUTE_COUNT.key]!!, count.toString())
    }

    /**
     * Flattens the favorite routes into one user property of comma-separated "departure_arrival"
     * pairs. An empty list sets the property to an empty string, which replaces any earlier value.
     */
    override fun trackFavoriteRoutes(favRouteList: List<FavoriteRoute>) {
        Timber.tag("FirebaseLogEvent").a("updateMyRouteSettings")
        var departureAndArrival: String = ""
        if (favRouteList.size > 0) {
            // Each route must have at least one line, and its first and last lines must be
            // RailwayLine. Otherwise indexing throws IndexOutOfBoundsException or the cast throws
            // ClassCastException, and the property is not updated.
            favRouteList.forEach { route ->
                val departure = (route.route.lines[0] as RailwayLine).from.name
                // A one-line route uses the same line for both ends, so its departure and arrival
                // come from that single RailwayLine.
                val arrival = (route.route.lines[route.route.lines.size - 1] as RailwayLine).to.name
                // The comma goes only between entries. For example, routes A→B and C→D give "A_B",
                // then "A_B,C_D".
                departureAndArrival += if (departureAndArrival.isEmpty()) "$departure"+ "_" +"$arrival"  else ",$departure"+"_"+"$arrival"
            }
        }
        // The DEPARTURE_AND_ARRIVAL_LIST entry is the property name; the joined list is its value.
        firebaseAnalytics.setUserProperty(parameterNameMap[ArgsKeys.DEPARTURE_AND_ARRIVAL_LIST.key]!!, departureAndArrival)
    }

    /**
     * Logs the VIEW_TRAIN_LOCATION_DETAIL event with the page, line and section names copied from
     * the TrainLocationInfo as three separate parameters.
     */
    override fun trackTrainLocation(info: TrainLocationInfo) {
        Timber.tag("FirebaseLogEvent").a("viewed_train_location,line_page_name=%s,line_name=%s,line_section_name=%s", info.linePageName, info.lineName, info.lineSectionName)
        val itemId = ArgsKeys.VIEW_TRAIN_LOCATION_DETAIL.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            bundle.putString(parameterNameMap[ArgsKeys.LINE_PAGE_NAME.key], info.linePageName)
            bundle.putString(parameterNameMap[ArgsKeys.LINE_NAME.key], info.lineName)
            bundle.putString(parameterNameMap[ArgsKeys.LINE_SECTION_NAME.key], info.lineSectionName)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the DID_TAP_TRAIN_INFO_HOME_PAGE_LINK event with no extra parameters.
     */
    override fun trackBack() {
        Timber.tag("FirebaseLogEvent").a("viewed_train_info_home_page")
        val itemId = ArgsKeys.DID_TAP_TRAIN_INFO_HOME_PAGE_LINK.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the VIEWED_PRICE_BREAK_DOWN event with no extra parameters and no Timber line.
     */
    override fun trackStop() {
        val itemId = ArgsKeys.VIEWED_PRICE_BREAK_DOWN.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Disables collection and then clears the analytics data Firebase has stored for this app
     * instance. The only call in this class that turns collection back on is in initialize.
     */
    override fun trackFinish() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
        firebaseAnalytics.resetAnalyticsData()
    }

    /**
     * Logs the VIEWED_MAP event. The value strings of both enum arguments are passed through
     * sanitizeName and attached as map_type and segment, while the Timber line prints the enums
     * themselves.
     */
    override fun trackMapSegment(
        mapType: AnalyticsProvider.MapType,
        segmentType: AnalyticsProvider.MapSegmentType
    ) {
        Timber.tag("FirebaseLogEvent").a("viewed_map  map_type:%s,segment:%s", mapType, segmentType)
        val mapTypeName = sanitizeName(mapType.value)
        val segmentTypeName = sanitizeName(segmentType.value)
        val itemId = ArgsKeys.VIEWED_MAP.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            bundle.putString(parameterNameMap[ArgsKeys.VIEWED_MAP_MAP_TYPE.key], mapTypeName)
            bundle.putString(parameterNameMap[ArgsKeys.VIEWED_MAP_SEGMENT_TYPE.key], segmentTypeName)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the VIEWED_REALTIME_DETAILS event with no extra parameters.
     */
    override fun trackComplete() {
        Timber.tag("FirebaseLogEvent").a("リアルタイム検索の説明モーダルを開いた")
        val itemId = ArgsKeys.VIEWED_REALTIME_DETAILS.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the DID_TAP_CONTACT event with no extra parameters. The per-option follow-up is handled
     * separately by trackShare.
     */
    override fun trackDismiss() {
        Timber.tag("FirebaseLogEvent").a("お問い合わせを押した")
        val itemId = ArgsKeys.DID_TAP_CONTACT.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the DID_TAP_FEEDBACK_BUTTON event with no extra parameters.
     */
    override fun trackCancel() {
        Timber.tag("FirebaseLogEvent").a("フィードバックを送るを押した")
        val itemId = ArgsKeys.DID_TAP_FEEDBACK_BUTTON.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the DID_TAP_EKINET_BUTTON event with no extra parameters.
     */
    override fun trackLogout() {
        Timber.tag("FirebaseLogEvent").a("えきねっとへを押した（ルート詳細から）")
        val itemId = ArgsKeys.DID_TAP_EKINET_BUTTON.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Returns the same firebaseInstanceId value that initialize writes to Timber. Like every other
     * member here, it throws if initialize has not set firebaseAnalytics.
     */
    override fun getScreenName(): String {
        return firebaseAnalytics.firebaseInstanceId
    }

    /**
     * Logs the VIEWED_ANA event and reuses the departure and arrival parameter names from
     * trackRouteSearch, so both events report places under from_name and to_name.
     */
    override fun trackErrorDetail(fromName: String, toName: String) {
        val itemId = ArgsKeys.VIEWED_ANA.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            bundle.putString(parameterNameMap[ArgsKeys.DEPARTURE_STATION.key], fromName)
            bundle.putString(parameterNameMap[ArgsKeys.ARRIVAL_STATION.key], toName)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Logs the ON_WEBVIEW_ERROR event with the auth ID, URI and description as three parameters.
     * The URI and description may be null and are put into the bundle as given.
     */
    override fun trackEventDetail(authId: String, uri: String?, description: String?) {
        val itemId = ArgsKeys.ON_WEBVIEW_ERROR.key
        eventNameMap[itemId]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it)
            bundle.putString(parameterNameMap[ArgsKeys.ON_WEBVIEW_ERROR_AUTH_ID.key], authId)
            bundle.putString(parameterNameMap[ArgsKeys.ON_WEBVIEW_ERROR_URI.key], uri)
            bundle.putString(parameterNameMap[ArgsKeys.ON_WEBVIEW_ERROR_DESCRIPTION.key], description)
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * Sends the VIEW_SERVICE_STATUS event under its base name. viewTypeName is appended only to
     * ITEM_NAME, in the same way as trackTabSelectedWithLabel.
     */
    override fun trackLinkOpened(viewTypeName: String) {
        Timber.tag("FirebaseLogEvent").a("運行情報モーダル画面にいる(%s)", viewTypeName)
        val itemId2 = ArgsKeys.VIEW_SERVICE_STATUS.key
        eventNameMap[itemId2]?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId2)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "${it}_$viewTypeName")
            firebaseAnalytics.logEvent(it, bundle)
        }
    }

    /**
     * The caller's name is used directly as both ITEM_ID and the event name; no map lookup is
     * involved. Only the message goes into ITEM_NAME.
     */
    override fun trackLinkOpenedWithSource(name: String, message: String) {
        Timber.tag("FirebaseLogEvent").a("Error")
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, name)
        // The closed range 0..99 keeps exactly the first 100 characters. A 150-character message
        // is cut to 100, while a message of 100 characters or fewer is sent whole.
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            if (message.length > 100) message.substring(0..99) else message
        )
        firebaseAnalytics.logEvent(name, bundle)
    }
}
