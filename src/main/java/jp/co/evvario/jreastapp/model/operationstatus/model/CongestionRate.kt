/*
 * Holds a congestion level with validity and target flags, parsed by Moshi.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

import com.squareup.moshi.Json

/**
 * Moshi fills this from the JSON key "class", which is reserved in Kotlin.
 */
data class CongestionRate(@Json(name = "class") val congestionRateClass: Int?, val valid: Boolean, val isTarget: Boolean) {

    enum class CongestionRateClass(val rawValue: Int) {
        ONE(1),
        TWO(2),
        THREE(3),
        FOUR(4),
        FIVE(5)
    }

}
