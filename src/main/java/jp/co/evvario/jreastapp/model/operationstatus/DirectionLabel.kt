package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 方面ラベル (上端・下端)
 */
data class DirectionLabel(
    val header: Name,
    val footer: Name,
)
