package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.push2.FavoriteLineRepository
import com.google.android.material.tabs.TabLayout
import jp.co.evvario.R
import jp.co.evvario.backend.OperationStatusRoutes.LineState
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.acceptTerms
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineFragment
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.drag
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.flatten
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.tag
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
import kotlin.math.abs

/**
 * Favourite lines, tapped as a finger does: a line of the bundled catalogue is added through the search sheet, moved up,
 * shown with its live status, opens its detail and is removed in the manage sheet; a pull on the list starts a refresh.
 */
@RunWith(RobolectricTestRunner::class)
class OSFavoriteLineTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    @Test
    fun aLineAddedFromTheCatalogueIsMovedUpShowsItsStatusOpensItsDetailAndIsRemovedInTheManageSheet() {
        backend.lineStates["12"] = LineState("遅延", "混雑", 15, false)
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
        val main = openMain()
        val favorites = openFavoriteLines(main)
        val window = main.window.decorView
        fun manageRow(line: String) = nodes(window).single { tag(it) == "EditModalDeleteReorderItemRow" && flatten(it).any { n -> line in texts(n) } }
        fun register() = tap(window, nodes(window).single { tag(it) == "RegisterButton" })

        // the page's add button opens the manage sheet, whose add button opens the search sheet
        tap(findText(favorites.requireView(), "＋ 路線を追加")!!)
        tap(window, nodes(window).single { "＋ 路線を追加" in texts(it) })
        val search = fragments(main.supportFragmentManager).filterIsInstance<OSSearchFavoriteLineFragment>().single()
        val sheet = search.requireDialog().window!!.decorView
        assertTrue(texts(sheet).toString(), "JR" in texts(sheet))
        tap(findText(sheet, "JR")!!)
        val lines = search.childFragmentManager.fragments.single().requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("山手線", "中央線快速電車", "京浜東北線"), rows(lines).map { texts(it).single { t -> t.isNotEmpty() } })
        tap(findText(lines, "中央線快速電車")!!)

        // in the manage sheet the added line is dragged above 山手線 and the order registered
        val added = manageRow("中央線快速電車").boundsInWindow
        drag(window, added.center.x, added.center.y, -60f)
        register()
        settle()
        val cards = favorites.requireView().requireViewById<RecyclerView>(R.id.favoriteLineList)
        assertEquals(listOf("中央線快速電車", "山手線"), rows(cards).map { texts(it).first() })

        // its card shows the status the backend holds and opens the detail, which shows it too
        assertTrue(texts(cards).toString(), "遅延" in texts(cards))
        tap(findText(cards, "中央線快速電車")!!)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OSFavoriteDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(OSFavoriteDetailActivity::class.java, next).setup().get()
        settle()
        assertTrue(texts(detail.window.decorView).toString(), "遅延" in texts(detail.window.decorView))

        // the manage sheet removes it
        tap(findText(favorites.requireView(), "＋ 路線を追加")!!)
        tap(window, flatten(manageRow("中央線快速電車")).first { tag(it) == "favoriteRouteEditDeleteCheckButton" })
        register()
        settle()
        assertEquals(listOf("山手線"), rows(cards).map { texts(it).first() })
    }

    @Test
    fun aFavouriteLineRunningNormallySaysSoOnItsCardAndAPullOnTheListStartsARefresh() {
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
        val cards = openFavoriteLines(openMain()).requireView().requireViewById<RecyclerView>(R.id.favoriteLineList)
        val shown = views(rows(cards).single()).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
        assertEquals(listOf("山手線", "平常運転"), shown)

        // the pull reaches the refresh layout around the list, which shows its spinner (the reload follows the end of
        // the spinner's view animation, which Robolectric's stand-in animations do not report)
        val at = IntArray(2).also { cards.getLocationInWindow(it) }
        drag(cards, at[0] + cards.width / 2f, at[1] + 20f, 300f)
        assertTrue((cards.parent as SwipeRefreshLayout).isRefreshing)
    }

    private fun openMain(): MainActivity {
        acceptTerms(backend)
        return Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            .setup().visible().get().also { settle() }
    }

    private fun rows(list: RecyclerView): List<View> = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        settle(1)
        list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}

/**
 * The favourite lines page of [main] once its lines are loaded, reached as a finger does: the operation-status tab, then
 * (its page settled) its favourite lines tab; short presses, as a long one shows the tab's tooltip instead. A pager's
 * smooth scroll may stop a pixel short on this host.
 */
fun openFavoriteLines(main: MainActivity): OSFavoriteLineFragment {
    fun settled(view: View) = view.isShown && view.width > 0 && abs(IntArray(2).also { view.getLocationInWindow(it) }[0]) <= 1
    tap(main.requireViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view, 2)
    val innerTabs = main.requireViewById<TabLayout>(R.id.innerTabs)
    settleUntil { settled(innerTabs) }
    tap(innerTabs.getTabAt(0)!!.view, 2)
    fun page() = fragments(main.supportFragmentManager).filterIsInstance<OSFavoriteLineFragment>().firstOrNull { it.view?.let(::settled) == true }
    settleUntil { page()?.let { findText(it.requireView(), "＋ 路線を追加")!!.isShown } == true }
    settle(5)
    return checkNotNull(page()) { "DBG inner=${innerTabs.selectedTabPosition} " + fragments(main.supportFragmentManager).map { f -> f.javaClass.simpleName + ":" + f.lifecycle.currentState + ":" + f.view?.let { v -> v.isShown.toString() + IntArray(2).also { a -> v.getLocationInWindow(a) }.toList() + (findText(v, "＋ 路線を追加")?.let { t -> "add=" + t.isShown + "/" + (t.parent as View).visibility } ?: "") } } }
}
