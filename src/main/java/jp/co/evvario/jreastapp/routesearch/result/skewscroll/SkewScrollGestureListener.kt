/*
 * Turns horizontal scroll gestures at either edge of a RecyclerView into ScrollCallback calls, but
 * only while the matching previous or next view is visible. It also reports a scroll state on
 * every scroll event. onScroll delegates to handleScroll, which reads the list's offset, extent
 * and range fresh on each call.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SkewScrollGestureListener(
    private val recyclerView: RecyclerView,
    private val previousTextView: View,
    private val nextTextView: View,
    private val callback: ScrollCallback
) : GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return handleScroll(distanceX)
    }

    fun handleScroll(distanceX: Float): Boolean {
        var handled = false

        if (isAtStart && isPreviousVisible()) {
            callback.onPreviousScrolled(distanceX)
            handled = true
        }
        if (isAtEnd && isNextVisible()) {
            callback.onNextScrolled(distanceX)
            handled = true
        }

        // SETTLING is reported when an edge callback ran or the list sits between its edges. IDLE
        // is reported only at an edge whose view is hidden.
        val scrollState =
            if (handled || canScroll()) RecyclerView.SCROLL_STATE_SETTLING
            else RecyclerView.SCROLL_STATE_IDLE
        callback.onScrollStateChanged(scrollState)

        // Returning false leaves the event unconsumed, even after a callback ran.
        return false
    }

    private val isAtStart: Boolean
        get() = recyclerView.computeHorizontalScrollOffset() == 0

    /**
     * When the content fits the view, the offset is 0, so both edges count as reached and both
     * callbacks can fire for one event.
     */
    private val isAtEnd: Boolean
        get() = recyclerView.computeHorizontalScrollOffset() +
                recyclerView.computeHorizontalScrollExtent() ==
                recyclerView.computeHorizontalScrollRange()

    private fun isPreviousVisible(): Boolean {
        return previousTextView.visibility == View.VISIBLE
    }

    private fun isNextVisible(): Boolean {
        return nextTextView.visibility == View.VISIBLE
    }

    private fun canScroll(): Boolean = !isAtStart && !isAtEnd

    interface ScrollCallback {
        fun onPreviousScrolled(distanceX: Float)
        fun onNextScrolled(distanceX: Float)
        fun onScrollStateChanged(newState: Int)
    }
}
