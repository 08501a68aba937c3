package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 種別を表すテキスト
 *
 * @property text 種別名
 * @property alpha 不透明度
 */
data class TrainTypeFieldText(
    val text: String,
    val alpha: Float,
)
