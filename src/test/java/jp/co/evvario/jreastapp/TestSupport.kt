/*
 * Helpers that the Robolectric tests build on. BackendRule starts a backend for each test
 * (startBackendServer does the same without the rule) and points the app's HTTP client at it
 * through a system property. The open* functions store the terms as accepted, build MainActivity,
 * optionally through the launch screen, and move to a tab or page. Every wait goes through settle,
 * which advances the main looper's clock in 100 ms steps and sleeps real time so the backend's
 * threads can answer; settleUntil repeats settle until a condition holds. Views, fragments and
 * Compose semantics nodes are found by depth-first walks, and tap, drag and pull send motion
 * events through the root view as a finger does.
 */
package jp.co.evvario.jreastapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.common.PinningHttpClient
import app.databinding5.NavigationBarBinding
import app.databinding5.RouteSearchTopBindingBase
import java.net.URL
import java.time.Duration
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.candidatestation.CandidateStationActivity
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivity
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailFragment
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment
import jp.co.evvario.jreastapp.routesearch.result.SearchResultRoutesQueryParams
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewFragment
import jp.co.evvario.jreastapp.routesearch.top.RouteSearchNavigationBarFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerFragment
import org.json.JSONArray
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

// What the tests share: the stand-in backend, the app's component, the main screen, and finding and tapping what it shows.

/** The key store the app needs, then the stand-in backend with the app's HTTP client pointed at it. */
fun startBackendServer(): BackendServer {
    FakeAndroidKeyStore.install()
    // The property holds the server's URL; BackendRule.after clears it again, but a caller of this
    // function alone has to clear it itself.
    return BackendServer().also { System.setProperty(PinningHttpClient.BACKEND_PROPERTY, it.url()) }
}

/**
 * The stand-in backend of each test ([startBackendServer]); [paused]: frames only as the looper's clock runs; [compose]:
 * [freshComposeFrames]; [idleAfter]: runs what Compose's dispatcher (one a JVM) has posted, before Robolectric drops the
 * queue and leaves it stuck.
 */
class BackendRule(private val paused: Boolean = false, private val compose: Boolean = false, private val idleAfter: Boolean = false) :
    ExternalResource() {
    /**
     * Set in before(); reading it before the rule has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: BackendServer

    /**
     * Frame pausing and the Compose setting are applied before the server starts, so everything
     * the test body does runs under them.
     */
    override fun before() {
        if (paused) ShadowChoreographer.setPaused(true)
        if (compose) freshComposeFrames()
        server = startBackendServer()
    }

    override fun after() {
        // Runs before close, so work still queued on the main looper can finish while the server
        // still answers.
        if (idleAfter) shadowOf(Looper.getMainLooper()).idle()
        server.close()
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }
}

/** The device online: Robolectric's default network lacks the internet capability. */
fun goOnline() {
    val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(android.net.ConnectivityManager::class.java)!!
    val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** An object of the app's component (its singletons), by the component's method name. */
fun <T> component(name: String): T {
    // Looks the method up by reflection on the generated component's concrete class and makes it
    // accessible even when it isn't public. A wrong name throws NoSuchMethodException. Because of
    // erasure, the unchecked cast fails only where the caller uses the result as T.
    val component = ApplicationProvider.getApplicationContext<CommuterApplication>().generatedComponent()
    @Suppress("UNCHECKED_CAST")
    return component.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(component) as T
}

/** The settings store that the app's component hands to every screen. */
fun settingsStore(): UserSettingsStore = component("userSettingsStore")

/** The backend's terms stored as accepted. */
fun acceptTerms(backend: BackendServer) = settingsStore().run {
    // Both agreement versions are set to the backend's value, so the app finds the backend's
    // current version already accepted.
    setDownloadAgreementVersion(backend.agreementVersion)
    setTermsOfServiceVersion(backend.agreementVersion)
}

/** The main screen, terms accepted, after [times] rounds of [settle]. */
fun openMain(backend: BackendServer, times: Int = 20): MainActivity {
    acceptTerms(backend)
    // Built from an explicit intent, which skips the launch screen; visible() attaches the window
    // so that taps dispatched later reach its views.
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        .create().start().resume().visible().get()
    settle(times)
    return main
}

/** The main screen as the launch screen opens it for [link] (a link, or a notification's tap). */
fun openFrom(link: Intent): MainActivity {
    // The link keeps its action, data and extras; setClass only redirects it to the launch screen.
    val launch = Robolectric.buildActivity(LaunchScreenActivity::class.java,
        link.setClass(ApplicationProvider.getApplicationContext(), LaunchScreenActivity::class.java)).create().start().resume().get()
    var next: Intent? = null
    // Polls up to 100 single settle rounds for the launch screen's next started activity.
    // nextStartedActivity removes what it returns, so the first intent found is kept and later
    // rounds do nothing. If no intent ever comes, next!! throws.
    repeat(100) { if (next == null) settle(1).also { next = shadowOf(launch).nextStartedActivity } }
    // 30 rounds, 3 s of looper time, for the main screen to load.
    return Robolectric.buildActivity(MainActivity::class.java, next!!).create().start().resume().visible().get().also { settle(30) }
}

/** The main screen, terms accepted, on the tab at [tab] (2 station info, 3 view more). */
fun openTab(backend: BackendServer, tab: Int): MainActivity {
    // Uses 30 rounds instead of openMain's default 20 before switching tabs.
    val main = openMain(backend, 30)
    main.requireViewById<ViewPager>(R.id.pager).currentItem = tab
    settle(30)
    return main
}

/** The main screen on the station-info tab, its pager on the default station's first page of [viewType]. */
fun openStationInfoTab(backend: BackendServer, viewType: String): MainActivity {
    val main = openTab(backend, 2)
    // The page index comes from the backend's own list of kinds, read over HTTP on the test
    // thread, so it follows the backend's order; first() throws if no kind has this viewType.
    val kinds = JSONArray(URL(backend.url() + "stationinfo/kinds?stationCode=1039").readText())
    // For example, with kinds whose viewTypes are [A, B, C] and B requested, page is 1.
    val page = (0 until kinds.length()).first { kinds.getJSONObject(it).getString("viewType") == viewType }
    val pager = fragments(main.supportFragmentManager).filterIsInstance<StationInfoPagerFragment>().single()
    val pages = views(pager.requireView()).filterIsInstance<ViewPager2>().first()
    // The app fills the pager later, so this waits until index page exists; after 20 rounds it
    // goes on regardless.
    settleUntil { (pages.adapter?.itemCount ?: 0) > page }
    // Passing false skips the smooth scroll, so the page becomes current at once.
    pages.setCurrentItem(page, false)
    settle(30)
    return main
}

/** The page [openStationInfoTab] shows. */
fun openStationInfoPage(backend: BackendServer, viewType: String): Fragment {
    val main = openStationInfoTab(backend, viewType)
    val pager = fragments(main.supportFragmentManager).filterIsInstance<StationInfoPagerFragment>().single()
    val pages = views(pager.requireView()).filterIsInstance<ViewPager2>().first()
    val adapter = pages.adapter as FragmentStateAdapter
    // FragmentStateAdapter tags each page's fragment with "f" plus its item id, which finds the
    // current page's fragment; checkNotNull fails if that fragment hasn't been created yet.
    return checkNotNull(pager.childFragmentManager.findFragmentByTag("f" + adapter.getItemId(pages.currentItem)))
}

/** The route search's points set to 東京 → 新宿 (the stand-in's stations S1 and S2). */
fun RouteSearchViewModel.setTokyoToShinjuku() {
    setRoutePoint(RouteSearchViewModel.POSITION_DEPARTURE, RoutePoint.station("S1", "東京", DataSource.NONE))
    setRoutePoint(RouteSearchViewModel.POSITION_ARRIVAL, RoutePoint.station("S2", "新宿", DataSource.NONE))
}

/** Searches 東京 → 新宿 on the route-search tab and opens the first route's detail, both by taps through the window. */
fun openRouteDetail(main: MainActivity): RouteDetailFragment {
    val search = find<RouteSearchFragment>(main.supportFragmentManager)
    // ViewModelProvider scoped to the search fragment returns the ViewModel the fragment already
    // holds, or creates it, so the points are set without typing.
    ViewModelProvider(search)[RouteSearchViewModel::class.java].setTokyoToShinjuku()
    settle()
    // The button is tapped through its window, so its click handling runs as it does for a user.
    tap(DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!.searchButton)
    val list = find<SkewScrollRecyclerViewFragment>(main.supportFragmentManager)
    // Row 0 must already be bound; otherwise findViewHolderForAdapterPosition returns null and !!
    // throws.
    tap(list.requireView().requireViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
    // The type comes from the return type: the first RouteDetailFragment in the fragment tree.
    return find(main.supportFragmentManager)
}

/** The request that the route-search results screen was opened with. */
fun searchedRequest(main: MainActivity): SearchResultRoutesQueryParams {
    val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
    // The untyped getSerializable(String) is deprecated from API 33 in favour of the typed
    // overload, hence the suppression.
    @Suppress("DEPRECATION")
    return results.requireArguments().getSerializable(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key) as SearchResultRoutesQueryParams
}

/** In the station picker that [host] started for a result: types [typed], taps the row [row] through the picker's window and hands the pick back. */
fun pickStation(host: Activity, typed: String, row: String) {
    // nextStartedActivityForResult removes the host's pending request, and its intent is also what
    // receiveResult uses to match the result to that request.
    val request = shadowOf(host).nextStartedActivityForResult
    // setup() takes the picker through create, start, postCreate, resume and visible.
    val picker = Robolectric.buildActivity(CandidateStationActivity::class.java, request.intent).setup().get()
    picker.requireViewById<EditText>(R.id.search_edit_text).setText(typed)
    settle(pauseMs = 30)
    // The row is the first text view, other than the search field, that shows exactly row; that
    // exclusion matters for "新宿", where the field holds the same text.
    tap(views(picker.window.decorView).filterIsInstance<TextView>().first { it !is EditText && it.text.toString() == row })
    // The result code and data are whatever the picker set by the time the tap finished it.
    shadowOf(host).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}

/** The views of [list] laid out at full length, so that it binds every row. */
fun laidOut(list: RecyclerView): List<View> {
    // Measured at exactly 1080 wide by 20000 tall, so the list has room for every row up to that
    // height and binds them all, not just one screen's worth.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return views(list)
}

/**
 * The view-more tab's tile titled [title], once the tab has its content, scrolled into the grid's view (the test
 * screen is short) as a finger's scroll brings it.
 */
fun viewMoreTile(backend: BackendServer, tab: Fragment, title: String): SemanticsNode {
    // Waits until the backend has served a request ending in androidViewMore.zip, for at most 20
    // rounds.
    settleUntil { backend.log.any { it.endsWith("androidViewMore.zip") } }
    // A tile is a node tagged ViewMoreButtonField whose own texts, or those of any descendant,
    // include the title.
    fun tile() = nodes(tab.requireView()).firstOrNull { tag(it) == "ViewMoreButtonField" && flatten(it).any { n -> texts(n).contains(title) } }
    repeat(20) {
        val grid = nodes(tab.requireView()).first { tag(it) == "ViewMoreContent" }
        val tile = tile()
        // Returns once the tile's bottom edge is no lower than the grid's bottom edge in window
        // coordinates.
        if (tile != null && tile.boundsInWindow.bottom <= grid.boundsInWindow.bottom) return tile
        // Scrolls the grid 150 px through its semantics action and settles; at most 20 steps, 3000
        // px in all.
        grid.config[SemanticsActions.ScrollBy].action!!(0f, 150f)
        settle(30)
    }
    // After the 20 scrolls the tile is returned even if it is still below the grid's edge; this
    // fails only when no such tile exists at all.
    return checkNotNull(tile()) { "no tile $title" }
}

/**
 * Pre-order: the view, then the views of each child of a group in child order.
 */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** The texts of the text views under [view]. */
fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

/** The first text view under [view] that shows [text]. */
fun findText(view: View, text: String): TextView? = views(view).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

/**
 * Every fragment under fm, depth first, each fragment before its child fragments.
 */
fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/**
 * When nothing matches, throws with the type's name and the manager's top-level fragments.
 */
inline fun <reified T : Fragment> find(manager: FragmentManager): T =
    findIn(manager, T::class.java) ?: error("no ${T::class.java.simpleName} in ${manager.fragments}")

/**
 * A fragment of the type is taken before its children are searched; a fragment that doesn't match
 * has its subtree searched before its next sibling is tried.
 */
fun <T : Fragment> findIn(manager: FragmentManager, type: Class<T>): T? =
    manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else findIn(it.childFragmentManager, type) }

/** The semantics nodes of the Compose views under [view], each laid out first. */
fun nodes(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> {
        // The Compose root is measured and laid out first, so its semantics tree and bounds are
        // current.
        view.measureAndLayoutForTest()
        // The unmerged tree keeps texts and tags on the nodes that set them rather than merging
        // them into ancestors.
        flatten(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first Compose view under [view]. */
fun composeRoot(view: View): ViewRootForTest? = views(view).filterIsInstance<ViewRootForTest>().firstOrNull()

fun flatten(root: RootForTest): List<SemanticsNode> = flatten(root.semanticsOwner.unmergedRootSemanticsNode)

/**
 * Pre-order: the node, then each child's subtree.
 */
fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

/**
 * Empty when the node has no Text property; a node can hold several texts.
 */
fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

fun tag(node: SemanticsNode): String? = node.config.getOrNull(SemanticsProperties.TestTag)

/** A finger down and up on the middle of [node], through the window as a user's tap goes, each followed by [times] rounds of [settle]. */
fun tap(root: View, node: SemanticsNode, times: Int = 30, pauseMs: Long = 20) {
    val x = node.boundsInWindow.center.x
    val y = node.boundsInWindow.center.y
    // Down and up carry the same times, but the settle between them still advances the looper
    // clock (30 × 100 ms by default), so callers pass fewer rounds where the press must stay
    // short.
    val now = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Sent to the root view, so the event passes through every parent's touch handling on its
        // way to the target.
        root.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0))
        settle(times, pauseMs)
    }
}

/** A finger down and up on the middle of [view] as its window lays it out, each followed by [times] rounds of [settle]. */
fun tap(view: View, times: Int = 30) {
    // The location in the window plus half the size gives the centre: a 200×100 view at (40, 300)
    // is tapped at (140, 350).
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val now = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        settle(times)
    }
}

/** Runs the main looper until [done] (the backend answers on threads of their own), at most 20 rounds of [settle] (30). */
fun settleUntil(done: () -> Boolean) {
    // The condition is checked before each round, so one that already holds costs no settling.
    // After 20 rounds (600 × 100 ms, 60 s of looper time) it returns without failing.
    repeat(20) { if (done()) return else settle(30) }
}

/** Lets the app work: [times] rounds of 100 ms of the main looper's clock, each with [pauseMs] of real time for the backend's threads. */
fun settle(times: Int = 20, pauseMs: Long = 20) = repeat(times) {
    // idleFor advances the paused looper clock by 100 ms and runs everything that falls due,
    // including the paused Choreographer's frames.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // The real sleep is there because the backend answers on threads that the looper clock doesn't
    // drive.
    if (pauseMs > 0) Thread.sleep(pauseMs)
}

/** A finger down at ([x], [y]) in [root]'s window, moved [dy] down (up when negative) in [steps] steps, then lifted; a round of [settle] after each. */
fun drag(root: View, x: Float, y: Float, dy: Float, steps: Int = 10) {
    val down = SystemClock.uptimeMillis()
    // Every event keeps the first down time with the current event time, and each is followed by
    // one settle round.
    fun send(action: Int, at: Float) = root.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at, 0)).also { settle(1) }
    send(MotionEvent.ACTION_DOWN, y)
    (1..steps).forEach { send(MotionEvent.ACTION_MOVE, y + dy * it / steps) }
    send(MotionEvent.ACTION_UP, y + dy)
}

/** Taps the page tab titled [title] (履歴, 経路検索, My経路) of the route-search tab through the window. */
fun tapRouteSearchTab(main: MainActivity, title: String) =
    tap(findText(DataBindingUtil.getBinding<NavigationBarBinding>(find<RouteSearchNavigationBarFragment>(main.supportFragmentManager).requireView())!!.primaryTabs, title)!!)

/**
 * The main screen on the operation-status tab's page [page] (0 favourite lines, 1 status by area, 2 train location),
 * its tab and then the page's tab tapped through the window with a short press (a tab's long press shows its tooltip).
 */
fun openOperationStatusPage(backend: BackendServer, page: Int): MainActivity {
    val main = openMain(backend)
    // A single settle round after down and after up keeps the press to 100 ms of looper time; the
    // default 30 rounds would hold it for 3 s.
    tap(main.requireViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.view, 1)
    // Then 30 rounds with 50 ms sleeps let the page load before the inner tabs are looked up.
    settle(30, 50)
    tap(main.requireViewById<com.google.android.material.tabs.TabLayout>(R.id.innerTabs).getTabAt(page)!!.view, 1)
    settle(30, 50)
    return main
}

/**
 * A finger's pull down from the top of [list] (the child of a pull-to-refresh layout), through the window, then the frames
 * that the layout draws until [done] and its spinner has gone: its view animations (whose end starts the refresh) run as
 * its views are drawn, which the host does not do by itself.
 */
fun pull(list: View, done: () -> Boolean) {
    // The list's parent must be a SwipeRefreshLayout, or the cast throws.
    val layout = list.parent as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    // An off-screen canvas the size of the layout to draw into; its pixels are never read.
    val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(layout.width, layout.height, android.graphics.Bitmap.Config.ARGB_8888))
    // drawChild is protected in ViewGroup, so it is called by reflection; drawing each child is
    // what advances its view animations.
    val drawChild = ViewGroup::class.java.getDeclaredMethod("drawChild", android.graphics.Canvas::class.java, View::class.java, Long::class.javaPrimitiveType)
        .apply { isAccessible = true }
    val at = IntArray(2).also { list.getLocationInWindow(it) }
    // Real view animations are on only during the pull; finally turns them off again even if drag
    // or done throws.
    org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true)
    try {
        // The finger starts centred, 10 px below the list's top, and pulls 300 dp converted by
        // density, for example 900 px at density 3.
        drag(list, at[0] + list.width / 2f, at[1] + 10f, 300 * list.resources.displayMetrics.density)
        var framesAfter = 0
        // At most 301 frames. The loop ends at the sixth frame in which done holds and the layout
        // has stopped refreshing; those frames need not be consecutive.
        for (it in 0..300) {
            settle(1)
            (0 until layout.childCount).forEach { i -> drawChild.invoke(layout, frame, layout.getChildAt(i), SystemClock.uptimeMillis()) }
            if (done() && !layout.isRefreshing && ++framesAfter > 5) break
        }
    } finally {
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false)
    }
}
