/*
 * Holds optional departure and arrival entries, each with a date string and an optional
 * onTimeDate.
 */
package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable

data class ViaTimetable(
    val departure: Item? = null,
    val arrival: Item? = null
) : Serializable {
    data class Item(val date: String, val onTimeDate: String?) :
        Serializable
}
