/*
 * Serializable alert record with a whitespace-free description, a Tokyo-time display string and a
 * check against a saved time.
 */
package jp.co.evvario.jreastapp.commuter.others.alerts.model

import java.io.Serializable
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

data class Alert(
    val id: Int,
    val title: String,
    val timestamp: String,
    val description: String,
    val url: String?,
    val isModal: Boolean = false,
) : Serializable {

  /**
   * This is computed once at construction, so "a b\nc" becomes "abc".
   */
  val trimmedDescription: String = description.replace("""\s+""".toRegex(), "")

  /**
   * For example, 2020-01-02T03:04Z becomes 1月2日 12:04, and an unparsable timestamp throws.
   */
  fun formattedTimeStamp(): String =
      ZonedDateTime.parse(timestamp)
          .withZoneSameInstant(ZoneId.of("Asia/Tokyo"))
          .format(DateTimeFormatter.ofPattern("M月d日 HH:mm"))

  fun isNew(savedZonedDateTime: ZonedDateTime?): Boolean {
    // A null saved time counts as new without parsing the timestamp.
    if (savedZonedDateTime == null) {
      return true
    }
    val publishedZonedDateTime = ZonedDateTime.parse(timestamp)
    return publishedZonedDateTime.compareTo(savedZonedDateTime) == 1
  }
}
