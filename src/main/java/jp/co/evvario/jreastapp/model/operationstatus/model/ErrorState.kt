/*
 * Keeps daily and temporary maintenance apart so each gets its own display.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

/**
 * 列車走行位置画面のエラー表示状態
 */
enum class ErrorState {
    NONE,
    ERROR,
    DAILY_MAINTENANCE,
    TEMPORARY_MAINTENANCE,
}
