/*
 * Each setting kind carries the request code used when its selection screen is opened.
 */
package jp.co.evvario.jreastapp.commuter.model

/**
 * 設定画面から選択画面 (SelectSettingActivity) で選ぶ経路検索の設定の種類
 *
 * @property requestCode 選択画面を開くときのリクエストコード
 */
enum class SettingTypes(val requestCode: Int) {
    FARE(1018),          // 運賃表示
    TRANSFER_TIME(1019), // 乗換時間
    USE_ONLY_JR(1020)    // JRのみ利用
}
