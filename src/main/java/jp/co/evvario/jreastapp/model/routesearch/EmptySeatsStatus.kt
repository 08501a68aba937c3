package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable

/**
 * Only ekinetWebUrl is a var, so it can be replaced after the object is built while every other
 * field stays fixed. Because the class is Serializable, every field type must be serializable as
 * well.
 */
data class EmptySeatsStatus(
    // status_code	APIの実行結果のHTTPステータスコードを返します。
    val statusCode: Int,

    // train_no	列車の運行開始日をYearMonthDay形式で、
    // 列車の区間（IsNumとJRT）を3文字の識別IDと列車番号の組み合わせで
    // ハイフンでつないだ文字列
    val trainNo: String?,

    // train_kana	列車名のふりがな
    val trainKana: String?,

    // from_station_kana	乗車駅のふりがな
    val fromStationKana: String?,

    // to_station_kana	降車駅のふりがな
    val toStationKana: String?,

    // from_year	乗車駅列車到着年
    val fromYear: Int?,

    // from_month	乗車駅列車到着月
    val fromMonth: Int?,

    // from_day	乗車駅列車到着日
    val fromDay: Int?,

    // from_hour	乗車駅列車到着時
    val fromHour: Int?,

    // from_minute	乗車駅列車到着分
    val fromMinute: Int?,

    // is_non_reserved	乗車駅～降車駅間に自由席があるか
    val nonReserved: Boolean?,

    // green_status	乗車駅～降車駅間にグリーン車があるか
    val greenStatus: Int?,

    // reserved_status	乗車駅～降車駅間に指定席があるか
    val reservedStatus: Int?,

    // granclass_status	乗車駅～降車駅間にグランクラス席があるか
    val granclassStatus: Int?,

    // direction	列車の上下区分
    val direction: TrainDirection?,

    // 列車の空席状況のeきっぷ
    var ekinetWebUrl: String?,

    // ekinet_open_type	列車の空席状況のeきっぷのカレンダーの遷移先
    val ekinetOpenType: EkinetOpenType
) : Serializable {
    companion object {
        /**
         * Only the codes 3 and 2 are matched, so null, 1 or any other code falls back to
         * MANY_SEATS, which means an unknown status is shown as plenty of seats.
         */
        fun typeFromStatusCode(code: Int?) = when (code) {
            SeatStatus.NO_SEAT.code -> SeatStatus.NO_SEAT
            SeatStatus.CROWDED.code -> SeatStatus.CROWDED
            else -> SeatStatus.MANY_SEATS
        }

        /**
         * The ticket line IDs are kept as strings, so a lookup has to compare against the string
         * form of an ID, such as "801", not the number.
         */
        val ticketLineIds = arrayListOf("86", "87", "88", "89", "90", "801")
    }

    // 列車の上下区分
    enum class TrainDirection(val value: String) {
        UP("1"),
        DOWN("2"),
    }

    // 列車の空席状況のeきっぷのカレンダーの遷移先
    enum class EkinetOpenType(val value: Int) {
        NATIVE_APP(2),
        BROWSER(1),
    }

    // 列車の空席状況のステータスコード
    enum class StatusCode(val code: Int) {
        SUCCESS(200),
        BAD_REQUEST(400),
        INTERNAL_SERVER_ERROR(500),
        UNAVAILABLE(503),
    }

    // 空席状況種別
    enum class SeatStatus(val code: Int) {
        NO_SEAT(3),
        CROWDED(2),
        MANY_SEATS(1),
    }
}
