/*
 * Moshi adapter between alert types and their numbers. NONE is written as 0, and 0, null or any
 * other unknown number reads back as NONE, so every type survives writing and reading again.
 */
package jp.co.evvario.jreastapp.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import jp.co.evvario.jreastapp.model.alert.Alert

/**
 * Alert types arrive as numbers (1: feature introduction, 2: notice, 3: important); anything else
 * reads as NONE.
 */
class AlertTypeAdapter {
    @FromJson
    fun fromJson(value: Int?): Alert.Type = when (value) {
        1 -> Alert.Type.FEATURE_INTRODUCTION
        2 -> Alert.Type.NOTICE
        3 -> Alert.Type.IMPORTANT
        else -> Alert.Type.NONE
    }

    @ToJson
    fun toJson(type: Alert.Type): Int = when (type) {
        Alert.Type.FEATURE_INTRODUCTION -> 1
        Alert.Type.NOTICE -> 2
        Alert.Type.IMPORTANT -> 3
        Alert.Type.NONE -> 0
    }
}
