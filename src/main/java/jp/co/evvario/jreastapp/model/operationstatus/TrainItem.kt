/*
 * Each train icon gives its delay label text, which may be null, and that label's top padding.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * タイル上の列車アイコン
 */
interface TrainItem {
    val delayMinutesTopPadding: Int
    val delayMinuteText: String?
}
