/*
 * Moshi adapter between coin-locker button types and their numbers. NONE is written as 0, which
 * reads back as NONE, as do null and any unlisted number.
 */
package jp.co.evvario.jreastapp.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import jp.co.evvario.jreastapp.model.stationinfo.ButtonType

/**
 * Coin-locker card buttons arrive as numbers (1: reservation and location, 2: location only,
 * 3: reservation only); anything else means no button.
 */
class CoinLockerButtonTypeAdapter {
    @FromJson
    fun fromJson(value: Int?): ButtonType = when (value) {
        1 -> ButtonType.ALL
        2 -> ButtonType.LOCATION
        3 -> ButtonType.RESERVE
        else -> ButtonType.NONE
    }

    @ToJson
    fun toJson(type: ButtonType): Int = when (type) {
        ButtonType.ALL -> 1
        ButtonType.LOCATION -> 2
        ButtonType.RESERVE -> 3
        ButtonType.NONE -> 0
    }
}
