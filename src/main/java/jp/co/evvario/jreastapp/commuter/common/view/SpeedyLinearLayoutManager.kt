/*
 * Overrides only smoothScrollToPosition. Each request gets a fresh LinearSmoothScroller whose time
 * per pixel is MILLISECONDS_PER_INCH divided by the screen's densityDpi. Ordinary layout and
 * instant scrolling work as in LinearLayoutManager.
 */
package jp.co.evvario.jreastapp.commuter.common.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager whose smooth scrolls run faster than the default one.
 */
class SpeedyLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Example: at 480 dpi each pixel takes 5/480, about 0.0104 ms, so 1000 px take about
            // 10 ms before the scroller's own slowing near the target.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        // The target must be set before the scroll starts; the state argument is not used.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private companion object {
        /** The default scroller takes 25 ms an inch. */
        const val MILLISECONDS_PER_INCH = 5f
    }
}
