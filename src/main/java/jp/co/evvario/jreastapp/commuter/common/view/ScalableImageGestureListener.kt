/*
 * Pans a ScalableImageView: a one-finger drag shifts its transformMatrix with the finger and
 * reapplies it, and other touches fall to the default handler.
 */
package jp.co.evvario.jreastapp.commuter.common.view

import android.view.GestureDetector
import android.view.MotionEvent

class ScalableImageGestureListener(val view: ScalableImageView) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
    ): Boolean {

        if (e1 == null || e1.pointerCount != e2.pointerCount || e1.pointerCount != 1) {
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
        // The distances are old minus new position, so negating them moves the image with the
        // finger.
        view.transformMatrix.postTranslate(-distanceX, -distanceY)
        view.updateMatrix()
        view.imageMatrix = view.transformMatrix
        return true
    }
}
