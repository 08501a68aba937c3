/*
 * Registered with Moshi, it splits on every semicolon, so "a;;b" gives three items with an empty
 * middle one, while an empty string gives an empty list.
 */
package jp.co.evvario.jreastapp.model.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * [SemicolonSeparatorListString] の付いた値を、セミコロン区切りの文字列と文字列リストの間で変換する。
 */
class SemicolonListStringAdapter {
    @FromJson
    @SemicolonSeparatorListString
    fun fromJson(value: String): List<String> =
        if (value.isEmpty()) emptyList() else value.split(";")

    @ToJson
    fun toJson(@SemicolonSeparatorListString value: List<String>): String = value.joinToString(";")
}
