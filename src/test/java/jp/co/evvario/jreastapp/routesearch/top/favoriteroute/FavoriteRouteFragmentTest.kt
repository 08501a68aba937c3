/*
 * Drives the route search tab of MainActivity against the test backend to check the My経路 page. The
 * first test registers routes through the search form, the results list and the route detail's
 * favourite button. It reads them back from FavoriteRouteViewModel and the page's cards, then
 * opens the help sheet's two links. The second test adds a found route through FavoriteRouteEditor
 * and taps its card to search again. Both return to the tab's first screen by popping the back
 * stack of the manager that holds the tab, and register and tapWord carry the shared steps.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.DrawableResources
import app.databinding5.RouteDetailBaseBinding
import app.databinding5.RouteSearchTopBindingBase
import jp.co.evvario.R
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimePrecautionsFragment
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetFragment
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.composeRoot
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.tag
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.tapRouteSearchTab
import jp.co.evvario.jreastapp.texts
import jp.co.evvario.jreastapp.openMain
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailFragment
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailRegisteredPopUpDialogFragment
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel
import jp.co.evvario.jreastapp.setTokyoToShinjuku
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class FavoriteRouteFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true)
    private val backend get() = backendRule.server

    /**
     * Native graphics are needed for the help step at the end, where tapWord works from laid-out
     * text.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRouteRegisteredFromItsDetailIsListedInMyRoutes() {
        val main = openMain(backend)
        val favorites = find<FavoriteRouteFragment>(main.supportFragmentManager)
        // Taken once; the same view model instance is read after each registration.
        val favoritesModel = ViewModelProvider(favorites)[FavoriteRouteViewModel::class.java]
        // 経路検索タブの「My経路」のページを開く
        tapRouteSearchTab(main, "My経路")
        val page = composeRoot(favorites.requireView())!!.view

        // My経路の「登録」: 登録用の検索フォームで検索し、経路の詳細でお気に入りに登録する
        tap(page, nodes(page).first { tag(it) == "FavoriteRouteRegisterButton" })
        val register = find<FavoriteRouteRegisterFragment>(main.supportFragmentManager)
        // The form here is the RouteSearchFragment inside the register screen's own child fragment
        // manager.
        val popup = register(main, favorites, find(register.childFragmentManager)) { setTokyoToShinjuku() }
        // Once the popup is closed, it is no longer added to its manager.
        assertFalse(popup.isAdded)

        // My経路に戻ると登録した経路が並ぶ
        assertEquals(listOf("東京" to "新宿"), favoritesModel.favoriteItems.value.map { it.fromRoutePointName to it.toRoutePointName })

        // 経路検索のページで二つ目の経路を登録すると、My経路の先頭のカードはその経路の駅を出す
        tapRouteSearchTab(main, "経路検索")
        // This time the form is the route search page's own fragment, found in the activity's
        // manager, with stations S3 and S4 set directly on its view model.
        register(main, favorites, find(main.supportFragmentManager)) {
            setRoutePoint(RouteSearchViewModel.POSITION_DEPARTURE, RoutePoint.station("S3", "上野", DataSource.NONE))
            setRoutePoint(RouteSearchViewModel.POSITION_ARRIVAL, RoutePoint.station("S4", "横浜", DataSource.NONE))
        }
        tapRouteSearchTab(main, "My経路")
        // The first FavoriteRouteDetailText node is the top card, so the newest registration must
        // be listed first.
        val card = nodes(composeRoot(favorites.requireView())!!.view).first { tag(it) == "FavoriteRouteDetailText" }
        // On failure the message shows the card's texts.
        assertTrue(texts(card).toString(), texts(card).single().startsWith("上野"))

        // ヘルプ: ご利用上の注意と対応路線一覧をリンクから開く
        val list = composeRoot(favorites.requireView())!!.view
        // The help icon is found by its test tag, which is the drawable resource value turned into
        // a string.
        tap(list, nodes(list).first { tag(it) == DrawableResources.help.toString() })
        val help = find<FavoriteRouteHelpFragment>(favorites.childFragmentManager)
        // The help sheet is a dialog, so taps go to its window's decor view.
        val sheet = help.requireDialog().window!!.decorView
        tapWord(sheet, "ご利用上の注意")
        // Cancelling the precautions dialog leaves the help sheet in front for the second link.
        find<RealtimePrecautionsFragment>(help.childFragmentManager).requireDialog().cancel()
        tapWord(sheet, "対応状況一覧")
        // requireView throws if the target list fragment has no view, so this line checks that the
        // link opened it.
        find<RealtimeTargetFragment>(help.childFragmentManager).requireView()
    }

    /**
     * Registers the first route between the points that [points] sets on the route-search [form]: the form's search,
     * the route's detail and its favourite button, the popup closed, then back to the route-search tab. Gives the popup.
     */
    private fun register(main: MainActivity, favorites: FavoriteRouteFragment, form: RouteSearchFragment, points: RouteSearchViewModel.() -> Unit): RouteDetailRegisteredPopUpDialogFragment {
        // Runs points with the form's view model as receiver, so the lambda's calls set that
        // form's departure and arrival.
        ViewModelProvider(form)[RouteSearchViewModel::class.java].points()
        settle()
        tap(DataBindingUtil.getBinding<RouteSearchTopBindingBase>(form.requireView())!!.searchButton)
        val recycler = find<SkewScrollRecyclerViewFragment>(main.supportFragmentManager).requireView()
            .requireViewById<RecyclerView>(R.id.recyclerView)
        // Opens the first result row; the !! fails if row 0 has not been laid out.
        tap(recycler.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = find<RouteDetailFragment>(main.supportFragmentManager)
        tap(DataBindingUtil.getBinding<RouteDetailBaseBinding>(detail.requireView())!!.favoriteButton)
        // 登録のポップアップを閉じる
        val popup = find<RouteDetailRegisteredPopUpDialogFragment>(detail.childFragmentManager)
        tap(findText(popup.requireView(), "閉じる")!!)
        // The manager one level above the My経路 page's parent, whose back stack gathers the screens
        // opened from the tab.
        val tab = favorites.requireParentFragment().parentFragmentManager
        // Popping to entry 0 inclusive removes every screen stacked since the tab was shown,
        // however many the caller pushed.
        tab.popBackStackImmediate(tab.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        settle()
        return popup
    }

    /** A finger on [word] inside the paragraph that holds it (a link in the text), through the window (the text laid out by native graphics). */
    private fun tapWord(root: View, word: String) {
        // The first node whose text contains the word, which is the paragraph that holds the link.
        val node = nodes(root).first { texts(it).any { text -> word in text } }
        // The semantics action fills the given list with the node's text layout, and the first
        // entry is used.
        val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.first()
        // This is the offset of the word's middle character: ご利用上の注意 has 7 characters, so the
        // offset is the word's start plus 3.
        val box = layout.getBoundingBox(layout.layoutInput.text.indexOf(word) + word.length / 2)
        val now = SystemClock.uptimeMillis()
        // DOWN, then UP, both with the same down and event time; the test settles once after DOWN
        // and 30 times after UP.
        listOf(MotionEvent.ACTION_DOWN to 1, MotionEvent.ACTION_UP to 30).forEach { (action, times) ->
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, node.boundsInWindow.left + box.center.x, node.boundsInWindow.top + box.center.y, 0))
            settle(times) // a quick tap: the text's links take no long press
        }
    }

    @Test
    fun aMyRouteSearchShowsRoutesBetweenTheRoutesStations() {
        val main = openMain(backend)
        // The manager holding the tab's screens, used below to leave the results.
        val tab = find<FavoriteRouteFragment>(main.supportFragmentManager).requireParentFragment().parentFragmentManager
        val search = find<RouteSearchFragment>(main.supportFragmentManager)
        ViewModelProvider(search)[RouteSearchViewModel::class.java].setTokyoToShinjuku()
        settle()
        tap(DataBindingUtil.getBinding<RouteSearchTopBindingBase>(search.requireView())!!.searchButton)
        // The routes of the first search, read before anything is registered.
        val found = ViewModelProvider(find<RouteSearchResultsFragment>(main.supportFragmentManager))[SkewScrollRecyclerViewModel::class.java].getRoutes()
        // Registers the first found route straight through the editor component, not through the
        // UI.
        component<FavoriteRouteEditor>("favoriteRouteEditor").addRoute(found.first())
        // One pop leaves the results and returns to the tab's first screen.
        tab.popBackStackImmediate()
        settle()

        // My経路のページで登録した経路をタップする
        tapRouteSearchTab(main, "My経路")
        val favorites = find<FavoriteRouteFragment>(main.supportFragmentManager)
        val root = composeRoot(favorites.requireView())!!.view
        // Waits until the page shows a node with 東京, because the card may appear only after
        // further settling.
        settleUntil { nodes(root).any { texts(it).contains("東京") } }
        // Tapping the card runs a new search for the registered route.
        tap(root, nodes(root).first { texts(it).contains("東京") })
        settle()

        val routes = ViewModelProvider(find<RouteSearchResultsFragment>(main.supportFragmentManager))[SkewScrollRecyclerViewModel::class.java].getRoutes()
        // Every result runs from 東京 to 新宿, so distinct leaves one pair.
        assertEquals(listOf("東京" to "新宿"), routes.map { it.lines.first().from.name to it.lines.last().to.name }.distinct())
        // All results share the registered route's serialized data, so the search returned that
        // route only.
        assertEquals(setOf(found.first().serializeData), routes.map { it.serializeData }.toSet())
    }
}
