/*
 * Defines a fixed set of named string keys: each enum constant carries its literal text in key, so
 * callers can pass the constant instead of repeating the string. Constants are grouped loosely by
 * feature, some under Japanese section comments. The text in key often differs from the constant's
 * own name, so the two must not be used interchangeably.
 */
package jp.co.evvario.jreastapp.model.keys

/**
 * The enum's built-in valueOf and name work on constant names such as ROUTE, not on key; finding a
 * constant from a string like "route" means scanning entries and comparing key. Nothing here stops
 * two constants sharing the same key text, so a new constant needs a string that is not already
 * listed.
 */
enum class ArgumentKeys(val key: String) {
    ROUTE_SEARCH_VIEW_MODEL("route_search_view_model"),
    ROUTE_SEARCH_VIEW_TYPE("route_search_view_type"),
    ROUTE_SEARCH_REQUEST_PARAMETER("route_search_request_parameter"),
    /**
     * The departure and arrival code and name keys keep "station" in their text, so
     * DEPARTURE_ROUTE_POINT_CODE gives "departure_station_code", while the type and datasource
     * keys use route_point.
     */
    DEPARTURE_ROUTE_POINT_CODE("departure_station_code"),
    DEPARTURE_ROUTE_POINT_NAME("departure_station_name"),
    DEPARTURE_ROUTE_POINT_TYPE("departure_route_point_type"),
    DEPARTURE_ROUTE_POINT_DATASOURCE("departure_route_point_datasource"),
    ARRIVAL_ROUTE_POINT_CODE("arrival_station_code"),
    ARRIVAL_ROUTE_POINT_NAME("arrival_station_name"),
    ARRIVAL_ROUTE_POINT_TYPE("arrival_route_point_type"),
    ARRIVAL_ROUTE_POINT_DATASOURCE("arrival_route_point_datasource"),
    SHARE_CALENDAR_ROUTE("share_calendar_route"),
    VIA_STATION1_CODE("via1_station_code"),
    VIA_STATION1_NAME("via1_station_name"),
    VIA_STATION2_CODE("via2_station_code"),
    VIA_STATION2_NAME("via2_station_name"),
    TIME_SETTING_TEXT("time_setting_text"),
    STATION_INFO_CODE("station_info_code"),
    STATION_INFO_NAME("station_info_name"),
    SHINKANSEN("shinkansen"),
    EXPRESS("express"),
    EXPRESS_TRAIN("expresstrain"),
    NORMAL_BUS("normalbus"),
    EXPRESS_BUS("expressbus"),
    PLANE("plane"),
    SHIP("ship"),
    TAXI("taxi"),
    SHARE_CYCLE("share_cycle"),
    SHINKANSEN_TYPE_PRIORITY("shinkansen_type_priority"),
    FARE("fare"),
    TRANSFER_TIME("transfer_time"),
    USE_ONLY_JR("use_only_jr"),
    /**
     * From here several keys switch to camelCase and differ from their constants:
     * SELECTED_ROUTE_POINT gives "routePoint" and ROUTE_POSITION gives "stationType".
     */
    SELECTED_ROUTE_POINT("routePoint"),
    ROUTE_POSITION("stationType"),
    ROUTE("route"),
    ROUTE_DETAIL_BUNDLE("routeDetailBundle"),
    VAL_STATION_INFO("valStationInfo"),
    LINE("line"),
    RAILWAY_LIST_KIND("railway_list_kind"),
    SITE("site"),
    USER_SETTINGS_PREF("user_settings_pref"),
    SYSTEM_SETTINGS_PREF("system_settings_pref"),
    FEATURE_SETTINGS_PREF("feature_settings_pref"),
    APP_VERSION_CODE("appVersionCode"),
    APP_VERSION_NAME("appVersionName"),
    SAVED_TOKEN_FLAG("saved_token_flag"),
    PUSH_KEY("push_key"),
    /**
     * PUSH_V and PUSH_P carry only the one-letter texts "v" and "p", and PUSH_MESSAGE the bare
     * "message", so their key text is far shorter than the constant names.
     */
    PUSH_V("v"),
    PUSH_P("p"),
    PUSH_MESSAGE("message"),
    DEEP_LINK("deep_link"),
    WITH_SETTINGS("with_settings"),

    // タブ
    ROUTE_SEARCH_TAB_INDEX("route_search_tab_index"),
    OPERATION_STATUS_TAB_INDEX("operation_status_tab_index"),

    // サービスエリア・列車位置情報エリア
    TRAIN_SERVICE_AREA("train_service_area"),
    TRAIN_LOCATION_AREA("train_location_area"),

    /**
     * ACTIVE_FRAGMENT_CODE maps to "active_tab_item_tag", not to anything built from
     * fragment_code; FRAGMENT_CODE further down is a separate key with its own text.
     */
    ACTIVE_FRAGMENT_CODE("active_tab_item_tag"),

    TRAIN_LOCATION_PAGE("train_location_page"),

    // Firebasetracking拒否
    ANALYTICS_OPTOUT("firebaseOptout"),
    HIDDEN_AGREE_SUICA("hidden_agree_suica"),

    // 駅構内情報
    STATION_INFO_KIND_CODE("station_info_kind_code"),
    STATION_INFO_KIND("station_info_kind"),
    STATION_INFO_SCREEN_TYPE("station_info_screen_type"),

    FAVORITE_ROUTE_REALTIME_SEARCH("favorite_route_realtime_search"),

    // リアルタイム検索設定
    REAL_TIME_SEARCH_ENABLED("real_time_search_enabled"),
    JOIN_REAL_TIME_SEARCH_BUTTON_VISIBLE("join_real_time_search_button_visible"),

    LAST_OPEN_ALERT_DATETIME("last_open_alert_datetime"),
    /**
     * ALERT_TO_DISPLAY is singular in the constant name but plural in its text, "alertsToDisplay".
     */
    ALERT_TO_DISPLAY("alertsToDisplay"),

    // リアルタイム検索メンテナンス
    REAL_TIME_SEARCH_MAINTENANCE("realtime_search_maintenance"),

    // WebView
    WEBVIEW_CONFIGURATOR("webview_configurator"),

    // 旧画面（設定・引継ぎ）
    VIEW_MODEL_PROVIDERS("view_model_providers"),
    SETTING_TYPE("setting_type"),
    TAKE_OVER_AUTH_DATA("take_over_auth_data"),
    /**
     * Section comments only group lines for reading; a constant's position affects nothing but its
     * ordinal and its place in entries, as with ALREADY_READ_ALERT_IDS listed here under the
     * settings group.
     */
    ALREADY_READ_ALERT_IDS("already_read_alert_ids"),

    // スクリーンショット保存完了通知
    SAVE_SCREENSHOT_FINISH("save_screenshot_finish"),

    // NativeTrainLocation
    NATIVE_TRAIN_LOCATION_SERVER_ENABLED("native_train_location_server_enabled"),
    TRAIN_LOCATION_CONNECT_SERVER("train_location_connect_server"),
    TRAIN_LOCATION_IS_LARGE_VIEW_TYPE("train_location_is_large_view_type"),

    EKICON_PRODUCTION_ENABLED("ekicon_production_enabled"),

    ROUTE_DETAIL_STATION_INFO_ENABLED("route_detail_station_info_enabled"),

    // 運行状況
    OPERATION_LINE_STATUS("operation_line_status"),
    COMMUTER_ERROR("commuter_error"),
    FAVORITE_LINE_INFO("favorite_line_info"),
    FAVORITE_LINE_COMPANY_INFO("favorite_line_company_info"),
    MANY_TRANSFER("many_transfer"),
    UPDATE_TIME("update_time"),

    // Web
    URL("url"),

    // MLp
    MLP_STATE("mlp_state"),
    MLP_VERIFIER("mlp_verifier"),
    MLP_ACCESS_TOKEN("mlp_access_token"),
    MLP_REFRESH_TOKEN("mlp_refresh_token"),
    MLP_NEED_KJ_LOGOUT("mlp_need_kj_logout"),
    MLP_NEED_MLP_LOGOUT("mlp_need_mlp_logout"),

    NEED_REDIRECT_TO_TORESUGO("need_redirect_to_toresugo"),

    // 利用規約
    TERMS_OF_SERVICE_VERSION("terms_of_service_version"),
    /**
     * The terms-of-service key and the download-agreement keys are separate constants, so the
     * service version and the agreement version, title and detail each have their own text.
     */
    DOWNLOAD_AGREEMENT_VERSION("download_agreement_version"),
    DOWNLOAD_AGREEMENT_TITLE("download_agreement_title"),
    DOWNLOAD_AGREEMENT_DETAIL("download_agreement_detail"),

    // jr-id
    JR_ID("jr_id"),

    UPDATE_PUSH_SETTINGS("update_push_settings"),
    PUSH_WEEK_SETTINGS("push_week_settings"),
    PUSH_TIME_SETTINGS("push_time_settings"),
    PUSH_DELAY_SETTINGS("push_delay_settings"),
    PUSH_SETTINGS_SERIAL("push_settings_serial"),
    PUSH_SETTINGS_INFO("push_settings_info"),
    NEAREST_STATION_CODE("nearest_station_code"),
    SHOW_FAVORITE_LINE_TIPS("show_favorite_line_tips"),
    SHOW_INTRO_FAVORITE_LINE_TIPS("show_intro_favorite_line_tips"),

    NEED_INTRO_VIEW_MORE_PUSH_NOTIFICATION("need_intro_view_more_push_notification"),
    INFORMATION_TYPE("information_type"),
    TRAIN_SERVICE_DETAIL_FROM_FRAGMENT("train_service_detail_from_fragment"),

    // 戻り
    BACK_TARGET_REQUEST_KEY("backTargetRequestKey"),

    COIN_LOCKER_AREA("coin_locker_area"),
    COIN_LOCKER_LOCATION_INFO("coin_locker_location_info"),

    INFO_ID("info_id"),
    INFO_EXIST("info_exist"),

    TORESUGO_GUEST_MODE("toresugo_guest_mode"),

    FRAGMENT_CODE("fragment_code"),

    // もっと見る
    SAVED_VIEW_MORE_VERSION("saved_view_more_version"),

    TRAIN_LOCATION_SCREEN_DEF_VERSION("train_location_screen_def_version"),
    TRAIN_LOCATION_PARTS_VERSION("train_location_parts_version"),
    TRAIN_LOCATION_TRANSACTION_VERSION("train_location_transaction_version"),
    TRAIN_LOCATION_TRANSACTION_URL("train_location_transaction_url"),

    // ダイナミックリンク
    DYNAMIC_LINK_PARAMETER("dynamic_link_parameter"),

    // InAppReview
    SUICA_IN_APP_REVIEW("suica_in_app_review"),
    MAMORAIL_IN_APP_REVIEW("mamorail_in_app_review"),
    SHOW_FAVORITE_ROUTE_TIPS("show_favorite_route_tips"),
    SHOW_ADD_FAVORITE_ROUTE_TIPS("show_add_favorite_route_tips"),

    /**
     * TIMETABLE_ARGS is the last constant and has no trailing comma, so appending a constant means
     * adding a comma here; appending at the end also leaves every existing ordinal unchanged.
     */
    TIMETABLE_ARGS("timetable_args")
}
