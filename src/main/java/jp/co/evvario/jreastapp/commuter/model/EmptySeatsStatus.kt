package jp.co.evvario.jreastapp.commuter.model

import java.io.Serializable

/**
 * 空席情報
 *
 * @property statusCode ステータスコード
 * @property trainNo 電車番号
 * @property trainKana 電車番号（フリガナ）
 * @property fromStationKana 始発地駅名（フリガナ）
 * @property toStationKana 終着駅名（フリガナ）
 * @property fromYear 始発日時（年）
 * @property fromMonth 始発日時（月）
 * @property fromDay 始発日時（日）
 * @property fromHour 始発日時（時）
 * @property fromMinute 始発日時（分）
 * @property nonReserved 指定席以外の座席があるか
 * @property greenStatus グリーン席の混雑状況
 * @property reservedStatus 指定席の混雑状況
 * @property granclassStatus グランクラスの混雑状況
 */
data class EmptySeatsStatus(
    val statusCode: Int,
    val trainNo: String?,
    val trainKana: String?,
    val fromStationKana: String?,
    val toStationKana: String?,
    val fromYear: Int?,
    val fromMonth: Int?,
    val fromDay: Int?,
    val fromHour: Int?,
    val fromMinute: Int?,
    val nonReserved: Boolean?,
    val greenStatus: Int?,
    val reservedStatus: Int?,
    val granclassStatus: Int?
) : Serializable {

    companion object {
        /**
         * One list shared by every instance and kept outside the serialized fields. Its ids are
         * strings, so matching needs the string form, and "801" breaks the numeric run 86–90.
         * Adding to it at runtime changes it for all callers.
         */
        val ticketLineIds: ArrayList<String> = arrayListOf("86", "87", "88", "89", "90", "801")
    }
}
