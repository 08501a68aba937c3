package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 縦線の定義。thickness は "normal" または "thin"
 */
data class VerticalLine(
    val colorCode: String,
    val thickness: String,
)
