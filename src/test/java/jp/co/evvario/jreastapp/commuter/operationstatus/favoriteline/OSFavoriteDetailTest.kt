/*
 * Drives the favourite-line detail screen end to end under Robolectric, against a paused fake
 * backend, the same way a user reaches it. Each test saves favourite line ids in the repository
 * first, then opens the main screen's favourite lines page, then taps a card to capture the
 * started intent and builds the detail activity from it. Later steps read the views and Compose
 * semantics nodes that this chain produces. The order matters: the repository and backend state
 * must be in place before the screens that read them are created, and every tap is followed by a
 * settle or settleUntil so the pending frames and coroutines run before anything is asserted.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentOSFavoriteDetailBinding
import app.databinding.OperationStatusFragmentBinding
import app.push2.FavoriteLineRepository
import com.google.android.material.tabs.TabLayout
import jp.co.evvario.R
import jp.co.evvario.backend.OperationStatusRoutes.LineState
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.acceptTerms
import jp.co.evvario.jreastapp.common.webview.WebViewActivity
import jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivity
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationFragment
import jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusFragment
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.drag
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findIn
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.MyFavoriteLineSetting
import jp.co.evvario.jreastapp.model.operationstatus.NormalContent
import jp.co.evvario.jreastapp.model.operationstatus.StationItem
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.openOperationStatusPage
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.OSTrainLocationModalActivity
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationContentFragment
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalViewModel
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationService
import jp.co.evvario.jreastapp.pull
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.tag
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Favourite line detail, opened from the main screen by a tap on the line's card: its two tabs, tapped as a finger does,
 * show the service status and the train location, whose button opens the line's guide; a line with a native diagram shows
 * its stations there, and its own diagram (from the train-location page) its trains, whose detail a tap opens, as
 * 東北新幹線's Shinkansen diagram does; a line whose status failed shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class OSFavoriteDetailTest {

    /**
     * Starts paused, so backend responses are only delivered as the settle helpers advance time;
     * tests change `lineStates` or `down` on `server` before the screens ask for them.
     */
    @get:Rule
    val backendRule = BackendRule(paused = true)

    @Test
    fun theDetailShowsTheServiceStatusThenTheTrainLocationWhoseButtonOpensTheLinesGuide() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Line "11" gives the 山手線 card used by `openDetail`'s default, and "290" gives the りんかい線
        // card opened further down.
        val main = favouriteLinesPage(listOf("11", "290"))
        val activity = openDetail(main)
        // The detail activity hosts exactly one fragment, and `single()` fails the test if there
        // are none or several.
        val detail = activity.supportFragmentManager.fragments.single() as OSFavoriteDetailFragment
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("山手線",
            context.getString(R.string.os_favorite_detail_tab_service_status), context.getString(R.string.os_favorite_detail_tab_train_location))))

        showTrainLocation(activity)
        // Page 1 of the pager is the train-location page, so the tab tap has to have moved the
        // pager, not just selected the tab.
        assertEquals(1, activity.requireViewById<ViewPager2>(R.id.favoriteDetailPager).currentItem)
        assertTrue(detail.childFragmentManager.fragments.single { it is OSFavoriteLineTrainLocationDetailFragment }.requireView().isShown)
        // The binding's `closeButton` is what starts the guide here, as the next three lines
        // check: tapping it starts WebViewActivity with a Site whose url is the line's bundled
        // guide page.
        tap(DataBindingUtil.getBinding<FragmentOSFavoriteDetailBinding>(detail.requireView())!!.closeButton, 10)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        // The guide is a local asset page named for the line, not a remote page.
        assertEquals("file:///android_asset/trainLocation/guide_line1.html", (next.getSerializableExtra(ArgumentKeys.SITE.key) as Site).url)

        // りんかい線's tab names the operator's app, whose button (its word アプリを開く) opens the app's store page
        val other = openDetail(main, "りんかい線").also { showTrainLocation(it) }
        // The operator's app button is found by its string resource, so the test still holds if
        // the wording changes.
        tap(findText(other.window.decorView, context.getString(R.string.word_open_app))!!)
        // Both facts go into one list so that a failure prints the banner's visibility and the
        // started URI side by side.
        assertEquals(listOf(true, "https://play.google.com/store/apps/details?id=jp.example.rinkai"),
            listOf(findText(other.window.decorView, "東京臨海高速鉄道アプリで列車走行位置をご確認いただけます")?.isShown, shadowOf(other).nextStartedActivity?.dataString))
    }

    @Test
    fun aFavouriteLineWithANativeDiagramShowsItsStationsOnTheTrainLocationPage() {
        val backend = backendRule.server
        // The backend now reports line "11" delayed by 5 minutes. This number comes back later as
        // "約5分遅れ" in the train detail and "5分遅れ" on the modal's badge.
        backend.lineStates["11"] = LineState("遅延", "信号確認", 5, false)
        freshComposeFrames()
        // The favourite is saved before the launch screen runs, so the main screen it starts
        // already has the line.
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
        // the launch screen registers the user; the main screen then downloads the train-location data
        acceptTerms(backend)
        val launch = Robolectric.buildActivity(LaunchScreenActivity::class.java).setup().get()
        // Waits until the launch screen has queued the main screen's intent. The main activity is
        // then built from that exact intent, so it gets whatever extras the launch screen adds.
        settleUntil { shadowOf(launch).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().visible().get()
        // Train-location data must finish downloading before the diagram pages are opened;
        // otherwise the native diagram has nothing to draw.
        settleUntil { !component<TrainLocationService>("trainLocationService").hasUnknownVersion() }
        tap(main.requireViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view, 1)
        // Each tab switch is settled before the next tap, so that tap lands on the laid-out page
        // rather than on one still mid-transition.
        settle(30, 50)
        tap(main.requireViewById<TabLayout>(R.id.innerTabs).getTabAt(0)!!.view, 1)
        settle(30, 50)
        val detail = openDetail(main)
        showTrainLocation(detail)

        val diagram = fragments(detail.supportFragmentManager).filterIsInstance<TrainLocationContentFragment>().single()
        // Reads the diagram's view model directly. The result is null until its content flow holds
        // a NormalContent, and it keeps only station items, by their Japanese names.
        fun stations() = (ViewModelProvider(diagram)[TrainLocationModalViewModel::class.java].getNormalContentFlow().value as? NormalContent)
            ?.items?.filterIsInstance<StationItem>()?.map { it.stationName.ja }
        settleUntil { !stations().isNullOrEmpty() }
        // The fake backend's line has five stations named "山手線 駅1" to "山手線 駅5", in order.
        assertEquals((1..5).map { "山手線 駅$it" }, stations())
        // a tap on one of its trains opens the train's detail, with the line's delay
        val page = detail.window.decorView
        // A train is a semantics node whose test tag ends in "_TrainLocationIcons" and that
        // actually lies in the window: it has a non-zero height and its bottom is no lower than
        // the root. This skips trains that exist but are scrolled off or collapsed.
        fun train(root: View) = nodes(root).firstOrNull { tag(it)?.endsWith("_TrainLocationIcons") == true && it.boundsInWindow.height > 0 && it.boundsInWindow.bottom <= root.height }
        settleUntil { train(page) != null }
        tap(page, train(page)!!)
        // The train's detail shows the line's 5-minute delay as a node whose only text is "約5分遅れ".
        assertTrue(nodes(page).any { texts(it) == listOf("約5分遅れ") })

        // the main screen's train-location page opens 山手線's own diagram: its trains, each with the line's delay on its
        // badge, and a train's detail on a tap
        tap(main.requireViewById<TabLayout>(R.id.innerTabs).getTabAt(2)!!.view, 1)
        // Looks for a clickable row in the train-location list that contains the line's name. The
        // row is returned only if it ends within the window's width, so a row clipped off the
        // right edge is not tapped.
        fun row(line: String) = findIn(main.supportFragmentManager, OSTrainLocationFragment::class.java)?.view?.let { page ->
            views(page.requireViewById<RecyclerView>(R.id.trainLocationList)).firstOrNull { it.hasOnClickListeners() && findText(it, line) != null }
        }?.takeIf { IntArray(2).also(it::getLocationInWindow)[0] + it.width <= main.window.decorView.width }
        settleUntil { row("山手線") != null }
        tap(row("山手線")!!)
        // The modal is built from the intent the row tap started, because Robolectric does not
        // start activities on its own.
        val modal = Robolectric.buildActivity(OSTrainLocationModalActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().window.decorView
        fun shown(node: SemanticsNode) = node.boundsInWindow.height > 0 && node.boundsInWindow.bottom <= modal.height
        // The badge text here is "5分遅れ", without the 約 that the train detail adds, and it must be
        // on screen.
        settleUntil { nodes(modal).any { texts(it) == listOf("5分遅れ") && shown(it) } }
        tap(modal, nodes(modal).first { tag(it)?.endsWith("_TrainLocationIcons") == true && shown(it) })
        assertTrue(nodes(modal).any { texts(it) == listOf("約5分遅れ") && shown(it) })

        // the area selector's 新幹線 lists 東北新幹線, whose Shinkansen diagram shows its trains, and a train's Shinkansen detail on a tap
        val status = DataBindingUtil.getBinding<OperationStatusFragmentBinding>(find<OperationStatusFragment>(main.supportFragmentManager).requireView())!!
        // Tapping the toolbar title opens the area popup, and tapping the popup's title layout
        // switches the list to the area that holds 東北新幹線.
        tap(status.locationToolBar.titleText)
        tap(status.locationAreaPopup.titleLayout)
        settleUntil { row("東北新幹線") != null }
        tap(row("東北新幹線")!!)
        val shinkansen = Robolectric.buildActivity(OSTrainLocationModalActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().window.decorView
        settleUntil { train(shinkansen) != null }
        // the line's lower tiles lie below the window: a finger scrolls the diagram up until a train shows
        repeat(5) { if (train(shinkansen) == null) drag(shinkansen, shinkansen.width / 2f, shinkansen.height * 0.8f, -shinkansen.height * 0.4f) }
        tap(shinkansen, train(shinkansen)!!)
        // A Shinkansen train opens its own detail layout, identified by the "ShinkansenTitleView"
        // tag rather than the delay text.
        assertTrue(nodes(shinkansen).any { tag(it) == "ShinkansenTitleView" })
    }

    @Test
    fun aLineWhoseStatusFailedShowsTheErrorOnItsDetail() {
        val main = favouriteLinesPage()
        val cards = main.requireViewById<RecyclerView>(R.id.favoriteLineList)
        // the line's card, its status shown and reloaded by a pull, says so once a pull finds the status down
        pull(cards) { true }
        // From here on, requests to the status route fail, and the next pull must bring up the
        // error text on the card.
        backendRule.server.down.add("opstatus/line")
        fun error() = findText(cards, "運行情報を取得できませんでした")
        pull(cards) { error()?.isShown == true }
        assertTrue(error()!!.isShown && error()!!.width > 0)
        // The size checks catch an error text that is marked shown but laid out with zero size
        // inside a collapsed parent.
        assertTrue((error()!!.parent as View).height > 0 && error()!!.height > 0)
        val shown = texts(openDetail(main).window.decorView)
        // The detail loads the status separately and shows the same error text.
        assertTrue(shown.toString(), "運行情報を取得できませんでした" in shown)
    }

    @Test
    fun aSavedSectionTheLineNoLongerHasStillOpensTheDetailOnItsTrainLocation() {
        val main = favouriteLinesPage()
        component<FavoriteLineRepository>("favoriteLineRepository").apply {
            // The stored setting for line "11" selects the train-location tab, and the detail
            // opens on that page (pager item 1) instead of the default first page.
            setSelectedTab("11", MyFavoriteLineSetting.SelectedTab.TRAIN_LOCATION)
            setSortIndex("11", 1)
        }
        val activity = openDetail(main)
        assertEquals(1, activity.requireViewById<ViewPager2>(R.id.favoriteDetailPager).currentItem)
    }

    /** The detail's 走行位置 tab tapped (a short press: a long one shows the tab's tooltip instead). */
    private fun showTrainLocation(detail: OSFavoriteDetailActivity) {
        tap(detail.requireViewById<TabLayout>(R.id.innerTabs).getTabAt(1)!!.view, 2)
        // Settles so the pager has scrolled to the tab's page before the caller looks for its
        // fragment.
        settle(10, 0)
    }

    /** The main screen on the favourite lines page, [lines] (山手線) being the favourite lines. */
    private fun favouriteLinesPage(lines: List<String> = listOf("11")): MainActivity {
        // Lines are saved before the page opens, because the page reads the repository when it is
        // created.
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(lines)
        return openOperationStatusPage(backendRule.server, 0)
    }

    /** The detail of the favourite line [line], opened by a tap on its card on [main]'s favourite lines page. */
    private fun openDetail(main: MainActivity, line: String = "山手線"): OSFavoriteDetailActivity {
        // The favourite lines fragment's list, waited on until the card with the line's name has
        // been bound.
        val cards = find<OSFavoriteLineFragment>(main.supportFragmentManager).requireView().requireViewById<RecyclerView>(R.id.favoriteLineList)
        settleUntil { findText(cards, line) != null }
        tap(findText(cards, line)!!)
        // The detail is built from the intent the card tap started, then settled so its tabs and
        // first page are laid out.
        return Robolectric.buildActivity(OSFavoriteDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { settle(10, 0) }
    }
}
