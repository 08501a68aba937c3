/*
 * The names of API request parameters. Each entry's key is the exact text sent with the request.
 * Most entries are route-search options: endpoints, via stations, date and time, and the kinds of
 * transport allowed.
 */
package jp.co.evvario.jreastapp.common.keys

/**
 * API リクエストのパラメータ名。
 */
enum class ApiArgumentKeys(val key: String) {
    UID("uid"),
    REGISTRATION_TOKEN("registration_token"),
    OS_TYPE("os_type"),
    NOTIFY_SETTING("notify_setting"),
    FROM("from"),
    FROM_NAME("from_name"),
    FROM_TYPE("from_type"),
    TO("to"),
    TO_NAME("to_name"),
    TO_TYPE("to_type"),
    VIA1("via1"),
    VIA2("via2"),
    DATE("date"),
    TIME("time"),
    DEPARTURE_OR_ARRIVAL("departure_or_arrival"),
    DEPARTURE_OR_ARRIVAL_FOR_PRIORITY("departure_or_arrival_for_priority"),
    HASHED_USER_ID("hashed_user_id"),
    SHINKANSEN("shinkansen"),
    SHINKANSEN_NOZOMI("shinkansen_nozomi"),
    EXPRESS_TRAIN("express_train"),
    NORMAL_BUS("normal_bus"),
    EXPRESS_BUS("express_bus"),
    PLANE("plane"),
    SHIP("ship"),
    TAXI("taxi"),
    SHARE_CYCLE("share_cycle"),
    FARE("fare"),
    TRANSFER_TIME("transfer_time"),
    USE_ONLY_JR("use_only_jr"),
    USE_REALTIME("use_realtime"),
    ASSIGN_TYPE("assign_type"),
    SERIALIZE_DATA("serialize_data");

    /**
     * Returns key unchanged; a function form for callers that prefer a call over the property.
     */
    fun value(): String = key
}
