/*
 * A log entry's result flag, either OK or NG.
 */
package jp.co.evvario.jreastapp.viewmore.suica.model

// ログの状態
enum class Status {
    OK,
    NG
}
