/*
 * A ViewPager that always switches pages without animation and can have swiping turned off. When
 * swiping is off, it ignores touch events, so pages change only through setCurrentItem.
 */
package jp.co.evvario.jreastapp.commuter.main

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MainViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var isPagingEnabled = true

    // Page changes never animate
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While paging is disabled, returning false means touches never start a page drag.
        return if (isPagingEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false declines the gesture, so the pager never scrolls from touch.
        return if (isPagingEnabled) super.onTouchEvent(ev) else false
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    fun setPagingEnabled(isEnable: Boolean) {
        isPagingEnabled = isEnable
    }
}
