package jp.co.evvario.jreastapp.routesearch.timeselect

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
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val main = openMain(backend)
            val search = find<RouteSearchFragment>(main.supportFragmentManager)
            val searchModel = ViewModelProvider(search)[RouteSearchViewModel::class.java]
            searchModel.setTokyoToShinjuku()
            val form = DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!
            fun sheet() = find<TimeSelectBottomSheetFragment>(search.childFragmentManager)
            fun binding() = DataBindingUtil.getBinding<TimeSelectBinding>(sheet().requireView())!!

            // 日時指定シート: 「到着」を選び、18:45 にして決定する
            form.viaStation.timeBtnTop.performClick()
            settle()
            binding().firstRadio.performClick()
            ViewModelProvider(sheet())[TimeSelectViewModel::class.java].run {
                onMinuteChanged(18) // 時の picker が呼ぶ
                onHourChanged(45) // 分の picker が呼ぶ
            }
            binding().fourthButton.performClick()
            settle()
            assertNull(findIn(search.childFragmentManager, TimeSelectBottomSheetFragment::class.java))
            assertTrue(form.viaStation.timeBtnTop.text.toString(), form.viaStation.timeBtnTop.text.endsWith(" 18:45 到着"))

            // 開き直したシートも 18:45
            form.viaStation.timeBtnTop.performClick()
            settle()
            assertEquals(18 to 45, binding().secondPicker.value to binding().thirdPicker.value)
            binding().fourthButton.performClick()
            settle()

            searchModel.onSearchClicked()
            settle()
            val parameter = searchedRequest(main)
            assertEquals(SearchType.ARRIVAL.value, parameter.departureOrArrival)
            assertEquals("1845", parameter.toQueryMap()["time"])
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
