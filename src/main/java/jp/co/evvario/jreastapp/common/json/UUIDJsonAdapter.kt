/*
 * Moshi adapter for UUIDs. A malformed string makes UUID.fromString throw
 * IllegalArgumentException, which fails the parse.
 */
package jp.co.evvario.jreastapp.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/**
 * Reads and writes a UUID as its standard text form.
 */
class UUIDJsonAdapter {
    @FromJson
    fun fromJson(value: String): UUID = UUID.fromString(value)

    @ToJson
    fun toJson(value: UUID): String = value.toString()
}
