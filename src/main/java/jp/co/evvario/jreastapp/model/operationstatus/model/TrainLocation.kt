package jp.co.evvario.jreastapp.model.operationstatus.model

/**
 * 列車走行位置
 *
 * @property screenDisplayMode 表示モード
 * @property popupMessage ポップアップ情報
 * @property trainInfo 列車情報
 * @property dateTime 日時
 * @property tileIdTrainInfoMap <String key, TrainInfo>のMap型(tileId => key, trainInfo =>value)
 */
data class TrainLocation(
    val screenDisplayMode: ScreenDisplayMode,
    val popupMessage: PopupMessage,
    val trainInfo: List<TrainInfo>?,
    val dateTime: String,
) {
    /**
     * Empty, never null, when the mode hides train locations or trainInfo is null, so callers can
     * look up a tileId without a null check.
     */
    val tileIdTrainInfoMap: Map<String, TrainInfo> =
        if (screenDisplayMode.mode.isShowTrainLocation()) {
            // associateBy keeps the last TrainInfo for a duplicate tileId.
            this.trainInfo?.associateBy({ it.tileId }, { it })
        } else {
            null
        } ?: emptyMap()
}
