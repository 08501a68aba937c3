/*
 * The five kinds a usage log entry is tagged with.
 */
package jp.co.evvario.jreastapp.viewmore.suica.model

// 利用履歴の種別 (JSONの文字列はICCardReaderServiceのアダプタで変換する)
enum class LogKind {
    Railway,
    BUS,
    CHARGE,
    SHOPPING,
    OTHERS
}
