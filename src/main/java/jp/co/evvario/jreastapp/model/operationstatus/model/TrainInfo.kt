package jp.co.evvario.jreastapp.model.operationstatus.model

/**
 * 列車情報
 *
 * @property tileId タイルID
 * @property leftSide 左側タイル
 * @property rightSide 右側タイル
 */
data class TrainInfo(
    val tileId: String,
    val leftSide: Side?,
    val rightSide: Side?
)
