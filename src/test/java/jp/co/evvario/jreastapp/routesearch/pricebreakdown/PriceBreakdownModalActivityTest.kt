/*
 * Opens a route detail from the main screen and taps the fare row at the foot of the detail list.
 * It checks that the tap starts PriceBreakdownModalActivity. It then builds that activity from the
 * captured intent and checks that the breakdown shows the title, both stations, the line and the
 * segment's IC fare.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding5.RouteDetailBaseBinding
import app.databinding5.RouteDetailBindingBase2
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.openRouteDetail
import jp.co.evvario.jreastapp.settle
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

@RunWith(RobolectricTestRunner::class)
class PriceBreakdownModalActivityTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    @Test
    fun theFareRowOfARouteDetailOpensItsBreakdown() {
        val main = openMain(backend)
        val detail = DataBindingUtil.getBinding<RouteDetailBaseBinding>(openRouteDetail(main).requireView())!!

        // 経路詳細の下の「運賃内訳」 (the list scrolled to its end, past each line's 運行情報)
        detail.routeRecyclerView.scrollToPosition(detail.routeRecyclerView.adapter!!.itemCount - 1)
        // Scrolling to the last position and settling attaches the bottom row, so its
        // RouteDetailBindingBase2 binding can be found among the views.
        settle()
        val bottom = views(detail.routeRecyclerView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? RouteDetailBindingBase2 }
        tap(bottom.firstActionLayout)
        // The start is only recorded, not launched, so the modal is built by hand below from this
        // same intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PriceBreakdownModalActivity::class.java.name, intent.component?.className)

        val modal = Robolectric.buildActivity(PriceBreakdownModalActivity::class.java, intent).setup().get()
        settle()
        // The texts come from the whole window, so the line and stations may sit anywhere in the
        // breakdown.
        val texts = texts(modal.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("運賃内訳", "東京", "山手線", "新宿")))
        assertTrue(texts.toString(), texts.any { it.contains("259") }) // 区間の IC 運賃 (検索の答えのまま)
    }
}
