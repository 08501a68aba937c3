/*
 * Holds one line's operating status, or, through errorStatus, only an error for a line whose
 * status could not be fetched.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable

/**
 * 路線ごとの運行状況
 *
 * @property lineId 路線ID
 * @property lineName 路線名
 * @property lineColor 路線色
 * @property companyId 事業者区分 ([CompanyId.value])
 * @property iconName 路線アイコン名
 * @property statusList 運行状況
 * @property transferInfo 直通運転の情報
 * @property commuterError エラー
 */
data class OpLineStatus(
    val lineId: String,
    val lineName: String,
    val lineColor: String,
    val companyId: Int,
    val iconName: String,
    val statusList: List<OpStatus>?,
    val transferInfo: List<TransferInfo>?,
    val commuterError: CommuterError?,
) : Serializable {
    enum class CompanyId(val value: Int) {
        JR(1),
        SHITETSU(2),
    }

    /**
     * The error status fills text fields with empty strings, lists with null and the company with
     * JR, so callers should check commuterError before reading the rest.
     */
    companion object {
        /** A status that carries only the error of a line whose status could not be had. */
        fun errorStatus(lineId: String, commuterError: CommuterError): OpLineStatus =
            OpLineStatus(lineId, "", "", CompanyId.JR.value, "", null, null, commuterError)
    }
}
