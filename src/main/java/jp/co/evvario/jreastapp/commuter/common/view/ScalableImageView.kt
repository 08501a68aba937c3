/*
 * Zoomable image view driven by a matrix. resetMatrix fits the image centred into baseMatrix
 * whenever the size or the drawable changes, and copies that into transformMatrix. The scale
 * detector multiplies each pinch step into transformMatrix, then updateMatrix clamps the zoom and
 * re-centres or pins the edges before the result becomes imageMatrix. All touch events also go to
 * ScalableImageGestureListener, which receives this view and can call the public updateMatrix.
 */
package jp.co.evvario.jreastapp.commuter.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that can be zoomed with two fingers and panned with one. The image never shrinks below
 * its fitted size and never leaves the view.
 */
class ScalableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The matrix the gestures change; [updateMatrix] keeps it within bounds. */
    val transformMatrix = Matrix()

    /**
     * Fit-centre matrix from resetMatrix; updateMatrix uses its X scale as the lower zoom limit.
     */
    private val baseMatrix = Matrix()
    /**
     * Scratch buffer for getValues, reused by both reads in updateMatrix so no array is allocated
     * per event.
     */
    private val values = FloatArray(9)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is the change since the previous event, so it is composed onto the
            // current matrix; the focus point stays fixed on screen.
            transformMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            updateMatrix()
            // Applied only after updateMatrix has clamped it, so no out-of-range state is ever
            // drawn.
            imageMatrix = transformMatrix
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, ScalableImageGestureListener(this))

    init {
        // The MATRIX scale type makes ImageView draw through imageMatrix instead of fitting the
        // image itself.
        scaleType = ScaleType.MATRIX
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only when the size changed, so a plain relayout keeps the user's zoom and pan.
        if (changed) resetMatrix()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        // A new drawable always restarts at the fitted size; before layout, resetMatrix returns
        // early and onLayout repeats the reset once a size is known.
        resetMatrix()
    }

    /** Fits the image into the view, centred. */
    private fun resetMatrix() {
        val d = drawable ?: return
        // Before layout the size is 0, and drawables without a size report -1, so either would
        // give a degenerate mapping; the current matrix is kept.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Example: a 1000x500 image in a 500x800 view scales by 0.5 to 500x250 and is moved down
        // by (800-250)/2 = 275.
        baseMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        transformMatrix.set(baseMatrix)
        imageMatrix = transformMatrix
    }

    /** Limits the zoom to 1x..[MAX_SCALE] of the fitted size and keeps the image inside the view. */
    fun updateMatrix() {
        val d = drawable ?: return
        baseMatrix.getValues(values)
        val baseScale = values[Matrix.MSCALE_X]
        transformMatrix.getValues(values)
        // Only the X scale is read; the scaling shown here keeps X and Y equal.
        val scale = values[Matrix.MSCALE_X]
        // Example with baseScale 0.5: a pinch to 2.4 is clamped to 2.0 (0.5 x 4), and the factor
        // 2.0/2.4 is applied about the view centre.
        val clamped = scale.coerceIn(baseScale, baseScale * MAX_SCALE)
        if (clamped != scale) {
            transformMatrix.postScale(clamped / scale, clamped / scale, width / 2f, height / 2f)
        }
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        // Maps the image bounds into view coordinates after the clamp, giving the on-screen
        // rectangle the offsets below correct.
        transformMatrix.mapRect(rect)
        val dx = when {
            // Narrower than the view: centre it. Example: width 400 in a 500-wide view at left 30
            // gives dx = 50 - 30 = 20.
            rect.width() <= width -> (width - rect.width()) / 2f - rect.left
            // Wider than the view: a gap on the left is closed by moving left, a gap on the right
            // by moving right; otherwise the image stays put.
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            // The same rules apply vertically.
            rect.height() <= height -> (height - rect.height()) / 2f - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        // Translation leaves the scale unchanged, so the clamp above still holds.
        transformMatrix.postTranslate(dx, dy)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event, so a pinch and a drag are recognised from the same
        // stream.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Always claims the event, so the view keeps receiving the rest of the gesture.
        return true
    }

    companion object {
        /**
         * Upper zoom limit, as a multiple of the fitted scale.
         */
        private const val MAX_SCALE = 4f
    }
}
