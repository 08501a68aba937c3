package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RouteDetailActionsBinding
import com.google.android.material.tabs.TabLayout
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.laidOut
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.openRouteDetail
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutePointStationInfoActivityTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    @Test
    fun aStationOfARouteDetailOpensItsStationInfo() {
        val main = openMain(backend)
        val detail = openRouteDetail(main)

        // 経路詳細の駅の行の「駅情報」
        val rows = laidOut(views(detail.requireView()).filterIsInstance<RecyclerView>().first())
        rows.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<RouteDetailActionsBinding>().first().closeButton.performClick()
        settle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RoutePointStationInfoActivity::class.java.name, intent.component?.className)

        val info = Robolectric.buildActivity(RoutePointStationInfoActivity::class.java, intent).setup().get()
        settle()
        val pager = find<RoutePointStationInfoPagerFragment>(info.supportFragmentManager)
        val tabs = views(pager.requireView()).filterIsInstance<TabLayout>().first()
        assertTrue("no station info kinds", tabs.tabCount > 0)
        val texts = views(tabs).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.any { it.isNotEmpty() })
    }
}
