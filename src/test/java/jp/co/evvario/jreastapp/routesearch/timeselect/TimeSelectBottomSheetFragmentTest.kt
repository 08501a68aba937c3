package jp.co.evvario.jreastapp.routesearch.timeselect

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding5.TimeSelectBinding
import java.util.Calendar
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findIn
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment
import jp.co.evvario.jreastapp.routesearch.result.SearchResultRoutesQueryParams
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import jp.co.evvario.jreastapp.setTokyoToShinjuku
import jp.co.evvario.jreastapp.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    fun anArrivalTimePickedInTheSheetIsWhatTheSearchAsksFor() {
        val main = openMain(backend)

        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        val searchModel = ViewModelProvider(search)[RouteSearchViewModel::class.java]
        searchModel.setTokyoToShinjuku()
        searchModel.onTimeButtonClick()
        settle()

        // 日時指定シート: 「到着」を選び、時を 7 にして決定する
        val sheet = find<TimeSelectBottomSheetFragment>(search.childFragmentManager)
        val binding = DataBindingUtil.getBinding<TimeSelectBinding>(sheet.requireView())!!
        binding.firstRadio.performClick()
        ViewModelProvider(sheet)[TimeSelectViewModel::class.java].onMinuteChanged(7) // 時の picker が呼ぶ
        binding.fourthButton.performClick()
        settle()
        assertNull(findIn(search.childFragmentManager, TimeSelectBottomSheetFragment::class.java))

        searchModel.onSearchClicked()
        settle()
        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        @Suppress("DEPRECATION")
        val parameter = results.requireArguments()
            .getSerializable(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key) as SearchResultRoutesQueryParams
        assertEquals(SearchType.ARRIVAL.value, parameter.departureOrArrival)
        // 時刻の picker は端末のタイムゾーンで日時を組み立てる
        val hour = Calendar.getInstance().apply { time = parameter.selectDate }
            .get(Calendar.HOUR_OF_DAY)
        assertEquals(7, hour)
    }
}
