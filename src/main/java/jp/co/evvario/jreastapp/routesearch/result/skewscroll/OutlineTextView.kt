/*
 * Draws the text twice per frame: first as a stroke with rounded joins in outlineColor and
 * outlineWidth, then as the normal fill in the original text colours on top. The drawingOutline
 * flag covers the span between the two passes. During that span invalidate and requestLayout are
 * ignored, so the colour swaps made inside onDraw do not schedule another draw.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

/**
 * Text view that draws its text with an outline (a stroke around the glyphs), so that times and
 * fares stay readable over the coloured lines of the skew-scroll route list.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Colour of the outline drawn around the text. */
    var outlineColor: Int = Color.WHITE
        set(value) {
            field = value
            // Redraws so the new colour shows at once.
            invalidate()
        }

    /** Width of the outline stroke in pixels. */
    var outlineWidth: Float = 3f * resources.displayMetrics.density
        set(value) {
            // A width of zero or less turns the outline off, and onDraw then draws only once.
            field = value
            invalidate()
        }

    private var drawingOutline = false

    override fun onDraw(canvas: Canvas) {
        if (outlineWidth <= 0f) {
            super.onDraw(canvas)
            return
        }
        // Keeps the full colour state list, the paint style and the stroke width, so all of them
        // can be restored for the fill pass.
        val textColors = textColors
        val textPaint = paint
        val style = textPaint.style
        val strokeWidth = textPaint.strokeWidth
        drawingOutline = true
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeJoin = Paint.Join.ROUND
        textPaint.strokeWidth = outlineWidth
        // setTextColor would normally invalidate the view; the flag set above stops that from
        // queuing another frame.
        setTextColor(outlineColor)
        super.onDraw(canvas)
        textPaint.style = style
        textPaint.strokeWidth = strokeWidth
        setTextColor(textColors)
        drawingOutline = false
        // Fill pass, drawn over the stroke, so the outline shows only outside the glyphs.
        super.onDraw(canvas)
    }

    override fun invalidate() {
        if (!drawingOutline) {
            super.invalidate()
        }
    }

    override fun requestLayout() {
        if (!drawingOutline) {
            super.requestLayout()
        }
    }

    companion object {
        /** Sets [text] on [view]; the outline is drawn around it. */
        @JvmStatic
        @BindingAdapter("outlineText")
        fun setOutlineText(view: OutlineTextView, text: String?) {
            // Skips equal text, so rebinding the same value does not reset the text and lay the
            // view out again.
            if (view.text?.toString() != text) {
                view.text = text
            }
        }
    }
}
