package jp.co.evvario.jreastapp.routesearch.top.history

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.composeRoot
import jp.co.evvario.jreastapp.flatten
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The history-delete screen lists the stored searches; checking one and deleting removes it from the store. */
@RunWith(RobolectricTestRunner::class)
class RouteSearchHistoryDeleteActivityTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun storedSearchesAreShownAndTheCheckedOneIsDeleted() {
        FakeAndroidKeyStore.install()
        val repository = component<RouteSearchHistoryRepository>("routeSearchHistoryRepository")
        val service = RouteSearchHistoryService(repository, settingsStore())
        fun station(code: String, name: String) = RoutePoint.station(code, name, DataSource.MIXWAY_SEARCH_STATION)
        service.save(station("1", "東京"), station("2", "大宮"), Date(), SearchType.DEPARTURE, SearchType.DEPARTURE, emptyList())
        service.save(station("3", "新宿"), station("4", "上野"), Date(), SearchType.ARRIVAL, SearchType.ARRIVAL, emptyList())

        // RouteSearchHistoryFragment.openDelete starts it with a plain intent
        val activity = Robolectric.buildActivity(RouteSearchHistoryDeleteActivity::class.java,
            Intent(app, RouteSearchHistoryDeleteActivity::class.java)).setup().get()
        settle(5, 0)
        val root = composeRoot(activity.window.decorView)!!
        val texts = flatten(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), listOf("新宿", "上野", "東京", "大宮").all { it in texts })

        // the newest search (新宿 → 上野) is the first row: check it, then delete
        val firstRow = flatten(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "routeHistoryRow" }
        tap(root, flatten(firstRow).first { it.config.getOrNull(SemanticsProperties.TestTag) == "routeSearchHistoryDeleteCheckButton" })
        settle(5, 0)
        flatten(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "deleteButton" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(5, 0)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("東京"), repository.load().list.map { it.condition.from.name })
    }

    private fun tap(root: ViewRootForTest, node: SemanticsNode) {
        val c = node.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.view.dispatchTouchEvent(MotionEvent.obtain(t, t, it, c.x, c.y, 0))
        }
    }
}
