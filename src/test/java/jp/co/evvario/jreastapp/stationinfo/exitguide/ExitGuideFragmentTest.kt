/*
 * Checks the exit-guide page of the station info tab in two ways. For the default station it
 * checks the exit list and a tapped exit opening the guide as an ACTION_VIEW Intent. It also
 * checks that the list follows a station chosen in CandidateStationActivity. The second test goes
 * from a header tap to the picker, then to pickStation, then moves the ViewPager2 to the
 * exit-guide position found through StationInfoPagerViewModel.kindAt, and finally waits on the
 * resumed ExitGuideFragment. Pages are reached through fragment managers and data bindings, not
 * through view ids.
 */
package jp.co.evvario.jreastapp.stationinfo.exitguide

import android.content.Intent
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.binding.AbstractStationInfoPagerBinding
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.candidatestation.CandidateStationActivity
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.pickStation
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerViewModel
import jp.co.evvario.jreastapp.views
import androidx.lifecycle.ViewModelProvider
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.openStationInfoTab
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerFragment
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExitGuideFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true, idleAfter = true)
    private val backend get() = backendRule.server

    @Test
    fun theStationsExitsListAndATappedExitOpensItsGuidePage() {
        val main = openStationInfoTab(backend, "ExitGuide")
        val pager = fragments(main.supportFragmentManager).filterIsInstance<StationInfoPagerFragment>().single()
        val guide = fragments(pager.childFragmentManager).filterIsInstance<ExitGuideFragment>().single()
        // Waits until the exit list has loaded before nodes are collected.
        settleUntil { nodes(guide.requireView()).any { texts(it).contains("北口改札") } }
        val exits = nodes(guide.requireView())
        // The list request ends with the default station's code.
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/exitguide/stations/1039") })
        assertTrue(exits.flatMap { texts(it) }.toString(), exits.flatMap { texts(it) }.containsAll(listOf("北口改札", "南口改札")))

        tap(guide.requireView(), exits.first { texts(it).contains("南口改札") })
        // The guide opens as an ACTION_VIEW Intent for the backend page of station 1039 and exit1.
        // The test reads the recorded Intent, and no browser is started.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page?.action)
        assertEquals(backend.url() + "stationinfo/pages/1039/exit1", page.dataString)
    }

    @Test
    fun aStationPickedInThePickerShowsItsExits() {
        val main = openStationInfoTab(backend, "ExitGuide")
        val pager = fragments(main.supportFragmentManager).filterIsInstance<StationInfoPagerFragment>().single()
        // A tap on the pager's header launches the station picker for a result.
        tap(DataBindingUtil.getBinding<AbstractStationInfoPagerBinding>(pager.requireView())!!.headerLayout)
        // 駅の選択は駅名の入力 (経路の出発地ではない: 選んだ駅は駅情報の履歴に残る)
        val picker = Robolectric.buildActivity(CandidateStationActivity::class.java, shadowOf(main).peekNextStartedActivityForResult().intent).setup().get()
        assertEquals("駅名を入力", picker.requireViewById<EditText>(R.id.search_edit_text).hint.toString())
        pickStation(main, "大宮", "大宮")
        settle(30)

        // The activity-scoped StationInfoPagerViewModel tells which kind each pager position
        // shows.
        val kinds = ViewModelProvider(main)[StationInfoPagerViewModel::class.java]
        val pages = views(pager.requireView()).filterIsInstance<ViewPager2>().first()
        // The exit guide's position is looked up, not fixed. For example, if kindAt(2) is
        // ExitGuide, position 2 is selected. Passing false switches pages without a smooth scroll.
        pages.setCurrentItem((0 until pages.adapter!!.itemCount).first { kinds.kindAt(it).viewType == StationInfoKind.ViewType.ExitGuide }, false)
        settle(30)
        // After the station change, more than one ExitGuideFragment may be attached. The last
        // resumed one is the page in view.
        val guide = fragments(pager.childFragmentManager).filterIsInstance<ExitGuideFragment>().last { it.isResumed }
        settleUntil { nodes(guide.requireView()).any { texts(it).contains("北口改札") } }
        // A request for a station other than 1039 shows the list was fetched again for the picked
        // station.
        assertTrue(backend.log.toString(), backend.log.any { it.contains("/exitguide/stations/") && !it.endsWith("/1039") })
        assertTrue(nodes(guide.requireView()).any { texts(it).contains("北口改札") })
    }
}
