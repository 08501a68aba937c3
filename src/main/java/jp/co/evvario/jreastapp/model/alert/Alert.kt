/*
 * Holds one alert as a Serializable value and derives its display forms: a whitespace-free
 * description, a Tokyo-time date string, an image path built from id, and an effective category.
 */
package jp.co.evvario.jreastapp.model.alert

import java.io.Serializable

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

data class Alert(
    val id: String,
    val title: String,
    val timestamp: String,
    val description: String,
    val url: String?,
    val isModal: Boolean = false,
    val isAlreadyRead: Boolean = false,
    private val type: Type = Type.NONE,
    private val kind: Type = Type.NONE,
    val osType: OsType = OsType.ANDROID,
    val imageExist: Boolean = false,
) : Serializable {

    /**
     * Strips every run of whitespace, not just the ends, so "a b\nc" becomes "abc".
     */
    val trimmedDescription = description.replace(Regex("\\s+"), "")

    fun formattedTimeStamp(): String {
        // timestamp must include an offset or zone, or parse throws; a UTC midnight instant is
        // shown nine hours later, as 09:00.
        return ZonedDateTime.parse(timestamp)
            .withZoneSameInstant(ZoneId.of("Asia/Tokyo"))
            .format(DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm"))
    }

    val imageUrl get() = "jreappinfo/image/$id"

    // type が NONE のときは kind を使う
    val kindType get() = if (type == Type.NONE) kind else type

    enum class Type {
        FEATURE_INTRODUCTION,
        NOTICE,
        IMPORTANT,
        NONE,
    }

    enum class OsType {
        ALL,
        IOS,
        ANDROID,
    }
}
