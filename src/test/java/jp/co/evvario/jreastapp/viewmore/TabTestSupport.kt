package jp.co.evvario.jreastapp.viewmore

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import java.net.URL
import java.time.Duration
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.CommuterApplication
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerFragment
import org.json.JSONArray
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the station-info and view-more tests share: the main screen on a tab, and finding and tapping what it shows. */
object TabTestSupport {

    /** An object of the app's component (its singletons), by the component's method name. */
    fun <T> component(name: String): T {
        val component = ApplicationProvider.getApplicationContext<CommuterApplication>().generatedComponent()
        @Suppress("UNCHECKED_CAST")
        return component.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(component) as T
    }

    /** The main screen, terms accepted, on the tab at [tab] (2 station info, 3 view more). */
    fun openMain(backend: BackendServer, tab: Int): MainActivity {
        val store = component<UserSettingsStore>("userSettingsStore")
        store.setDownloadAgreementVersion(backend.agreementVersion)
        store.setTermsOfServiceVersion(backend.agreementVersion)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            .create().start().resume().visible().get()
        settle()
        main.requireViewById<ViewPager>(R.id.pager).currentItem = tab
        settle()
        return main
    }

    /** The main screen on the station-info tab, its pager on the default station's first page of [viewType]; that page. */
    fun openStationInfoPage(backend: BackendServer, viewType: String): Fragment {
        val main = openMain(backend, 2)
        val kinds = JSONArray(URL(backend.url() + "stationinfo/kinds?stationCode=1039").readText())
        val page = (0 until kinds.length()).first { kinds.getJSONObject(it).getString("viewType") == viewType }
        val pager = fragments(main.supportFragmentManager).filterIsInstance<StationInfoPagerFragment>().single()
        val pages = views(pager.requireView()).filterIsInstance<ViewPager2>().first()
        settleUntil { (pages.adapter?.itemCount ?: 0) > page }
        pages.setCurrentItem(page, false)
        settle()
        val adapter = pages.adapter as FragmentStateAdapter
        return checkNotNull(pager.childFragmentManager.findFragmentByTag("f" + adapter.getItemId(page)))
    }

    /**
     * The view-more tab's tile titled [title], once the tab has its content, scrolled into the grid's view (the test
     * screen is short) as a finger's scroll brings it.
     */
    fun viewMoreTile(backend: BackendServer, tab: Fragment, title: String): SemanticsNode {
        settleUntil { backend.log.any { it.endsWith("androidViewMore.zip") } }
        fun tile() = nodes(tab.requireView()).firstOrNull { tag(it) == "ViewMoreButtonField" && flatten(it).any { n -> texts(n).contains(title) } }
        repeat(20) {
            val grid = nodes(tab.requireView()).first { tag(it) == "ViewMoreContent" }
            val tile = tile()
            if (tile != null && tile.boundsInWindow.bottom <= grid.boundsInWindow.bottom) return tile
            grid.config[SemanticsActions.ScrollBy].action!!(0f, 150f)
            settle()
        }
        return checkNotNull(tile()) { "no tile $title" }
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The semantics nodes of the Compose views under [view], each laid out first. */
    fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> {
            view.measureAndLayoutForTest()
            flatten(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun tag(node: SemanticsNode): String? = node.config.getOrNull(SemanticsProperties.TestTag)

    /** A finger down and up on the middle of [node], through the window as a user's tap goes. */
    fun tap(root: View, node: SemanticsNode) {
        val x = node.boundsInWindow.center.x
        val y = node.boundsInWindow.center.y
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0))
            settle()
        }
    }

    /** Runs the main looper until [done] (the backend answers on threads of their own), at most 20 rounds. */
    fun settleUntil(done: () -> Boolean) {
        repeat(20) { if (done()) return else settle() }
    }

    fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
