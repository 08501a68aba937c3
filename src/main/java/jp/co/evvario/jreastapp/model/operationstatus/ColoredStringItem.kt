/*
 * A text paired with the color resource id used to draw it.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import androidx.annotation.ColorRes

data class ColoredStringItem(
    val text: String,
    @ColorRes val colorResId: Int,
)
