/*
 * Moshi adapter between eki-net train types and their numbers. Null and any unknown number read as
 * NONE instead of failing, so new server values do not break parsing.
 */
package jp.co.evvario.jreastapp.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine

/**
 * The train type for eki-net reservations arrives as a number (1: Shinkansen, 2: limited express,
 * 3: limited express with premium green car); anything else reads as NONE.
 */
class EkinetTrainTypeAdapter {
    @FromJson
    fun fromJson(value: Int?): RailwayLine.EkinetTrainType = when (value) {
        1 -> RailwayLine.EkinetTrainType.SHINKANSEN
        2 -> RailwayLine.EkinetTrainType.LIMITED_EXPRESS
        3 -> RailwayLine.EkinetTrainType.LIMITED_EXPRESS_WITH_PREMIUM_GREEN
        else -> RailwayLine.EkinetTrainType.NONE
    }

    @ToJson
    fun toJson(type: RailwayLine.EkinetTrainType): Int = when (type) {
        RailwayLine.EkinetTrainType.SHINKANSEN -> 1
        RailwayLine.EkinetTrainType.LIMITED_EXPRESS -> 2
        RailwayLine.EkinetTrainType.LIMITED_EXPRESS_WITH_PREMIUM_GREEN -> 3
        // Writing NONE as 0 keeps round trips stable, because 0 reads back as NONE.
        RailwayLine.EkinetTrainType.NONE -> 0
    }
}
