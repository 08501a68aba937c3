/*
 * Moshi adapter for ThreeTenBP date-times. Values are written in offset form only, so a zone name
 * is dropped and the value reads back with a fixed offset.
 */
package jp.co.evvario.jreastapp.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Reads and writes date-times as ISO-8601 text with an offset, e.g. 2024-03-15T10:00:00+09:00.
 */
class ZonedDateTimeAdapter {
    @FromJson
    fun fromJson(value: String): ZonedDateTime = ZonedDateTime.parse(value)

    @ToJson
    fun toJson(value: ZonedDateTime): String = value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
