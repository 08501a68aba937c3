/*
 * Decides whether a tag label shows by testing its condition's start and end dates against the
 * current time.
 */
package jp.co.evvario.jreastapp.viewmore.top

import jp.co.evvario.jreastapp.model.viewmore.TagLabel

class TagLabelVisibilityFilter(private val dateTimeValidator: DateTimeValidator) {

    fun isVisible(condition: TagLabel.VisibilityCondition): Boolean {
        return dateTimeValidator.isWithinRange(condition.startDate, condition.endDate)
    }
}
