/*
 * Runs a 東京 → 新宿 search from the route search form, goes back to the tab and checks that the
 * history page's view model lists it. Tapping the listed search must open
 * RouteSearchResultsFragment again. The test then reads the fragment's arguments to check that the
 * rerun kept the same departure and arrival codes and was marked as a history search.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding5.RouteSearchTopBindingBase
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.composeRoot
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRequestParameter
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import jp.co.evvario.jreastapp.setTokyoToShinjuku
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.tapRouteSearchTab
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteSearchHistoryFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true)
    private val backend get() = backendRule.server

    @Test
    fun aPastSearchIsListedAndRunsAgain() {
        val main = openMain(backend)

        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        ViewModelProvider(search)[RouteSearchViewModel::class.java].setTokyoToShinjuku()
        settle()
        tap(DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!.searchButton)
        // Finding the results fragment checks that the search opened it.
        find<RouteSearchResultsFragment>(main.supportFragmentManager)

        // 経路検索タブに戻ると「履歴」のページに今の検索が並ぶ
        val tab = search.requireParentFragment().parentFragmentManager
        // Pops the results off the tab's back stack so the tab's pages show again.
        tab.popBackStackImmediate()
        settle()
        tapRouteSearchTab(main, "履歴")
        val history = find<RouteSearchHistoryFragment>(main.supportFragmentManager)
        // Reads the current value straight from the view model, with no UI lookup.
        val items = ViewModelProvider(history)[RouteSearchHistoryViewModel::class.java].items.value
        assertEquals(listOf("東京" to "新宿"), items.map { it.history.condition.from.name to it.history.condition.to.name })

        // 履歴をタップすると同じ条件で検索し直す
        val page = composeRoot(history.requireView())!!.view
        // The first node whose text includes 東京 is the listed search.
        tap(page, nodes(page).first { texts(it).contains("東京") })
        val results = find<RouteSearchResultsFragment>(main.supportFragmentManager)
        // getSerializable(String) is deprecated on newer Android versions, hence the suppression.
        @Suppress("DEPRECATION")
        val parameter = results.requireArguments()
            .getSerializable(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key) as RouteSearchRequestParameter
        // Codes are compared rather than names, so the rerun must reuse the stored points
        // themselves.
        assertEquals("S1" to "S2", parameter.departureRoutePoint.code to parameter.arrivalRoutePoint.code)
        assertEquals(RouteSearchViewType.HISTORY_SEARCH, results.requireArguments().getSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key))
    }
}
