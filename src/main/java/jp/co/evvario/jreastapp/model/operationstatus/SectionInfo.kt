package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable

/**
 * セクション内の臨時情報
 *
 * @property description 説明文
 * @property linkText リンク文言
 * @property linkUrl リンク先URL
 */
data class SectionInfo(
    val description: String,
    val linkText: String?,
    val linkUrl: String?,
) : Serializable
