/*
 * Kinds of condition that decide whether a view-more item is shown.
 */
package jp.co.evvario.jreastapp.model.viewmore

/**
 * もっと見る項目の表示条件の種別。不明な値は UNKNOWN
 */
enum class VisibilityConditionType {
    SUPPORT_APP_VERSION,
    PERIOD,
    NFC,
    UNKNOWN,
}
