package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 直通路線の定義
 */
data class DirectLine(
    val lines: List<TransitionLine>,
)
