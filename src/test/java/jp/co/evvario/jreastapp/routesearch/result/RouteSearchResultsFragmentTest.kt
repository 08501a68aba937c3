package jp.co.evvario.jreastapp.routesearch.result

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.FavoriteRouteRegisterBindingBase
import jp.co.evvario.R
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.laidOut
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailFragment
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewFragment
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import jp.co.evvario.jreastapp.setTokyoToShinjuku
import jp.co.evvario.jreastapp.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteSearchResultsFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    @Test
    fun aSearchShowsRoutesBetweenItsStations() {
        val main = openMain(backend)

        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        ViewModelProvider(search)[RouteSearchViewModel::class.java].apply {
            setTokyoToShinjuku()
            onSearchClicked()
        }
        settle()

        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        val list = find<SkewScrollRecyclerViewFragment>(results.childFragmentManager)
        val routes = ViewModelProvider(results)[SkewScrollRecyclerViewModel::class.java].getRoutes()
        assertEquals(3, list.requireView().requireViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        assertEquals("東京", results.requireView().requireViewById<TextView>(R.id.favoriteTitleText).text.toString())
        assertEquals(listOf("東京" to "新宿"), routes.map { it.lines.first().from.name to it.lines.last().to.name }.distinct())

        // a route's row opens its detail over the tab
        val recycler = list.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        find<RouteDetailFragment>(main.supportFragmentManager)
    }

    @Test
    fun theRowsLeanByTheirDepartureAndTheFilterTabsKeepTheMarkedRoutes() {
        val main = openMain(backend)
        ViewModelProvider(find<RouteSearchFragment>(main.supportFragmentManager))[RouteSearchViewModel::class.java].apply {
            setTokyoToShinjuku()
            onSearchClicked()
        }
        settle()
        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        val recycler = find<SkewScrollRecyclerViewFragment>(results.childFragmentManager).requireView()
            .requireViewById<RecyclerView>(R.id.recyclerView)
        laidOut(recycler)
        val lefts = (0 until 3).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView.left }
        assertTrue(lefts.toString(), lefts[0] < lefts[1] && lefts[1] < lefts[2])

        // 料金順: 最も安い経路だけが残る
        val tabs = DataBindingUtil.getBinding<FavoriteRouteRegisterBindingBase>(results.requireView())!!.tabLayout
        (tabs.getChildAt(0) as ViewGroup).getChildAt(RouteFilterButtonType.PRICE.ordinal).performClick()
        settle()
        val shown = ViewModelProvider(results)[SkewScrollRecyclerViewModel::class.java].getRoutesLiveData().value!!
        assertEquals(1, recycler.adapter!!.itemCount)
        assertEquals(ViewModelProvider(results)[SkewScrollRecyclerViewModel::class.java].getRoutes().minOf { it.fare.toInt() }, shown.single().fare.toInt())
    }
}
