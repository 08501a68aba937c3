package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 一時メンテナンス中の表示内容
 */
data class TemporaryMaintenanceContent(
    val message: String,
) : Content
