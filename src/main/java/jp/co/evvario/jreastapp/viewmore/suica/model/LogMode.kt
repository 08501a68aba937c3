/*
 * The mode a log entry carries, one of two values.
 */
package jp.co.evvario.jreastapp.viewmore.suica.model

// ログのモード (SF: 残額の利用履歴)
enum class LogMode {
    SF,
    OTHER
}
