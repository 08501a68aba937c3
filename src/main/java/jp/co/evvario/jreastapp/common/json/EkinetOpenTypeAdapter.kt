/*
 * Moshi adapter for the eki-net opening type. It matches each value against the enum's own value
 * field. Null or an unlisted number falls back to BROWSER.
 */
package jp.co.evvario.jreastapp.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import jp.co.evvario.jreastapp.model.routesearch.EmptySeatsStatus

/**
 * Where the eki-net calendar opens, by its numeric value; unknown values open the browser.
 */
class EkinetOpenTypeAdapter {
    @FromJson
    fun fromJson(value: Int?): EmptySeatsStatus.EkinetOpenType =
        EmptySeatsStatus.EkinetOpenType.values().firstOrNull { it.value == value }
            ?: EmptySeatsStatus.EkinetOpenType.BROWSER

    @ToJson
    fun toJson(type: EmptySeatsStatus.EkinetOpenType): Int = type.value
}
