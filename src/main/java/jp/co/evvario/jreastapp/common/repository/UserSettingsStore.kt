/*
 * Keeps the user's app settings as key/value pairs in one SharedPreferences file opened through
 * EncryptedPrefsProvider, and offers a getter and a setter for each setting. Each getter reads a
 * key named by ArgumentKeys and supplies its own default when the key is absent, so a fresh
 * install sees the defaults written here. Each setter writes through an editor and ends with
 * apply(), which updates the in-memory values at once and writes to disk in the background.
 * Composite values are split into several keys or into one comma-joined string and rebuilt on
 * read. Route points are rebuilt through the companion's createRoutePoint. The version checks
 * compare stored values with those reported by AppInfo.
 */
package jp.co.evvario.jreastapp.common.repository

import android.content.Context
import android.content.SharedPreferences
import app.common.EncryptedPrefsProvider
import app.config.AppInfo
import jp.co.evvario.jreastapp.common.feature.TrainLocationServerSettings
import jp.co.evvario.jreastapp.common.operationstatus.model.OSInnerTabType
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService
import jp.co.evvario.jreastapp.common.routesearch.model.SearchSettings
import jp.co.evvario.jreastapp.common.routesearch.model.TransportSettings
import jp.co.evvario.jreastapp.commuter.model.FareSettings
import jp.co.evvario.jreastapp.common.routesearch.settings.model.TransferTimeSettings
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.RoutePointType
import org.threeten.bp.ZonedDateTime
import version.AppVersion

/**
 * buildConfigProvider is used only by the version-code and version-name methods; context and
 * sharedPreferencesGenerator are used once, to open the preferences file.
 */
class UserSettingsStore(
    context: Context,
    sharedPreferencesGenerator: EncryptedPrefsProvider,
    private val buildConfigProvider: AppInfo
) {

    /**
     * Opened once at construction. Every accessor below reads and writes this single file, so the
     * ArgumentKeys key strings must be distinct across all settings.
     */
    private val preferences: SharedPreferences = sharedPreferencesGenerator.getPreferences(context, ArgumentKeys.USER_SETTINGS_PREF.key)

    /**
     * Falls back to a fixed default name and code when nothing has been saved; the elvis to ""
     * only covers a null coming back from the platform call. The result is always rebuilt as a
     * station with MIXWAY_SEARCH_STATION, whatever data source the saved point had.
     */
    fun getStation(): RoutePoint {
        val name = preferences.getString(ArgumentKeys.STATION_INFO_NAME.key, "東京") ?: ""
        val code = preferences.getString(ArgumentKeys.STATION_INFO_CODE.key, "1039") ?: ""
        return RoutePoint.station(code, name, DataSource.MIXWAY_SEARCH_STATION)
    }

    /**
     * Stores only the name and code, so the type and data source of the given point are lost and
     * getStation reads it back as a station.
     */
    fun setStation(station: RoutePoint) {
        preferences.edit()
            .putString(ArgumentKeys.STATION_INFO_NAME.key, station.name)
            .putString(ArgumentKeys.STATION_INFO_CODE.key, station.code)
            .apply()
    }

    /**
     * Reads up to two fixed slots. A slot is added only when both its name and its code are
     * non-empty, so cleared slots give an empty list. A filled second slot behind an empty first
     * slot gives a one-element list holding the second station.
     */
    fun getViaStations(): MutableList<RoutePoint> {
        val viaStations = mutableListOf<RoutePoint>()
        val viaStation1Name = preferences.getString(ArgumentKeys.VIA_STATION1_NAME.key, "") ?: ""
        val viaStation1Code = preferences.getString(ArgumentKeys.VIA_STATION1_CODE.key, "") ?: ""
        if (viaStation1Name.isNotEmpty() && viaStation1Code.isNotEmpty()) {
            viaStations.add(RoutePoint.station(viaStation1Code, viaStation1Name, DataSource.MIXWAY_SEARCH_STATION))
        }
        val viaStation2Name = preferences.getString(ArgumentKeys.VIA_STATION2_NAME.key, "") ?: ""
        val viaStation2Code = preferences.getString(ArgumentKeys.VIA_STATION2_CODE.key, "") ?: ""
        if (viaStation2Name.isNotEmpty() && viaStation2Code.isNotEmpty()) {
            viaStations.add(RoutePoint.station(viaStation2Code, viaStation2Name, DataSource.MIXWAY_SEARCH_STATION))
        }
        return viaStations
    }

    /**
     * Slots are filled in list order, and unused slots are blanked with empty strings, which
     * getViaStations treats as absent. A list with more than two entries matches no branch and
     * leaves the stored stations unchanged.
     */
    fun setViaStations(stationList: List<RoutePoint>) {
        when (stationList.size) {
            0 -> {
                preferences.edit()
                    .putString(ArgumentKeys.VIA_STATION1_NAME.key, "")
                    .putString(ArgumentKeys.VIA_STATION1_CODE.key, "")
                    .putString(ArgumentKeys.VIA_STATION2_NAME.key, "")
                    .putString(ArgumentKeys.VIA_STATION2_CODE.key, "")
                    .apply()
            }
            1 -> {
                preferences.edit()
                    .putString(ArgumentKeys.VIA_STATION1_NAME.key, stationList[0].name)
                    .putString(ArgumentKeys.VIA_STATION1_CODE.key, stationList[0].code)
                    .putString(ArgumentKeys.VIA_STATION2_NAME.key, "")
                    .putString(ArgumentKeys.VIA_STATION2_CODE.key, "")
                    .apply()
            }
            2 -> {
                preferences.edit()
                    .putString(ArgumentKeys.VIA_STATION1_NAME.key, stationList[0].name)
                    .putString(ArgumentKeys.VIA_STATION1_CODE.key, stationList[0].code)
                    .putString(ArgumentKeys.VIA_STATION2_NAME.key, stationList[1].name)
                    .putString(ArgumentKeys.VIA_STATION2_CODE.key, stationList[1].code)
                    .apply()
            }
        }
    }

    /**
     * Returns null when no point was saved, when the saved one was cleared, or when
     * DataSource.typeOf gives null for the stored text. Example: after
     * saveArrivalRoutePoint(null), name, code and type are all "", so createRoutePoint sees a
     * blank type and returns null.
     */
    fun getArrivalRoutePoint(): RoutePoint? {
        val name = preferences.getString(ArgumentKeys.ARRIVAL_ROUTE_POINT_NAME.key, null)
        val code = preferences.getString(ArgumentKeys.ARRIVAL_ROUTE_POINT_CODE.key, null)
        val type = preferences.getString(ArgumentKeys.ARRIVAL_ROUTE_POINT_TYPE.key, null)
        // The data-source key defaults to DataSource.NONE.value, so typeOf receives text even
        // before anything has been saved.
        val dataSource = DataSource.typeOf(preferences.getString(ArgumentKeys.ARRIVAL_ROUTE_POINT_DATASOURCE.key, DataSource.NONE.value))
        return dataSource?.let { createRoutePoint(name, code, type, it) }
    }

    /**
     * A null point is stored as empty strings plus NONE rather than by removing the keys, and the
     * getter depends on the blank type to read it back as null. The type is stored as its
     * toString() text, which createRoutePoint later hands to RoutePointType.valueOf.
     */
    fun saveArrivalRoutePoint(point: RoutePoint?) {
        preferences.edit()
            .putString(ArgumentKeys.ARRIVAL_ROUTE_POINT_NAME.key, point?.name ?: "")
            .putString(ArgumentKeys.ARRIVAL_ROUTE_POINT_CODE.key, point?.code ?: "")
            .putString(ArgumentKeys.ARRIVAL_ROUTE_POINT_TYPE.key, point?.type?.toString() ?: "")
            .putString(ArgumentKeys.ARRIVAL_ROUTE_POINT_DATASOURCE.key, point?.dataSource?.value ?: DataSource.NONE.value)
            .apply()
    }

    /**
     * Decodes the departure keys exactly as getArrivalRoutePoint decodes the arrival keys.
     */
    fun getDepartureRoutePoint(): RoutePoint? {
        val name = preferences.getString(ArgumentKeys.DEPARTURE_ROUTE_POINT_NAME.key, null)
        val code = preferences.getString(ArgumentKeys.DEPARTURE_ROUTE_POINT_CODE.key, null)
        val type = preferences.getString(ArgumentKeys.DEPARTURE_ROUTE_POINT_TYPE.key, null)
        val dataSource = DataSource.typeOf(preferences.getString(ArgumentKeys.DEPARTURE_ROUTE_POINT_DATASOURCE.key, DataSource.NONE.value))
        return dataSource?.let { createRoutePoint(name, code, type, it) }
    }

    /**
     * Mirrors saveArrivalRoutePoint for the departure keys, including the empty-string encoding of
     * a null point.
     */
    fun saveDepartureRoutePoint(point: RoutePoint?) {
        preferences.edit()
            .putString(ArgumentKeys.DEPARTURE_ROUTE_POINT_NAME.key, point?.name ?: "")
            .putString(ArgumentKeys.DEPARTURE_ROUTE_POINT_CODE.key, point?.code ?: "")
            .putString(ArgumentKeys.DEPARTURE_ROUTE_POINT_TYPE.key, point?.type?.toString() ?: "")
            .putString(ArgumentKeys.DEPARTURE_ROUTE_POINT_DATASOURCE.key, point?.dataSource?.value ?: DataSource.NONE.value)
            .apply()
    }

    // 運行状況
    fun getOperationStatusTab(): OSInnerTabType {
        // The tab is stored by its tabIndex field, not by ordinal or name. A stored index that no
        // OSInnerTabType entry carries falls back to SERVICE_STATUS.
        val tabIndex = preferences.getInt(ArgumentKeys.OPERATION_STATUS_TAB_INDEX.key, OSInnerTabType.SERVICE_STATUS.tabIndex)
        return OSInnerTabType.values().firstOrNull { it.tabIndex == tabIndex } ?: OSInnerTabType.SERVICE_STATUS
    }

    fun setOperationStatusTab(type: OSInnerTabType) {
        preferences.edit()
            .putInt(ArgumentKeys.OPERATION_STATUS_TAB_INDEX.key, type.tabIndex)
            .apply()
    }

    /**
     * The area is matched by its code field. When no entry carries the stored or default code,
     * KANTO is returned.
     */
    fun getTrainServiceArea(): OSTrainService.OSToolBarArea {
        val code = preferences.getInt(ArgumentKeys.TRAIN_SERVICE_AREA.key, 2)
        return OSTrainService.OSToolBarArea.values().firstOrNull { it.code == code } ?: OSTrainService.OSToolBarArea.KANTO
    }

    fun setTrainServiceArea(area: OSTrainService.OSToolBarArea) {
        preferences.edit()
            .putInt(ArgumentKeys.TRAIN_SERVICE_AREA.key, area.code)
            .apply()
    }

    /**
     * Uses the same code lookup as getTrainServiceArea, over the OSDataSectionCode entries, with
     * KANTO as the fallback.
     */
    fun getTrainLocationArea(): OSDataSectionCode {
        val code = preferences.getInt(ArgumentKeys.TRAIN_LOCATION_AREA.key, 2)
        return OSDataSectionCode.values().firstOrNull { it.code == code } ?: OSDataSectionCode.KANTO
    }

    fun setTrainLocationArea(area: OSDataSectionCode) {
        preferences.edit()
            .putInt(ArgumentKeys.TRAIN_LOCATION_AREA.key, area.code)
            .apply()
    }

    // お知らせ
    fun getLastOpenAlertDateTime(): ZonedDateTime? {
        // Returns null when the key is absent, for example after clearLastOpenAlertDateTime.
        // Stored text that ZonedDateTime.parse cannot read throws DateTimeParseException instead
        // of returning null.
        return preferences.getString(ArgumentKeys.LAST_OPEN_ALERT_DATETIME.key, null)?.let {
            ZonedDateTime.parse(it)
        }
    }

    /**
     * Removes the key rather than writing an empty string, since parsing "" would throw in
     * getLastOpenAlertDateTime.
     */
    fun clearLastOpenAlertDateTime() {
        preferences.edit()
            .remove(ArgumentKeys.LAST_OPEN_ALERT_DATETIME.key)
            .apply()
    }

    /**
     * A missing key yields an empty set. A set returned by getStringSet must not be changed in
     * place, so callers build a new set and pass it to setAlreadyReadAlertIds.
     */
    fun getAlreadyReadAlertIds() = preferences.getStringSet(ArgumentKeys.ALREADY_READ_ALERT_IDS.key, null)
        ?: setOf()

    fun setAlreadyReadAlertIds(ids: Set<String>) {
        preferences.edit()
            .putStringSet(ArgumentKeys.ALREADY_READ_ALERT_IDS.key, ids)
            .apply()
    }

    // BottomNavigation
    fun getActiveFragmentCode(): Int {
        // Defaults to 0 when no fragment code has been saved.
        return preferences.getInt(ArgumentKeys.ACTIVE_FRAGMENT_CODE.key, 0)
    }

    /**
     * フラグメントコードの保存
     */
    fun setActiveFragmentCode(code: Int) {
        preferences.edit().putInt(ArgumentKeys.ACTIVE_FRAGMENT_CODE.key, code).apply()
    }

    // RouteSearch
    fun getRouteSearchTabIndex(): Int {
        // Defaults to tab index 1 until setRouteSearchTabIndex is called.
        return preferences.getInt(ArgumentKeys.ROUTE_SEARCH_TAB_INDEX.key, 1)
    }

    /**
     * 経路検索タブの保存
     */
    fun setRouteSearchTabIndex(index: Int) {
        preferences.edit().putInt(ArgumentKeys.ROUTE_SEARCH_TAB_INDEX.key, index).apply()
    }

    // RouteSearchSetting
    fun getSearchSettings(): SearchSettings {
        // Builds a snapshot from the individual getters, so each flag keeps its own default. The
        // second TransportSettings argument is the negation of the stored shinkansen-type-priority
        // flag: with nothing stored, that flag reads false and true is passed.
        // hasCustomSearchSettings reads some of the same flags but not fare, transfer time or
        // real-time search.
        return SearchSettings(
            TransportSettings(
                isShinkansen(),
                !isShinkansenTypePriority(),
                isExpressTrain(),
                isNormalBus(),
                isExpressBus(),
                isPlane(),
                isShip(),
                isTaxi(),
                isShareCycle()
            ),
            getFareSettings(),
            getTransferTime(),
            isUseOnlyJr(),
            isRealTimeSearchEnabled()
        )
    }

    /**
     * 検索条件で利用する交通機関を絞っているか (初期設定でONの交通機関をOFFにした、またはJRのみ)
     */
    fun hasCustomSearchSettings(): Boolean =
        !isShinkansen() || !isExpressTrain() || !isNormalBus() || !isExpressBus() || !isPlane() || !isShip() || isUseOnlyJr()

    /**
     * 利用する交通機関 新幹線のON/OFF設定の取得
     */
    fun isShinkansen(): Boolean {
        // Defaults to the express-train flag, so until this key is written the shinkansen setting
        // follows it. Example: with express trains switched off and shinkansen never set, this
        // returns false, and hasCustomSearchSettings then reports true through both flags.
        return preferences.getBoolean(ArgumentKeys.SHINKANSEN.key, isExpressTrain())
    }

    /**
     * 利用する交通機関 新幹線のON/OFF設定の保存
     */
    fun setShinkansen(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.SHINKANSEN.key, enabled).apply()
    }

    fun isShinkansenTypePriority(): Boolean {
        return preferences.getBoolean(ArgumentKeys.SHINKANSEN_TYPE_PRIORITY.key, false)
    }

    fun setShinkansenTypePriority(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.SHINKANSEN_TYPE_PRIORITY.key, enabled).apply()
    }

    /**
     * 利用する交通機関 特急のON/OFF設定の取得
     */
    fun isExpressTrain(): Boolean {
        return preferences.getBoolean(ArgumentKeys.EXPRESS_TRAIN.key, true)
    }

    /**
     * 利用する交通機関 特急のON/OFF設定の保存
     */
    fun setExpressTrain(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.EXPRESS_TRAIN.key, enabled).apply()
    }

    /**
     * 利用する交通機関 路線バスのON/OFF設定の取得
     */
    fun isNormalBus(): Boolean {
        return preferences.getBoolean(ArgumentKeys.NORMAL_BUS.key, true)
    }

    fun setNormalBus(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.NORMAL_BUS.key, enabled).apply()
    }

    fun isExpressBus(): Boolean {
        return preferences.getBoolean(ArgumentKeys.EXPRESS_BUS.key, true)
    }

    fun setExpressBus(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.EXPRESS_BUS.key, enabled).apply()
    }

    fun isPlane(): Boolean {
        return preferences.getBoolean(ArgumentKeys.PLANE.key, true)
    }

    fun setPlane(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.PLANE.key, enabled).apply()
    }

    fun isShip(): Boolean {
        return preferences.getBoolean(ArgumentKeys.SHIP.key, true)
    }

    fun setShip(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.SHIP.key, enabled).apply()
    }

    fun isTaxi(): Boolean {
        // Taxi and share-cycle default to off, unlike most other transport flags, and
        // hasCustomSearchSettings does not look at either of them.
        return preferences.getBoolean(ArgumentKeys.TAXI.key, false)
    }

    fun setTaxi(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.TAXI.key, enabled).apply()
    }

    fun isShareCycle(): Boolean {
        return preferences.getBoolean(ArgumentKeys.SHARE_CYCLE.key, false)
    }

    fun setShareCycle(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.SHARE_CYCLE.key, enabled).apply()
    }

    /**
     * 運賃設定の保存
     */
    fun setFareSettings(fareSetting: FareSettings) {
        // Stored as the enum's integer value; getFareSettings maps it back with
        // FareSettings.fromValue.
        preferences.edit().putInt(ArgumentKeys.FARE.key, fareSetting.value).apply()
    }

    /**
     * Reads through getFareSettings, so with nothing stored the IC_CARD default makes this true.
     */
    fun usesIcCardFare(): Boolean {
        return getFareSettings() == FareSettings.IC_CARD
    }

    fun getFareSettings(): FareSettings {
        return FareSettings.fromValue(preferences.getInt(ArgumentKeys.FARE.key, FareSettings.IC_CARD.value))
    }

    /**
     * 乗換時間の設定の保存
     */
    fun setTransferTime(transferTimeSetting: TransferTimeSettings) {
        preferences.edit().putInt(ArgumentKeys.TRANSFER_TIME.key, transferTimeSetting.value).apply()
    }

    fun getTransferTime(): TransferTimeSettings {
        // Defaults to NORMAL's value; TransferTimeSettings.fromValue turns the stored int back
        // into the enum.
        return TransferTimeSettings.fromValue(preferences.getInt(ArgumentKeys.TRANSFER_TIME.key, TransferTimeSettings.NORMAL.value))
    }

    fun setUseOnlyJr(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.USE_ONLY_JR.key, enabled).apply()
    }

    fun isUseOnlyJr(): Boolean {
        return preferences.getBoolean(ArgumentKeys.USE_ONLY_JR.key, false)
    }

    fun isRealTimeSearchEnabled(): Boolean {
        return preferences.getBoolean(ArgumentKeys.REAL_TIME_SEARCH_ENABLED.key, false)
    }

    fun setRealTimeSearchEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.REAL_TIME_SEARCH_ENABLED.key, enabled).apply()
    }

    // Analytics
    fun isAnalyticsOptout(): Boolean {
        return preferences.getBoolean(ArgumentKeys.ANALYTICS_OPTOUT.key, false)
    }

    fun setAnalyticsOptout(enabled: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.ANALYTICS_OPTOUT.key, enabled).apply()
    }

    // AppVersion
    fun needsAppVersionCodeUpdate(): Boolean {
        // The saved code defaults to 0, so before the first saveAppVersionCode any positive build
        // version code makes this true. Once saved, it stays false while the installed code is
        // equal to or lower than the saved one. Example: saved 40 and current 41 gives true.
        val saved = getAppVersionCode()
        val current = buildConfigProvider.getVersionCode()
        return saved < current
    }

    fun saveAppVersionCode() {
        // Stores the running build's code, so needsAppVersionCodeUpdate returns false until the
        // build code rises.
        preferences.edit().putInt(ArgumentKeys.APP_VERSION_CODE.key, buildConfigProvider.getVersionCode()).apply()
    }

    fun getAppVersionCode() = preferences.getInt(ArgumentKeys.APP_VERSION_CODE.key, 0)

    fun getAppVersion(): AppVersion {
        // With nothing saved, a fixed default version string is parsed instead.
        return AppVersion(preferences.getString(ArgumentKeys.APP_VERSION_NAME.key, "3.5.5"))
    }

    fun needsAppVersionNameUpdate(): Boolean {
        val saved = getAppVersion()
        val current = AppVersion(buildConfigProvider.getVersionName())
        // The ordering comes from AppVersion's comparison. A saved name equal to or newer than the
        // running build's name gives false.
        return saved < current
    }

    fun saveAppVersionName() {
        // Only this call moves the stored name forward, so needsAppVersionNameUpdate keeps
        // returning true until it runs.
        preferences.edit().putString(ArgumentKeys.APP_VERSION_NAME.key, buildConfigProvider.getVersionName()).apply()
    }

    // Download Agreement Version
    fun getDownloadAgreementVersion() = preferences.getInt(ArgumentKeys.DOWNLOAD_AGREEMENT_VERSION.key, -1)

    /**
     * getDownloadAgreementVersion returns -1 until this is called, so any non-negative version
     * stored here reads back as higher than the unset state.
     */
    fun setDownloadAgreementVersion(version: Int) {
        preferences.edit().putInt(ArgumentKeys.DOWNLOAD_AGREEMENT_VERSION.key, version).apply()
    }

    // Save Token Flag
    fun hasSavedToken(): Boolean = preferences.getBoolean(ArgumentKeys.SAVED_TOKEN_FLAG.key, false)

    /**
     * hasSavedToken reads false until this stores true.
     */
    fun setSavedTokenFlag(value: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.SAVED_TOKEN_FLAG.key, value).apply()
    }

    // ToresugoGuestMode
    fun isToresugoGuestMode() = preferences.getBoolean(ArgumentKeys.TORESUGO_GUEST_MODE.key, true)

    /**
     * Guest mode reads true until this writes false, and no method in this class sets it back to
     * true.
     */
    fun disableToresugoGuestMode() {
        preferences.edit().putBoolean(ArgumentKeys.TORESUGO_GUEST_MODE.key, false).apply()
    }

    // UpdatePushSettings
    fun isUpdatePushSettings() = preferences.getBoolean(ArgumentKeys.UPDATE_PUSH_SETTINGS.key, false)

    fun setUpdatePushSettings(value: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.UPDATE_PUSH_SETTINGS.key, value).apply()
    }

    fun isHiddenAgreeSuica() = preferences.getBoolean(ArgumentKeys.HIDDEN_AGREE_SUICA.key, false)

    /**
     * Only ever writes true; the paired getter reads false until this runs.
     */
    fun markSuicaAgreed() {
        preferences.edit().putBoolean(ArgumentKeys.HIDDEN_AGREE_SUICA.key, true).apply()
    }

    fun isFavoriteRouteRealtimeSearch() = preferences.getBoolean(ArgumentKeys.FAVORITE_ROUTE_REALTIME_SEARCH.key, true)

    fun setFavoriteRouteRealtimeSearch(isOn: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.FAVORITE_ROUTE_REALTIME_SEARCH.key, isOn).apply()
    }

    // Tips表示
    fun isShowAddFavoriteRouteTips(): Boolean = preferences.getBoolean(ArgumentKeys.SHOW_ADD_FAVORITE_ROUTE_TIPS.key, true)

    /**
     * All four tips flags default to true, so each tip stays enabled until its setter stores
     * false.
     */
    fun setShowAddFavoriteRouteTips(show: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.SHOW_ADD_FAVORITE_ROUTE_TIPS.key, show).apply()
    }

    fun isShowFavoriteRouteTips(): Boolean = preferences.getBoolean(ArgumentKeys.SHOW_FAVORITE_ROUTE_TIPS.key, true)

    fun setShowFavoriteRouteTips(show: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.SHOW_FAVORITE_ROUTE_TIPS.key, show).apply()
    }

    fun isShowFavoriteLineTips(): Boolean = preferences.getBoolean(ArgumentKeys.SHOW_FAVORITE_LINE_TIPS.key, true)

    fun setShowFavoriteLineTips(show: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.SHOW_FAVORITE_LINE_TIPS.key, show).apply()
    }

    fun isShowIntroFavoriteLineTips(): Boolean = preferences.getBoolean(ArgumentKeys.SHOW_INTRO_FAVORITE_LINE_TIPS.key, true)

    fun setShowIntroFavoriteLineTips(show: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.SHOW_INTRO_FAVORITE_LINE_TIPS.key, show).apply()
    }

    // 利用規約
    fun getTermsOfServiceVersion(): Int {
        // Returns -1 while no terms version has been stored.
        return preferences.getInt(ArgumentKeys.TERMS_OF_SERVICE_VERSION.key, -1)
    }

    fun setTermsOfServiceVersion(version: Int) {
        preferences.edit().putInt(ArgumentKeys.TERMS_OF_SERVICE_VERSION.key, version).apply()
    }

    // 運行情報プッシュ設定
    fun isPushSettingsInfo() = preferences.getBoolean(ArgumentKeys.PUSH_SETTINGS_INFO.key, false)

    fun setPushSettingsInfo(isActive: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.PUSH_SETTINGS_INFO.key, isActive).apply()
    }

    fun getPushTimeSettings(): MutableSet<Int> {
        // Reads a comma-joined list of integers, and uses the default list when nothing is stored.
        // Tokens that are not integers are dropped, so an empty stored string (which splits to
        // [""]) gives an empty set, not the default. Example: "3,5,x" gives {3, 5}.
        val str = preferences.getString(ArgumentKeys.PUSH_TIME_SETTINGS.key, null)
        return (str?.split(",") ?: listOf("3", "4", "5", "6", "7", "8", "9"))
            .mapNotNull { it.toIntOrNull() }
            .toMutableSet()
    }

    /**
     * Joins the set with commas and strips the trailing one, so {3, 5} becomes "3,5," and then
     * "3,5". Token order follows the set's iteration order. An empty set stores "", which reads
     * back as an empty set.
     */
    fun setPushTimeSettings(settings: MutableSet<Int>) {
        val sb = StringBuffer()
        for (id in settings) {
            sb.append("$id,")
        }
        preferences.edit().putString(ArgumentKeys.PUSH_TIME_SETTINGS.key, sb.toString().removeSuffix(",")).apply()
    }

    fun getPushWeekSettings(): MutableSet<Int> {
        // Uses the same format and parsing as getPushTimeSettings, with its own default list.
        val str = preferences.getString(ArgumentKeys.PUSH_WEEK_SETTINGS.key, null)
        return (str?.split(",") ?: listOf("1", "2", "3", "4", "5"))
            .mapNotNull { it.toIntOrNull() }
            .toMutableSet()
    }

    /**
     * Uses the same comma encoding as setPushTimeSettings.
     */
    fun setPushWeekSettings(settings: MutableSet<Int>) {
        val sb = StringBuffer()
        for (id in settings) {
            sb.append("$id,")
        }
        preferences.edit().putString(ArgumentKeys.PUSH_WEEK_SETTINGS.key, sb.toString().removeSuffix(",")).apply()
    }

    fun getPushDelaySettings(): MutableSet<Int> {
        // Parses the same way as getPushTimeSettings; with nothing stored, the default set holds a
        // single value.
        val str = preferences.getString(ArgumentKeys.PUSH_DELAY_SETTINGS.key, null)
        return (str?.split(",") ?: listOf("4"))
            .mapNotNull { it.toIntOrNull() }
            .toMutableSet()
    }

    /**
     * Uses the same comma encoding as setPushTimeSettings.
     */
    fun setPushDelaySettings(settings: MutableSet<Int>) {
        val sb = StringBuffer()
        for (id in settings) {
            sb.append("$id,")
        }
        preferences.edit().putString(ArgumentKeys.PUSH_DELAY_SETTINGS.key, sb.toString().removeSuffix(",")).apply()
    }

    fun getPushSettingsSerial(): Int {
        // Defaults to 0 when no serial has been stored.
        return preferences.getInt(ArgumentKeys.PUSH_SETTINGS_SERIAL.key, 0)
    }

    fun setPushSettingsSerial(serial: Int) {
        preferences.edit().putInt(ArgumentKeys.PUSH_SETTINGS_SERIAL.key, serial).apply()
    }

    // 運行情報 路線図表示設定
    fun isTrainLocationLargeViewType(): Boolean {
        // Defaults to the large view type when nothing has been stored.
        return preferences.getBoolean(ArgumentKeys.TRAIN_LOCATION_IS_LARGE_VIEW_TYPE.key, true)
    }

    fun setTrainLocationLargeViewType(value: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.TRAIN_LOCATION_IS_LARGE_VIEW_TYPE.key, value).apply()
    }

    // 運行情報 表示ページ
    fun setTrainLocationPage(page: Int) = preferences.edit().putInt(ArgumentKeys.TRAIN_LOCATION_PAGE.key, page).apply()

    // 路線図でのデータサーバー切り替え
    fun getTrainLocationServer(): TrainLocationServerSettings {
        // Defaults to PRODUCTION's value; TrainLocationServerSettings.fromValue turns the stored
        // int back into a setting.
        val value = preferences.getInt(
            ArgumentKeys.TRAIN_LOCATION_CONNECT_SERVER.key,
            TrainLocationServerSettings.PRODUCTION.value
        )
        return TrainLocationServerSettings.fromValue(value)
    }

    fun setTrainLocationServer(setting: TrainLocationServerSettings) {
        preferences.edit().putInt(ArgumentKeys.TRAIN_LOCATION_CONNECT_SERVER.key, setting.value).apply()
    }

    /**
     * [RoutePoint] 生成用のファクトリー。
     */
    companion object RoutePointFactory {
        /**
         * Supplies a type only when it is missing. A stored type, even an empty one, is returned
         * as is, so createRoutePoint can reject it as blank.
         */
        private fun resolveRoutePointType(nullableName: String?, nullableCode: String?, nullableType: String?): String? {
            // A point with both name and code but no type value is treated as a station.
            return if (nullableName != null && nullableCode != null && nullableType == null)
                RoutePointType.STATION.name
            else nullableType
        }

        /**
         * Lives on the companion, so code outside the class can call it as
         * UserSettingsStore.createRoutePoint without an instance. Returns null unless name, code
         * and the resolved type are all present and the type is not blank. Example: a name and
         * code with a null type resolve to STATION and yield a station, while a null name yields
         * null.
         */
        fun createRoutePoint(nullableName: String?, nullableCode: String?, nullableType: String?, dataSource: DataSource): RoutePoint? {
            val type = resolveRoutePointType(nullableName, nullableCode, nullableType)
            return when {
                (nullableName != null && nullableCode != null && type != null && !type.isBlank()) -> {
                    // valueOf needs the exact name of a RoutePointType constant and throws
                    // IllegalArgumentException for any other text, so a type stored in another
                    // form fails here instead of returning null.
                    val routePointType = RoutePointType.valueOf(type)
                    // The when is used as a value, so it must cover every RoutePointType; adding a
                    // constant means adding a branch here.
                    when (routePointType) {
                        // Stations ignore the passed data source and always use
                        // MIXWAY_SEARCH_STATION. CURRENT_LOCATION uses only the code, and
                        // SUGGESTION also ignores the data source.
                        RoutePointType.STATION -> RoutePoint.station(nullableCode, nullableName, DataSource.MIXWAY_SEARCH_STATION)
                        RoutePointType.BUS_STOP -> RoutePoint.bus(nullableCode, nullableName, dataSource)
                        RoutePointType.AIRPORT -> RoutePoint.airport(nullableCode, nullableName, dataSource)
                        RoutePointType.LOCATION -> RoutePoint.location(nullableCode, nullableName, dataSource)
                        RoutePointType.CURRENT_LOCATION -> RoutePoint.currentLocation(nullableCode)
                        RoutePointType.SUGGESTION -> RoutePoint.suggestion(nullableCode, nullableName)
                        RoutePointType.POI -> RoutePoint.poi(nullableCode, nullableName, dataSource)
                    }
                }
                else -> null
            }
        }
    }

    fun setStationKindCode(kindCode: String) {
        preferences.edit().putString(ArgumentKeys.STATION_INFO_KIND_CODE.key, kindCode).apply()
    }

    fun getStationKindCode(): String {
        // Returns "" when no kind code has been saved; setStationKindCode writes this same key.
        return preferences.getString(ArgumentKeys.STATION_INFO_KIND_CODE.key,"") ?: ""
    }
}
