/*
 * Applies a Compose DrawStyle to Android text through a character span. Each time the text is
 * drawn, updateDrawState sets the paint to fill or to stroke. For a stroke, the Compose stroke
 * width, miter, join, cap and path effect are copied onto the paint, with small mappings from
 * Compose caps and joins to Paint values.
 */
package ui.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle

class DrawStyleSpan(private val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {

    /**
     * Any cap not matched here falls back to BUTT.
     */
    private fun StrokeCap.toPaintCap(): Paint.Cap = when {
        this == StrokeCap.Butt -> Paint.Cap.BUTT
        this == StrokeCap.Round -> Paint.Cap.ROUND
        this == StrokeCap.Square -> Paint.Cap.SQUARE
        else -> Paint.Cap.BUTT
    }

    /**
     * Any join not matched here falls back to MITER.
     */
    private fun StrokeJoin.toPaintJoin(): Paint.Join = when {
        this == StrokeJoin.Miter -> Paint.Join.MITER
        this == StrokeJoin.Round -> Paint.Join.ROUND
        this == StrokeJoin.Bevel -> Paint.Join.BEVEL
        else -> Paint.Join.MITER
    }

    /**
     * A null paint is skipped. Fill changes only the style and leaves any stroke settings already
     * on the paint. For a stroke, a null path effect clears any effect set earlier.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.run {
            when (val style = drawStyle) {
                FillStyle -> this.style = Paint.Style.FILL
                is StrokeStyle -> {
                    this.style = Paint.Style.STROKE
                    this.strokeWidth = style.width
                    this.strokeMiter = style.miter
                    this.strokeJoin = style.join.toPaintJoin()
                    this.strokeCap = style.cap.toPaintCap()
                    this.pathEffect = style.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }
}
