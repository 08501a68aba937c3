/*
 * Moshi adapter for the train direction, matched on the enum's string value. Null, an unknown
 * value, or a number sent as text other than "1" or "2" reads as null.
 */
package jp.co.evvario.jreastapp.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import jp.co.evvario.jreastapp.model.routesearch.EmptySeatsStatus

/**
 * Train direction by its value ("1" up, "2" down); other values read as null.
 */
class TrainDirectionAdapter {
    @FromJson
    fun fromJson(value: String?): EmptySeatsStatus.TrainDirection? =
        EmptySeatsStatus.TrainDirection.values().firstOrNull { it.value == value }

    /**
     * A null direction is written as null.
     */
    @ToJson
    fun toJson(direction: EmptySeatsStatus.TrainDirection?): String? = direction?.value
}
