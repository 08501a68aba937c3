/*
 * Maps screen mode strings from JSON to enum constants, and derives train-location visibility and
 * an error state from each.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

import com.squareup.moshi.Json

enum class ScreenDisplayModeType {
    @Json(name = "full") FULL,
    @Json(name = "notInServiceTime") NOT_IN_SERVICE_TIME,
    @Json(name = "inMaintenance") IN_MAINTENANCE,
    @Json(name = "noDetailInfo") NO_DETAIL_INFO,
    ;

    /**
     * True for exactly the two modes that errorState maps to ErrorState.NONE.
     */
    fun isShowTrainLocation(): Boolean = this == FULL || this == NO_DETAIL_INFO

    /**
     * The when is exhaustive, so any new constant needs its own branch here.
     */
    fun errorState(): ErrorState = when (this) {
        FULL       -> ErrorState.NONE
        NO_DETAIL_INFO -> ErrorState.NONE
        NOT_IN_SERVICE_TIME       -> ErrorState.DAILY_MAINTENANCE
        IN_MAINTENANCE       -> ErrorState.TEMPORARY_MAINTENANCE
    }
}
