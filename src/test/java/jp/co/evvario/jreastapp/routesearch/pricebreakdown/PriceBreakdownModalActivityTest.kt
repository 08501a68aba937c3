package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RouteDetailBindingBase2
import jp.co.evvario.jreastapp.BackendRule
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
class PriceBreakdownModalActivityTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    @Test
    fun theFareRowOfARouteDetailOpensItsBreakdown() {
        val main = openMain(backend)
        val detail = openRouteDetail(main)

        // 経路詳細の下の「運賃内訳」
        val rows = laidOut(views(detail.requireView()).filterIsInstance<RecyclerView>().first())
        rows.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<RouteDetailBindingBase2>().first().firstActionLayout.performClick()
        settle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PriceBreakdownModalActivity::class.java.name, intent.component?.className)

        val modal = Robolectric.buildActivity(PriceBreakdownModalActivity::class.java, intent).setup().get()
        settle()
        val list = views(modal.window.decorView).filterIsInstance<RecyclerView>().first()
        val texts = laidOut(list).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("東京", "新宿")))
        assertTrue(texts.toString(), texts.any { it.contains("259") }) // 区間の IC 運賃 (検索の答えのまま: 新幹線の区間)
    }
}
