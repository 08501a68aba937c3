/*
 * Produces the delay text for a train, either as a plain string or as a coloured item. A
 * significant-delay flag overrides the minute count with the delay's Japanese text. An invalid
 * delay always gives null. Data that claims to be valid but lacks the needed fields throws
 * IllegalArgumentException instead of being shown.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.operationstatus.ColoredStringItem
import jp.co.evvario.jreastapp.model.operationstatus.model.DelayMinute
import resources.ColorResources
import resources.StringIds

class DelayMinuteTextGenerator(private val translationRepository: TextFormatter) {

    fun formatDelayText(delayMinute: DelayMinute): String? {
        if (!delayMinute.valid) {
            return null
        }

        // The value is required before the significant-delay flag is checked. A valid delay with a
        // null value therefore throws even when the flag would have supplied the text.
        val value = delayMinute.value ?: throw IllegalArgumentException("delayMinute is valid but value is null.")

        if (delayMinute.significantDelay.flag) {
            return delayMinute.significantDelay.text?.ja ?: throw IllegalArgumentException(
                "significantDelayFlag is true but significantDelay.text is null."
            )
        }

        // Zero and negative minutes give no text, so an on-time train shows nothing here. In
        // contrast, createDelayItem shows on-time text for zero.
        if (value < 1) {
            return null
        }

        // For example, a value of 5 passes "5" into the delay-minute format string.
        return translationRepository.getFormattedString(StringIds.delayMinuteFormat, value.toString())
    }

    fun createDelayItem(delayMinute: DelayMinute): ColoredStringItem? {
        if (!delayMinute.valid) {
            return null
        }

        // Unlike formatDelayText, the flag is checked before the value, so a significant delay is
        // shown even when value is null.
        if (delayMinute.significantDelay.flag) {
            return delayMinute.significantDelay.text?.ja?.let {
                ColoredStringItem(
                    text = it,
                    colorResId = ColorResources.delayTextColor
                )
            } ?: throw IllegalArgumentException(
                "significantDelayFlag is true but significantDelay.text is null."
            )
        }

        val value = delayMinute.value
            ?: throw IllegalArgumentException("delayMinute is valid but value is null.")

        // Zero maps to the on-time text and colour, a positive count to the delay format and
        // colour, and a negative value to null.
        return when {
            value == 0 -> ColoredStringItem(
                text = translationRepository.getStringOrEmpty(StringIds.onTime),
                colorResId = ColorResources.onTimeTextColor
            )

            value > 0 -> ColoredStringItem(
                text = translationRepository.getFormattedString(StringIds.delayMinuteItemFormat, value.toString()),
                colorResId = ColorResources.delayTextColor
            )

            else -> null
        }
    }
}
