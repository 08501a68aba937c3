/*
 * OpLineStatus.errorStatus carries one of these for a line whose status is missing.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 運行情報取得時のエラー種別
 */
enum class CommuterError {
    NONE,
    SERVER_ERROR,
    SYSTEM_MAINTENANCE,
}
