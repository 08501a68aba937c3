/*
 * Moshi adapter for operation-status section codes. Unlike the other enum adapters, an unknown
 * code throws JsonDataException, so the whole response fails to parse instead of falling back to a
 * default.
 */
package jp.co.evvario.jreastapp.common.operationstatus

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode

/**
 * Reads a section's numeric code as its OSDataSectionCode; an unknown code fails the parse.
 */
class OSSectionCodeTypeAdapter {
    @FromJson
    fun fromJson(code: Int): OSDataSectionCode =
        OSDataSectionCode.values().firstOrNull { it.code == code }
            ?: throw JsonDataException("unknown section code: $code")

    @ToJson
    fun toJson(sectionCode: OSDataSectionCode): Int = sectionCode.code
}
