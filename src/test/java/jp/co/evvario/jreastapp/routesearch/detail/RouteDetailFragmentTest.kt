package jp.co.evvario.jreastapp.routesearch.detail

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.commuter.model.GeoPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.Accuracy
import jp.co.evvario.jreastapp.model.routesearch.BoardingStation
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.model.RouteDetailBundle
import jp.co.evvario.jreastapp.routesearch.result.RouteCollectionViewConfig
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class RouteDetailFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    @Test
    fun theDetailOfARouteShowsItsStations() {
        val main = openMain(backend)

        val departure = ZonedDateTime.now().withHour(9).withMinute(0)
        val line = RailwayLine(
            kind = "train", name = "山手線", color = "#80C241",
            from = station("S1", "東京", departure), to = station("S2", "新宿", departure.plusMinutes(15)),
        )
        val route = Route(listOf(line), Accuracy("0", "15"), 0, "210", "208")
        // 結果画面 (RouteSearchResultsFragment.showRouteDetail) と同じく fragmentFactory で作り、経路の Bundle を渡す
        val detail = main.supportFragmentManager.fragmentFactory.instantiate(
            ClassLoader.getSystemClassLoader(), RouteDetailFragment::class.java.name
        ).apply {
            arguments = Bundle().apply {
                putSerializable(
                    ArgumentKeys.ROUTE_DETAIL_BUNDLE.key,
                    RouteDetailBundle(route, null, emptyList(), RouteCollectionViewConfig.ROUTE_SEARCH, false, RouteSearchViewType.ROUTE_SEARCH)
                )
            }
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commit()
        settle()

        val list = views(detail.requireView()).filterIsInstance<RecyclerView>().first()
        val texts = views(list).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("東京", "新宿")))
    }

    private fun station(code: String, name: String, date: ZonedDateTime) =
        BoardingStation(code, name, "1番線", GeoPoint("35.68", "139.76"), null, null, null, null, date = date)
}
