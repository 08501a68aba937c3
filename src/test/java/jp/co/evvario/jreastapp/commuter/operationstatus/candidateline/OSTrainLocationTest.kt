/*
 * Robolectric UI tests for the train-location screens. They build activities with
 * Robolectric.buildActivity, let queued main-looper work run with settle, and drive the views with
 * tap and the back dispatcher. Tests that need a server start their own BackendServer and close it
 * at the end. The line-search tests read the bundled line list and the empty history after
 * installing FakeAndroidKeyStore. The native-diagram test sets the backend address as a system
 * property, pauses the choreographer, and mixes settle with real sleeps so the downloads have time
 * to finish. openTrainLocation and tapRow are the steps shared by the page tests.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline

import android.content.Intent
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.FragmentOsTrainLocationSearchBinding
import app.databinding.OperationStatusFragmentBinding
import app.databinding3.TrainLocationShitetsuLinesBinding
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivity
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.commuter.main.MainViewModel
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationFragment
import jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusFragment
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.NormalContent
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.model.operationstatus.StationItem
import jp.co.evvario.jreastapp.openOperationStatusPage
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.OSTrainLocationModalActivity
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalFragment
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalViewModel
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesFragment
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.startBackendServer
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Train location, with a finger's taps through the window: the line search starts on the (empty) history, finds a
 * line of the bundled list and clears back to the history, a line's native diagram shows the stations the train-location server defines; from the
 * main screen's train-location page a JR line opens its diagram, each area of the area selector lists its lines, and a
 * private railway's company (its header naming its app) opens its line, which opens its site.
 */
@RunWith(RobolectricTestRunner::class)
class OSTrainLocationTest {

    /**
     * This is a getter, so each use asks ApplicationProvider for the current test's application.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun theLineSearchStartsOnTheHistoryWithItsNoHistoryRow() {
        // The fake key store is installed before the activity is built.
        FakeAndroidKeyStore.install()
        val activity = Robolectric.buildActivity(OSCandidateLineActivity::class.java, Intent(context, OSCandidateLineActivity::class.java)).setup().get()
        settle(10, 0)
        val list = activity.requireViewById<RecyclerView>(R.id.lineList)
        // With an empty history there are two rows: the history heading and the no-history row,
        // which sits at position 1.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(list).toString(), texts(list).contains(context.getString(R.string.os2_train_location_history)))
        assertTrue(list.findViewHolderForAdapterPosition(1) is NoHistoryViewHolder)
    }

    @Test
    fun aLineFoundByItsReadingInTheBundledListOpensItsTrainLocation() {
        FakeAndroidKeyStore.install()
        val activity = Robolectric.buildActivity(OSCandidateLineActivity::class.java, Intent(context, OSCandidateLineActivity::class.java)).setup().get()
        settle(10, 0)
        val list = activity.requireViewById<RecyclerView>(R.id.lineList)
        // single() fails the test unless the window holds exactly one text field.
        val field = views(activity.window.decorView).filterIsInstance<EditText>().single()
        field.setText("やまのて")
        settle(10, 0)
        // The reading matches exactly one line of the bundled list.
        assertEquals(1, list.adapter!!.itemCount)
        // the field's clear button, beside it above the results, brings back the history
        tap(DataBindingUtil.findBinding<FragmentOsTrainLocationSearchBinding>(list)!!.clearButton, 10)
        // Comparing a pair checks both facts at once: the field is empty, and the list is back to
        // its two history rows.
        assertEquals("" to 2, field.text.toString() to list.adapter!!.itemCount)
        // The reading is typed again because the clear reset the results.
        field.setText("やまのて")
        settle(10, 0)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).toString(), "山手線" in texts(row))
        tap(row, 10)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OSTrainLocationModalActivity::class.java.name, next.component?.className)
        // The chosen line travels as a Serializable extra under ArgumentKeys.LINE, and line1 is
        // the trainLocationId the bundled list gives 山手線.
        assertEquals("line1", (next.getSerializableExtra(ArgumentKeys.LINE.key) as RailwayLineInformation).trainLocationId)
    }

    @Test
    fun aWordInsideALinesNameFindsTheLine() {
        FakeAndroidKeyStore.install()
        val activity = Robolectric.buildActivity(OSCandidateLineActivity::class.java, Intent(context, OSCandidateLineActivity::class.java)).setup().get()
        settle(10, 0)
        val list = activity.requireViewById<RecyclerView>(R.id.lineList)
        // 東北 sits in the middle of 京浜東北線, so the search matches inside names, not only at their
        // start.
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText("東北")
        settle(10, 0)
        assertTrue(texts(list).toString(), "京浜東北線" in texts(list))
    }

    @Test
    fun theNativeDiagramOfALineShowsItsStationsFromTheTrainLocationServer() {
        FakeAndroidKeyStore.install()
        // Pausing ShadowChoreographer keeps frame callbacks from being run automatically while the
        // activities below are driven.
        ShadowChoreographer.setPaused(true)
        // use closes the server even when an assertion throws.
        BackendServer().use { backend ->
            System.setProperty(app.common.PinningHttpClient.BACKEND_PROPERTY, backend.url())
            // the launch screen registers the user; the main screen then downloads the train-location data
            val launch = Robolectric.buildActivity(LaunchScreenActivity::class.java).create().start().resume().get()
            // Polls at most 100 times, settling and then sleeping 20ms, for about 2s of sleep in
            // all, until the launch screen has started its next activity. peekNextStartedActivity
            // leaves that intent queued, and once it is there the remaining rounds do nothing.
            repeat(100) { if (shadowOf(launch).peekNextStartedActivity() == null) { settle(1, 0); Thread.sleep(20) } }
            // Calling onMoveToForeground on a MainViewModel scoped to the launch activity starts
            // the train-location download without building the main screen.
            ViewModelProvider(launch)[MainViewModel::class.java].onMoveToForeground()
            // Forty rounds of settling with 50ms real sleeps, about 2s in all, give the download
            // time to finish.
            repeat(40) { settle(1, 0); Thread.sleep(50) }

            // Each call builds a fresh modal activity from intent and returns the Japanese names
            // of the StationItem entries its view model holds, rather than the names drawn on
            // screen.
            fun stationsShownBy(intent: Intent): List<String> {
                val activity = Robolectric.buildActivity(OSTrainLocationModalActivity::class.java, intent).setup().get()
                repeat(40) { settle(1, 0); Thread.sleep(50) }
                // single() requires the modal activity to hold exactly one fragment.
                val modal = activity.supportFragmentManager.fragments.single() as TrainLocationModalFragment
                val content = ViewModelProvider(modal)[TrainLocationModalViewModel::class.java].getNormalContentFlow().value
                // The cast fails the test if the view model holds any content state other than
                // NormalContent.
                return (content as NormalContent).items.filterIsInstance<StationItem>().map { it.stationName.ja }
            }
            val line = RailwayLineInformation("1", "line1", "line1", "路線1", "駅1〜駅5")
            // as the line search opens a native line
            val intent = Intent(context, OSTrainLocationModalActivity::class.java).putExtra(ArgumentKeys.LINE.key, line)
            // The five names, 山手線 駅1 to 山手線 駅5, differ from the 路線1 and 駅1〜駅5 text in the intent,
            // so the stations must come from the downloaded data.
            assertEquals((1..5).map { "山手線 駅$it" }, stationsShownBy(intent))

            // opened by a deep link's address with no line: the link's line is shown
            val link = Intent(context, OSTrainLocationModalActivity::class.java).putExtra(ArgumentKeys.URL.key, "https://applink.example/?sub_line_id=line1")
            // The link carries only sub_line_id=line1 and no LINE extra, yet it resolves to the
            // same five stations.
            assertEquals((1..5).map { "山手線 駅$it" }, stationsShownBy(link))
        }
    }

    @Test
    fun aLineOfAPrivateRailwayOpensItsSite() {
        // This test starts its own server and closes it at its end.
        val backend = startBackendServer()
        val (main, location) = openTrainLocation(backend)
        // the area selector's 私鉄 lists the companies; the company's row opens its lines over the tabs
        val binding = DataBindingUtil.getBinding<OperationStatusFragmentBinding>(find<OperationStatusFragment>(main.supportFragmentManager).requireView())!!
        tap(binding.locationToolBar.titleText)
        tap(binding.locationAreaPopup.arrowLayout)
        // The first RecyclerView of the page holds the companies once 私鉄 is chosen.
        tapRow(views(location.requireView()).filterIsInstance<RecyclerView>().first(), "東京臨海高速鉄道")
        // single() requires exactly one lines fragment after the company's row is tapped.
        val lines = fragments(main.supportFragmentManager).filterIsInstance<OSTrainLocationShitetsuLinesFragment>().single()
        // its header names the company's app
        assertTrue(texts(lines.requireView()).toString(), "東京臨海高速鉄道アプリ" in texts(lines.requireView()))
        tapRow(views(lines.requireView()).filterIsInstance<RecyclerView>().first(), "りんかい線")

        // nextStartedActivity takes the intent off Robolectric's queue, so each started activity
        // is checked once.
        val opened = shadowOf(main).nextStartedActivity
        // ACTION_VIEW with the line's address hands the site to whatever app handles the link,
        // rather than to a screen of this app.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://rinkai.example/", opened.dataString)
        // its back button closes the lines
        tap(DataBindingUtil.getBinding<TrainLocationShitetsuLinesBinding>(lines.requireView())!!.backButton)
        // After the back button, none of the manager's fragments is a lines fragment.
        assertTrue(fragments(main.supportFragmentManager).none { it is OSTrainLocationShitetsuLinesFragment })
        backend.close()
    }

    @Test
    fun eachAreaOfTheAreaSelectorListsItsLinesAndAJrLineOpensItsDiagram() {
        val backend = startBackendServer()
        val (main, location) = openTrainLocation(backend)
        // The list is fetched once and read again after each area change, so the page keeps the
        // same RecyclerView and only its rows change.
        val list = views(location.requireView()).filterIsInstance<RecyclerView>().first()
        // a line of 関東, the first area, opens its native diagram
        tapRow(list, "山手線")
        // Tapping a JR line starts the native diagram activity.
        assertEquals(OSTrainLocationModalActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        val binding = DataBindingUtil.getBinding<OperationStatusFragmentBinding>(find<OperationStatusFragment>(main.supportFragmentManager).requireView())!!
        val popup = binding.locationAreaPopup
        assertEquals("新幹線", popup.arrowText.text.toString())
        // the rows of Tohoku, Shinetsu, Shinkansen, Express, Hokuriku and Kinki, each with its JR line
        listOf(popup.lineLayout to "東北本線", popup.bottomPanel to "信越本線", popup.titleLayout to "東北新幹線",
            popup.locationLayout to "特急あずさ", popup.stationLayout to "北陸本線", popup.prevLayout to "大阪環状線").forEach { (row, line) ->
            tap(binding.locationToolBar.titleText)
            // The title is tapped before each row, so the selector is opened anew for every area.
            tap(row)
            assertTrue(texts(list).toString(), line in texts(list))
        }
        backend.close()
    }

    @Test
    fun backOverAPrivateRailwaysLinesClosesThemAndLeavesTheAppOpen() {
        val backend = startBackendServer()
        // Saving SHITETSU as the area before opening makes the page start on private railways, so
        // the company row is listed without going through the area selector.
        settingsStore().setTrainLocationArea(OSDataSectionCode.SHITETSU)
        val (main, location) = openTrainLocation(backend)
        tapRow(views(location.requireView()).filterIsInstance<RecyclerView>().first(), "東京臨海高速鉄道")
        assertTrue(fragments(main.supportFragmentManager).any { it is OSTrainLocationShitetsuLinesFragment })

        // onBackPressed on the dispatcher acts as the system back press.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(fragments(main.supportFragmentManager).none { it is OSTrainLocationShitetsuLinesFragment })
        // The lines fragment consumes the back press, so the main activity is not finishing.
        assertFalse(main.isFinishing)
        backend.close()
    }

    /** The main screen on the operation-status tab's train-location page, and that page. */
    private fun openTrainLocation(backend: BackendServer): Pair<MainActivity, OSTrainLocationFragment> {
        // Page 2 of the operation-status tab is the train-location page.
        val main = openOperationStatusPage(backend, 2)
        return main to fragments(main.supportFragmentManager).filterIsInstance<OSTrainLocationFragment>().single()
    }

    /** A finger's tap on the row of [list] that shows [text]. */
    private fun tapRow(list: RecyclerView, text: String) {
        // Only views with click listeners count, so the tap lands on the row's clickable view
        // rather than on a text view inside it; first() fails the test if no such view shows the
        // text.
        tap(views(list).first { it.hasOnClickListeners() && findText(it, text) != null })
    }
}
