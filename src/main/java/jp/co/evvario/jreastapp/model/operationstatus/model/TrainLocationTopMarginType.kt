package jp.co.evvario.jreastapp.model.operationstatus.model

/**
 * 列車走行位置の上余白の種別
 *
 * @property topMarginDp 上余白 (dp)
 * @property updateTimeTopPaddingDp 更新時刻表示の上パディング (dp)
 */
enum class TrainLocationTopMarginType(val topMarginDp: Float, val updateTimeTopPaddingDp: Float) {
    /** 列車走行位置画面 (ヘッダ固定) */
    TRAIN_LOCATION(100f, 10f),

    /** マイ路線詳細画面 */
    FAVORITE_LINE(146f, 10f),
}
