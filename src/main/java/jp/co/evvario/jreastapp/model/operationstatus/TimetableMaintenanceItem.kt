package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 作業運休中の在来線時刻表
 */
data class TimetableMaintenanceItem(
    val message: String,
) : TimetableItem
