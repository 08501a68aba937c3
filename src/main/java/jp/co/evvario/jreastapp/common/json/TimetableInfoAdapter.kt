/*
 * Decodes a TimetableInfo whose JSON may match either the normal or the Shinkansen timetable
 * class. fromJson reads the value once into a plain tree and gives that tree to the normal
 * adapter, and to the Shinkansen adapter only when the first reports a data mismatch. Writing
 * produces no output.
 */
package jp.co.evvario.jreastapp.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import jp.co.evvario.jreastapp.model.operationstatus.model.NormalTimetableInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.ShinkansenTimetableInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.TimetableInfo
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class TimetableInfoAdapter : JsonAdapter<TimetableInfo>() {
    /**
     * KotlinJsonAdapterFactory is the only factory added here, so both subtypes are decoded by
     * reflection over their Kotlin properties.
     */
    private val moshiBuilder: Moshi.Builder = Moshi.Builder().add(KotlinJsonAdapterFactory())
    private val normalTimetableAdapter: JsonAdapter<NormalTimetableInfo> = moshiBuilder.build().adapter(NormalTimetableInfo::class.java)
    private val shinkansenTimetableAdapter: JsonAdapter<ShinkansenTimetableInfo> = moshiBuilder.build().adapter(ShinkansenTimetableInfo::class.java)

    @ToJson
    override fun toJson(writer: JsonWriter, value: TimetableInfo?) {
        // Serialization is not supported; nothing is written.
    }

    // Tries the normal timetable shape first and falls back to the Shinkansen shape.
    @FromJson
    override fun fromJson(reader: JsonReader): TimetableInfo? =
        reader.readJsonValue()
            .let {
                // A reader can be consumed only once, so parsing from the tree is what makes a
                // second attempt possible. Only JsonDataException falls through, and a failure of
                // the Shinkansen shape propagates.
                try {
                    normalTimetableAdapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    shinkansenTimetableAdapter.fromJsonValue(it)
                }
            }
}
