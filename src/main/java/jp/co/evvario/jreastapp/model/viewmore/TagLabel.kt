/*
 * Describes a tag label by its text and two colors held as strings, plus an optional start and end
 * date window.
 */
package jp.co.evvario.jreastapp.model.viewmore

import org.threeten.bp.ZonedDateTime

data class TagLabel(
    val text: String,
    val textColor: String,
    val labelColor: String,
    val visibilityCondition: TagLabel.VisibilityCondition? = null
) {
    data class VisibilityCondition(
        val startDate: ZonedDateTime?,
        val endDate: ZonedDateTime?
    )
}
