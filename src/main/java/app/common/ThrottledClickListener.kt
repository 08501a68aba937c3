/*
 * Runs the callback only when intervalMs has elapsed since the last accepted click. Dropped clicks
 * do not restart the interval.
 */
package app.common

import android.os.SystemClock
import android.view.View

class ThrottledClickListener(
    private val onClickCallBack: (view: View) -> Unit,
    private val intervalMs: Int = 1000
) : View.OnClickListener {

    /**
     * -1 means no click has been accepted yet.
     */
    private var lastClickTime: Long = -1

    override fun onClick(view: View) {
        if (lastClickTime != -1L && SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()

        onClickCallBack(view)
    }
}
