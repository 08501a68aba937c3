/*
 * Passes touch events on to ScrollView only while isScrollable is true.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * Scroll view whose scrolling by touch can be locked (while the skew-scroll list handles the
 * gesture itself); scrolling from code still works.
 */
class LockableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /** False while scrolling by touch is locked. */
    var isScrollable: Boolean = true

    /**
     * While locked, the event is reported as not handled, so this view does not consume it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        if (isScrollable) super.onTouchEvent(ev) else false

    /**
     * Never intercepting while locked leaves every touch to the child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (isScrollable) super.onInterceptTouchEvent(ev) else false
}
