package jp.co.evvario.jreastapp.viewmore.about.acknowledgement.model

/**
 * 謝辞（時刻表情報の提供元表記）: the text shown on the acknowledgement screen.
 */
data class Acknowledgement(
    val title: String?,
    val message: String?,
    val creditToValLab: String?,
    val approvalNumber: String?
)
