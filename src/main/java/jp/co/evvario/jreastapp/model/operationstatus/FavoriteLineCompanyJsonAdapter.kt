/*
 * Converts FavoriteLineCompany to and from a JSON object with the keys name, iconName and lines.
 * Reading stores each field in a nullable local as keys arrive in any order, then builds the
 * object once the whole JSON object is consumed. Writing emits the three keys in a fixed order.
 * One String adapter serves both name and iconName, and a second adapter handles the
 * List<FavoriteLine>.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FavoriteLineCompanyJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteLineCompany>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 for name, 1 for iconName and
     * 2 for lines.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "iconName", "lines")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfFavoriteLineAdapter: JsonAdapter<List<FavoriteLine>> = moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteLine::class.java), emptySet(), "lines")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("FavoriteLineCompany").append(')') }

    override fun fromJson(reader: JsonReader): FavoriteLineCompany {
        reader.beginObject()
        var name: String? = null
        var iconName: String? = null
        var lines: List<FavoriteLine>? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once, while an absent key is caught only after
                // the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> iconName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconName", "iconName", reader)
                2 -> lines = listOfFavoriteLineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lines", "lines",
                        reader)
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins; a local still null here means its key never
        // appeared.
        return FavoriteLineCompany(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                iconName = iconName ?: throw Util.missingProperty("iconName", "iconName", reader),
                lines = lines ?: throw Util.missingProperty("lines", "lines", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FavoriteLineCompany?) {
        // A null value is refused rather than written as JSON null.
        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("iconName")
        stringAdapter.toJson(writer, value.iconName)
        writer.name("lines")
        listOfFavoriteLineAdapter.toJson(writer, value.lines)
        writer.endObject()
    }
}
