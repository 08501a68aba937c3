/*
 * Seeds the route search history through RouteSearchHistoryService over the repository that the
 * app uses. It then opens MainActivity, moves the route search tab's pager to the history page and
 * taps 削除. The delete screen is built from the intent that MainActivity started, because
 * Robolectric only records started activities. The test checks that all stored stations are shown,
 * deletes the newest entry and reads the repository directly to see that only the older search
 * remains.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import java.util.Date
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.composeRoot
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.flatten
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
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

/** The history page's 削除 opens the history-delete screen with the stored searches; checking one and deleting removes it from the store. */
@RunWith(RobolectricTestRunner::class)
class RouteSearchHistoryDeleteActivityTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true)
    private val backend get() = backendRule.server

    @Test
    fun storedSearchesAreShownAndTheCheckedOneIsDeleted() {
        val repository = component<RouteSearchHistoryRepository>("routeSearchHistoryRepository")
        // Uses the same repository as the app component, so what the service saves is what the
        // page lists.
        val service = RouteSearchHistoryService(repository, settingsStore())
        fun station(code: String, name: String) = RoutePoint.station(code, name, DataSource.MIXWAY_SEARCH_STATION)
        service.save(station("1", "東京"), station("2", "大宮"), Date(), SearchType.DEPARTURE, SearchType.DEPARTURE, emptyList())
        // Saved second, so this search is the newest.
        service.save(station("3", "新宿"), station("4", "上野"), Date(), SearchType.ARRIVAL, SearchType.ARRIVAL, emptyList())

        // 経路検索タブの「履歴」のページの「削除」
        val main = openMain(backend)
        val history = find<RouteSearchHistoryFragment>(main.supportFragmentManager)
        // Moves the pager in the parent fragment's view straight to page 0, without a smooth
        // scroll.
        views(history.requireParentFragment().requireView()).filterIsInstance<ViewPager2>().first().setCurrentItem(0, false)
        settle()
        val page = composeRoot(history.requireView())!!.view
        tap(page, nodes(page).first { texts(it).contains("削除") })
        // The intent recorded by MainActivity's shadow starts the delete screen here.
        val activity = Robolectric.buildActivity(RouteSearchHistoryDeleteActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle(5, 0)
        val root = composeRoot(activity.window.decorView)!!
        val texts = flatten(root).flatMap { texts(it) }
        // If a station is missing, the message lists every text found.
        assertTrue(texts.toString(), listOf("新宿", "上野", "東京", "大宮").all { it in texts })

        // the newest search (新宿 → 上野) is the first row: check it, then delete
        val firstRow = flatten(root).first { tag(it) == "routeHistoryRow" }
        tap(root.view, flatten(firstRow).first { tag(it) == "routeSearchHistoryDeleteCheckButton" })
        tap(root.view, flatten(root).first { tag(it) == "deleteButton" })

        // Deleting finishes the screen with RESULT_OK, and the store keeps only the 東京 → 大宮
        // search.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("東京"), repository.load().list.map { it.condition.from.name })
    }
}
