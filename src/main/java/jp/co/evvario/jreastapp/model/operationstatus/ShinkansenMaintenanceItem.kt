package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 作業運休中の新幹線時刻表
 *
 * @property headerText 列車名のヘッダ
 * @property message メンテナンスメッセージ
 */
data class ShinkansenMaintenanceItem(
    val headerText: String,
    val message: String,
) : TimetableItem
