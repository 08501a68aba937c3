/*
 * Turns color resources and hex color strings into Android color ints.
 */
package jp.co.evvario.jreastapp.common.repository

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorResolver(private val context: Context) {
    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }
    /**
     * A missing # is added first, so FF0000 and #FF0000 both parse to red.
     */
    fun parseColor(colorCode: String): Int {
        return Color.parseColor(if (colorCode.startsWith("#")) colorCode else "#$colorCode")
    }
}
