/*
 * A span that changes the paint's typeface and fake-bold flag for the text it covers.
 */
package app.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text in the given font resource typeface. With fakeBold the text is also
 * emboldened by the paint. A null typeface leaves the text's own typeface in place.
 */
class CustomTypefaceSpan(
  private val typeface: Typeface?,
  private val fakeBold: Boolean
) : MetricAffectingSpan() {

  override fun updateDrawState(paint: TextPaint) {
    apply(paint)
  }

  /**
   * Measuring with the same paint changes as drawing keeps line widths matched to the drawn
   * glyphs. Without this, layout would use the old font's metrics.
   */
  override fun updateMeasureState(paint: TextPaint) {
    apply(paint)
  }

  private fun apply(paint: Paint) {
    if (typeface != null) {
      paint.typeface = typeface
    }
    // Only ever sets the flag: a paint that is already fake-bold stays so when fakeBold is false.
    if (fakeBold) {
      paint.isFakeBoldText = true
    }
  }
}
