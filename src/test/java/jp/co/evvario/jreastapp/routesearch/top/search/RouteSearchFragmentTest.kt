/*
 * Checks MainActivity's route search form through its data binding, with the test backend. The
 * first test swaps the points, opens and closes the search conditions sheet, adds two via points
 * by answering the point picker's activity result, then searches. The second picks a via point by
 * typing in the picker through pickStation. The third sets the time through
 * TimeSelectBottomSheetFragment under a foreign default time zone. The route checks read the
 * results from SkewScrollRecyclerViewModel rather than from the list views.
 */
package jp.co.evvario.jreastapp.routesearch.top.search

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.ViewModelProvider
import app.databinding5.RouteSearchTopBindingBase
import app.databinding5.TimeSelectBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jp.co.evvario.R
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.pickStation
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel
import jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectBottomSheetFragment
import jp.co.evvario.jreastapp.setTokyoToShinjuku
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RouteSearchFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    @Test
    fun theFormsSwapIconAndConditionsAreTappedWhereTheyShowAndAChosenViaPointIsShownAndSearchedThrough() {
        val main = openMain(backend)
        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        ViewModelProvider(search)[RouteSearchViewModel::class.java].setTokyoToShinjuku()
        settle()
        val form = DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!
        // 履歴・経路検索・My経路のタブは一列だけ (ページャーにつながった列)
        assertFalse(main.requireViewById<View>(R.id.secondaryTabs).isShown)

        // 入れ替えのアイコンと「検索条件」を、画面に並んだ位置でタップする
        tap(form.viaStation.timeIconTop)
        assertEquals("新宿" to "東京", form.departureStation.stationName.text.toString() to form.arrivalStation.searchText.text.toString())
        tap(findText(form.conditionLayout, "検索条件")!!)
        // Exactly one bottom sheet must be showing; single() fails if there are none or two.
        ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().single().dismiss()
        settle()

        // 経由地の追加 (2件): 地点選択の画面が 渋谷、品川 を返す
        listOf("S9" to "渋谷", "S8" to "品川").forEach { (code, name) ->
            tap(form.viaStation.arrivalButton)
            // Robolectric records the picker launch, and its intent is answered below as if the
            // picker had returned.
            val picker = shadowOf(main).nextStartedActivityForResult
            // The reply carries the chosen point and echoes the ROUTE_POSITION the form sent, or
            // -1 if it sent none.
            shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
                .putExtra(ArgumentKeys.SELECTED_ROUTE_POINT.key, RoutePoint.station(code, name, DataSource.NONE))
                .putExtra(ArgumentKeys.ROUTE_POSITION.key, picker.intent.getIntExtra(ArgumentKeys.ROUTE_POSITION.key, -1)))
            settle()
        }
        // The two via points are joined with ・ in the order they were added.
        assertEquals("渋谷・品川", form.viaStation.arrivalButton.text.toString())
        assertTrue(form.viaStation.arrivalButton.isShown)

        tap(form.searchButton)
        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        val routes = ViewModelProvider(results)[SkewScrollRecyclerViewModel::class.java].getRoutes()
        assertTrue(routes.isNotEmpty())
        // Each route passes 渋谷 (S9) and then 品川 (S8) before ending at S1, the arrival after the
        // swap: three lines, so two transfers.
        assertTrue(routes.all { route -> route.transferCount == 2 && route.lines.map { it.to.code } == listOf("S9", "S8", "S1") })
    }

    @Test
    fun aViaStationPickedFromTheSuggestionsIsNamedOnTheRoutes() {
        val main = openMain(backend)
        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        ViewModelProvider(search)[RouteSearchViewModel::class.java].setTokyoToShinjuku()
        settle()
        val form = DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!

        // 経由地の追加: 地点選択の画面で「渋谷」と入れ、候補の 渋谷 をタップする
        tap(form.viaStation.arrivalButton)
        // Types 渋谷 into the picker and taps the suggestion 渋谷.
        pickStation(main, "渋谷", "渋谷")
        settle()

        tap(form.searchButton)
        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        val routes = ViewModelProvider(results)[SkewScrollRecyclerViewModel::class.java].getRoutes()
        assertTrue(routes.isNotEmpty())
        // The via point comes back named 渋谷駅, and the route ends at 新宿 after one change.
        assertTrue(routes.all { route -> route.lines.map { it.to.name } == listOf("渋谷駅", "新宿") })
    }

    @Test
    fun theTimeButtonShowsThePickedTimeInTheDeviceZoneAndTheFirstTrain() {
        // Kept so it can be restored in finally, and later tests run in the usual zone.
        val zone = TimeZone.getDefault()
        // The expected labels are formatted in this default zone, so they match only if the button
        // also uses the device's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val main = openMain(backend)
            val search = find<RouteSearchFragment>(main.supportFragmentManager)
            val form = DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!
            // Looked up on each call, so every tap goes to the sheet fragment currently in the
            // child manager.
            fun sheet() = DataBindingUtil.getBinding<TimeSelectBinding>(find<TimeSelectBottomSheetFragment>(search.childFragmentManager).requireView())!!

            // 現在時刻のまま「始発」
            tap(form.viaStation.timeBtnTop)
            tap(sheet().sixthRadio)
            tap(sheet().fourthButton)
            // The label is today's month, day and Japanese weekday followed by 始発, with no clock
            // time.
            assertEquals(SimpleDateFormat("M/d(E)", Locale.JAPAN).format(Date()) + " 始発", form.viaStation.timeBtnTop.text.toString())

            // 「出発」で 5 分後
            val before = System.currentTimeMillis()
            tap(form.viaStation.timeBtnTop)
            tap(sheet().fifthRadio)
            tap(sheet().firstButton)
            val after = System.currentTimeMillis()
            tap(sheet().fourthButton)
            // Both bracket ends plus five minutes are accepted, because a minute can turn between
            // them: before at 10:59:59.9 and after at 11:00:00.1 give 11:04 and 11:05.
            val shown = listOf(before, after).map { SimpleDateFormat("M/d(E) HH:mm", Locale.JAPAN).format(Date(it + 5 * 60_000)) + " 出発" }
            // The message shows the label actually on the button.
            assertTrue(form.viaStation.timeBtnTop.text.toString(), form.viaStation.timeBtnTop.text.toString() in shown)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
