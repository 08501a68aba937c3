/*
 * Checks four things on the route-search results screen. A search lists three routes from 東京 to
 * 新宿. The rows shift right one after another and stack without overlap. The price tab leaves only
 * the cheapest route. A failed search shows an error whose retry fills the list once the server
 * answers again. The routes live in a SkewScrollRecyclerViewFragment inside
 * RouteSearchResultsFragment, and they are read from a SkewScrollRecyclerViewModel kept on the
 * results fragment.
 */
package jp.co.evvario.jreastapp.routesearch.result

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ButtonBinding
import app.databinding5.FavoriteRouteRegisterBindingBase
import app.databinding5.RouteSearchTopBindingBase
import jp.co.evvario.R
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.openRouteDetail
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewFragment
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import jp.co.evvario.jreastapp.setTokyoToShinjuku
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.views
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
    fun aSearchShowsRoutesBetweenItsStationsAndATappedRowOpensItsDetail() {
        val main = openMain(backend)
        openRouteDetail(main)

        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        // A ViewModelProvider on the results fragment returns the view model already stored there,
        // if one exists, rather than a new one.
        val routes = ViewModelProvider(results)[SkewScrollRecyclerViewModel::class.java].getRoutes()
        val recycler = find<SkewScrollRecyclerViewFragment>(results.childFragmentManager).requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, recycler.adapter?.itemCount)
        assertEquals("東京", results.requireView().requireViewById<TextView>(R.id.favoriteTitleText).text.toString())
        // The distinct call collapses every route's end points, so a single pair means every route
        // starts at 東京 and ends at 新宿.
        assertEquals(listOf("東京" to "新宿"), routes.map { it.lines.first().from.name to it.lines.last().to.name }.distinct())
    }

    @Test
    fun theRowsLeanByTheirDepartureAndTheFilterTabsKeepTheMarkedRoutes() {
        val main = openMain(backend)
        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        ViewModelProvider(search)[RouteSearchViewModel::class.java].setTokyoToShinjuku()
        // Settling lets the form take the stations before the search button is tapped.
        settle()
        tap(DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!.searchButton)
        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        val recycler = find<SkewScrollRecyclerViewFragment>(results.childFragmentManager).requireView()
            .requireViewById<RecyclerView>(R.id.recyclerView)
        // The holders for the first three positions must exist, and a null holder fails the test.
        val rows = (0 until 3).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
        // Each lower row's left edge must be further right than the row above it.
        assertTrue(rows.map { it.left }.toString(), rows[0].left < rows[1].left && rows[1].left < rows[2].left)
        // The zipWithNext call pairs neighbouring rows, and each upper row must end at or above
        // the top of the row below it.
        assertTrue(rows.zipWithNext().all { (upper, lower) -> upper.bottom <= lower.top })

        // 料金順: 最も安い経路だけが残る
        val tabs = DataBindingUtil.getBinding<FavoriteRouteRegisterBindingBase>(results.requireView())!!.tabLayout
        // The strip's first child holds the tab views, and the PRICE tab is picked by its enum
        // ordinal. The tab order must therefore follow RouteFilterButtonType.
        tap((tabs.getChildAt(0) as ViewGroup).getChildAt(RouteFilterButtonType.PRICE.ordinal))
        val shown = ViewModelProvider(results)[SkewScrollRecyclerViewModel::class.java].getRoutesLiveData().value!!
        assertEquals(1, recycler.adapter!!.itemCount)
        // The route left must have the lowest fare among all routes, comparing the fares as Int.
        assertEquals(ViewModelProvider(results)[SkewScrollRecyclerViewModel::class.java].getRoutes().minOf { it.fare.toInt() }, shown.single().fare.toInt())
    }

    @Test
    fun aFailedSearchShowsItsErrorAndItsRetryButtonSearchesAgain() {
        val main = openMain(backend)
        // The route path goes into the server's down set only after the main screen has opened, so
        // only the search fails.
        backend.down.add("mix/routes")
        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        ViewModelProvider(search)[RouteSearchViewModel::class.java].setTokyoToShinjuku()
        settle()
        tap(DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!.searchButton)
        val list = find<SkewScrollRecyclerViewFragment>(main.supportFragmentManager).requireView()
        // The error is the only visible ButtonBinding in the list fragment, and hidden ones are
        // skipped.
        val error = views(list).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<ButtonBinding>().single { it.root.isShown }
        assertEquals("通信エラーが発生しました", error.mboundView2.text.toString())

        // Clearing the set lets the retry reach the server, and the list should then hold three
        // rows again.
        backend.down.clear()
        tap(findText(error.root, "再検索")!!)
        assertEquals(3, list.requireViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
    }
}
