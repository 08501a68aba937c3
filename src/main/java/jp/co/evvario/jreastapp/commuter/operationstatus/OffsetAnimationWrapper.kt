/*
 * Slides a view down into place from one full height above while fading it in, and reverses this
 * to hide it. Each call does nothing when the view is already in the requested state.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.view.View

/**
 * Shows and hides a view by sliding it from an offset above its place, as the tips balloon of the
 * train service tab does.
 */
class OffsetAnimationWrapper {

    fun show(view: View) {
        if (view.visibility == View.VISIBLE) return
        // For a view 120 px tall, the view starts at -120 and animates to 0 over 200 ms.
        view.translationY = -view.height.toFloat()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).alpha(1f).setDuration(DURATION_MILLIS).start()
    }

    fun hide(view: View) {
        if (view.visibility != View.VISIBLE) return
        view.animate().translationY(-view.height.toFloat()).alpha(0f).setDuration(DURATION_MILLIS)
            .withEndAction {
                // Once hidden, the offset and opacity return to their resting values so the view
                // is laid out normally.
                view.visibility = View.GONE
                view.translationY = 0f
                view.alpha = 1f
            }
            .start()
    }

    private companion object {
        const val DURATION_MILLIS = 200L
    }
}
