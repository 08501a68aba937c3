/*
 * Turns on the station-info feature flag, opens a route detail and taps the station row's action.
 * It checks that the tap starts RoutePointStationInfoActivity. That activity, built from the
 * captured intent, must switch its pager to the 時刻表 tab and must finish when the node tagged
 * closeButton is tapped.
 */
package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.config.FeatureFlagSource
import app.databinding5.RouteDetailActionsBinding
import app.databinding5.RouteDetailBaseBinding
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.common.feature.FeatureFlag
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.openRouteDetail
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tag
import jp.co.evvario.jreastapp.tap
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
    val backendRule = BackendRule(paused = true, compose = true)
    private val backend get() = backendRule.server

    @Test
    fun aStationOfARouteDetailOpensItsStationInfo() {
        // 経路詳細の駅情報は機能フラグで出る (この版のフラグの一覧では切ってある): 入れた版として開く
        val flags = component<FeatureFlagSource>("featureFlagSource")
        // The flag is set in two places before openMain builds any screen. The source's private
        // flagValues map is replaced through reflection with a map holding only this flag, and the
        // store is told the flag is enabled.
        flags.javaClass.getDeclaredField("flagValues").apply { isAccessible = true }.set(flags, mapOf(FeatureFlag.ROUTE_DETAIL_STATION_INFO to true))
        component<FeatureFlagStore>("featureFlagStore").setEnabled(FeatureFlag.ROUTE_DETAIL_STATION_INFO, true)
        val main = openMain(backend)
        val detail = DataBindingUtil.getBinding<RouteDetailBaseBinding>(openRouteDetail(main).requireView())!!

        // 経路詳細の駅の行の「駅情報」
        val station = views(detail.routeRecyclerView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? RouteDetailActionsBinding }
        // The station action is the view named closeButton in RouteDetailActionsBinding, and
        // tapping it starts the station info for a result.
        tap(station.closeButton)
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(RoutePointStationInfoActivity::class.java.name, intent.component?.className)

        // 駅名の下のタブから「時刻表」を選び、閉じるボタンで閉じる
        val info = Robolectric.buildActivity(RoutePointStationInfoActivity::class.java, intent).setup().get()
        settle()
        val root = info.window.decorView
        tap(findText(root, "時刻表")!!)
        // 時刻表 is the second page, index 1, of the first ViewPager2 in the window.
        assertEquals(1, views(root).filterIsInstance<ViewPager2>().first().currentItem)
        // The close button is found among the semantics nodes by its test tag and tapped through
        // the root view.
        tap(root, nodes(root).first { tag(it) == "closeButton" })
        assertTrue(info.isFinishing)
    }
}
