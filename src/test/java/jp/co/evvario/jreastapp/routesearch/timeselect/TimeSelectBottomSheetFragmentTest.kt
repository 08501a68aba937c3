/*
 * Sets the default time zone to New York and picks an arrival time of 18:45 in the time-select
 * bottom sheet by dragging its number pickers. It checks that the form's time button, the reopened
 * sheet and the search request all carry that time. The drag helper sends real touch events, so
 * the pickers go through their own scrolling. A finally block restores the original zone even when
 * an assertion fails.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding5.RouteSearchTopBindingBase
import app.databinding5.TimeSelectBinding
import java.util.TimeZone
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findIn
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import jp.co.evvario.jreastapp.searchedRequest
import jp.co.evvario.jreastapp.setTokyoToShinjuku
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeSelectBottomSheetFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    @Test
    fun anArrivalTimePickedInTheSheetIsWhatTheButtonTheReopenedSheetAndTheSearchTakeInAnyZone() {
        val zone = TimeZone.getDefault()
        // A zone other than the usual one checks that the chosen hour and minute come back
        // unchanged whatever zone the device uses.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val main = openMain(backend)
            val search = find<RouteSearchFragment>(main.supportFragmentManager)
            val searchModel = ViewModelProvider(search)[RouteSearchViewModel::class.java]
            searchModel.setTokyoToShinjuku()
            val form = DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!
            // The sheet is looked up afresh on each call, so every step uses the sheet that is
            // open at that moment.
            fun binding() = DataBindingUtil.getBinding<TimeSelectBinding>(find<TimeSelectBottomSheetFragment>(search.childFragmentManager).requireView())!!

            // 日時指定シート: 「到着」を選び、時と分の欄を指でずらして 18:45 にして決定する
            tap(form.viaStation.timeBtnTop)
            tap(binding().firstRadio)
            drag(binding().secondPicker, 18)
            drag(binding().thirdPicker, 45)
            tap(binding().fourthButton)
            // Confirming dismisses the sheet, so no TimeSelectBottomSheetFragment is left in the
            // child manager.
            assertNull(findIn(search.childFragmentManager, TimeSelectBottomSheetFragment::class.java))
            // Only the end of the label is checked, which leaves its date part free.
            assertTrue(form.viaStation.timeBtnTop.text.toString(), form.viaStation.timeBtnTop.text.endsWith(" 18:45 到着"))

            // 開き直したシートも 18:45
            tap(form.viaStation.timeBtnTop)
            // Reopening must start from the stored choice rather than from the current time.
            assertEquals(18 to 45, binding().secondPicker.value to binding().thirdPicker.value)
            tap(binding().fourthButton)

            tap(form.searchButton)
            val parameter = searchedRequest(main)
            assertEquals(SearchType.ARRIVAL.value, parameter.departureOrArrival)
            // The query carries the time as hours and minutes run together, so 18:45 becomes 1845
            // with no zone shift.
            assertEquals("1845", parameter.toQueryMap()["time"])
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * A finger's drag on [picker] up (or down) through the window until it shows [value]: past the touch slop (which the
     * picker does not scroll), then one row (a third of its height) a move, held still before lifting so that it does
     * not fling.
     */
    private fun drag(picker: NumberPicker, value: Int) {
        val at = IntArray(2).also { picker.getLocationInWindow(it) }
        val x = at[0] + picker.width / 2f
        // The step is one third of the picker's height, negative when the target is above the
        // current value, so the finger then moves up. For example, a 300-pixel picker gives -100
        // per move.
        val row = Math.round(picker.height / 3f) * if (value > picker.value) -1 else 1
        var y = at[1] + picker.height / 2f
        val down = SystemClock.uptimeMillis()
        var time = down
        fun send(action: Int) = picker.rootView.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN)
        // The first move clears the touch slop by one pixel, so later moves count as scrolling.
        y += Integer.signum(row) * (ViewConfiguration.get(picker.context).scaledTouchSlop + 1f)
        // At most 60 moves, 100 ms apart, are sent. Once the picker shows the target, y stops
        // changing and the remaining moves hold the finger still. For example, nine steps leave 51
        // still moves.
        repeat(60) {
            time += 100
            send(MotionEvent.ACTION_MOVE)
            if (picker.value != value) y += row
        }
        send(MotionEvent.ACTION_UP)
        // Settling lets any scrolling the picker still runs finish before its value is read.
        settle()
    }
}
