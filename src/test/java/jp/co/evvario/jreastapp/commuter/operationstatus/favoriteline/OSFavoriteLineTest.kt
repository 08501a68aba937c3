/*
 * Exercises the favourite lines page under Robolectric against a paused fake backend: opening its
 * guide, adding a line through the company search sheet, reordering and deleting in the manage
 * sheet, and refreshing statuses with a pull. The manage sheet is Compose, so its rows and buttons
 * are found through semantics nodes by test tag. The cards and the company line list are
 * RecyclerViews, read through `rows`, which scrolls to each position in turn. Every change in the
 * manage sheet only reaches the cards after the register button is tapped and the screen is
 * settled.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AbstractSearchFavoriteLineBinding
import app.databinding3.SearchFavoriteLineCompanyBinding
import app.push2.FavoriteLineRepository
import jp.co.evvario.R
import jp.co.evvario.backend.OperationStatusRoutes.LineState
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.commuter.common.activity.InformationActivity
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineFragment
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.drag
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.flatten
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.openOperationStatusPage
import jp.co.evvario.jreastapp.pull
import jp.co.evvario.jreastapp.settle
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

/**
 * Favourite lines, from the main screen and tapped as a finger does: the guide opens; a line of the bundled catalogue is
 * added through the search sheet, moved up, shown with its live status, opens its detail and is removed in the manage
 * sheet; a pull on the list reloads the statuses.
 */
@RunWith(RobolectricTestRunner::class)
class OSFavoriteLineTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    /**
     * A getter, so each use reads the rule's current server.
     */
    private val backend get() = backendRule.server

    @Test
    fun aLineAddedFromTheCatalogueIsMovedUpShowsItsStatusOpensItsDetailAndIsRemovedInTheManageSheet() {
        // Line "12" (中央線快速電車) is reported delayed, so its card and detail can be checked for "遅延"
        // once it is added.
        backend.lineStates["12"] = LineState("遅延", "混雑", 15, false)
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
        val main = openOperationStatusPage(backend, 0)
        val favorites = find<OSFavoriteLineFragment>(main.supportFragmentManager)
        val window = main.window.decorView
        // A manage row is the one node tagged "EditModalDeleteReorderItemRow" whose subtree
        // contains the line's name. `single` fails if the sheet lists the line twice.
        fun manageRow(line: String) = nodes(window).single { tag(it) == "EditModalDeleteReorderItemRow" && flatten(it).any { n -> line in texts(n) } }
        fun register() = tap(window, nodes(window).single { tag(it) == "RegisterButton" })

        // the page's information button opens the favourite lines' guide
        tap(findText(favorites.requireView(), "マイ路線について")!!)
        // The guide opens in InformationActivity.
        assertEquals(InformationActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // the page's add button opens the manage sheet, whose add button opens the search sheet
        fun openSearch(): OSSearchFavoriteLineFragment {
            // Inside the already open manage sheet, its own "＋ 路線を追加" button is tapped to bring up
            // the search sheet as a dialog fragment.
            tap(window, nodes(window).single { "＋ 路線を追加" in texts(it) })
            return fragments(main.supportFragmentManager).filterIsInstance<OSSearchFavoriteLineFragment>().single()
        }
        // The page's add button, a View, opens the manage sheet. `openSearch` then works inside
        // that sheet.
        tap(findText(favorites.requireView(), "＋ 路線を追加")!!)
        // the search sheet's × closes it
        tap(DataBindingUtil.getBinding<AbstractSearchFavoriteLineBinding>(openSearch().requireView())!!.closeImage)
        // After the close tap, no search fragment is left anywhere in the fragment tree.
        assertTrue(fragments(main.supportFragmentManager).none { it is OSSearchFavoriteLineFragment })
        // so does a company page's ×
        openSearch().let {
            tap(findText(it.requireDialog().window!!.decorView, "JR")!!)
            // The company page is the search sheet's only child fragment, and its `imageView`
            // closes the whole sheet, not just the company page.
            tap(DataBindingUtil.getBinding<SearchFavoriteLineCompanyBinding>(it.childFragmentManager.fragments.single().requireView())!!.imageView)
        }
        assertTrue(fragments(main.supportFragmentManager).none { it is OSSearchFavoriteLineFragment })
        val search = openSearch()
        val sheet = search.requireDialog().window!!.decorView
        assertTrue(texts(sheet).toString(), "JR" in texts(sheet))
        tap(findText(sheet, "JR")!!)
        val lines = search.childFragmentManager.fragments.single().requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // The bundled catalogue's JR company lists these three lines in this order. Each row holds
        // exactly one non-empty text, the line's name.
        assertEquals(listOf("山手線", "中央線快速電車", "京浜東北線"), rows(lines).map { texts(it).single { t -> t.isNotEmpty() } })
        // Tapping a line adds it and returns to the manage sheet, where it appears after 山手線.
        tap(findText(lines, "中央線快速電車")!!)

        // in the manage sheet the added line is dragged above 山手線 and the order registered
        val added = manageRow("中央線快速電車").boundsInWindow
        // The drag moves the added row 60 pixels up, past the row above it.
        drag(window, added.center.x, added.center.y, -60f)
        register()
        settle()
        val cards = favorites.requireView().requireViewById<RecyclerView>(R.id.favoriteLineList)
        // Once registered, the cards follow the new order, and the added line comes first.
        assertEquals(listOf("中央線快速電車", "山手線"), rows(cards).map { texts(it).first() })

        // its card shows the status the backend holds and opens the detail, which shows it too
        assertTrue(texts(cards).toString(), "遅延" in texts(cards))
        // the list, scrolled down to its last card, back to its top as a finger scrolls it
        cards.scrollToPosition(0)
        settle(1)
        tap(findText(cards, "中央線快速電車")!!)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OSFavoriteDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(OSFavoriteDetailActivity::class.java, next).setup().get()
        settle()
        assertTrue(texts(detail.window.decorView).toString(), "遅延" in texts(detail.window.decorView))

        // the manage sheet removes it
        tap(findText(favorites.requireView(), "＋ 路線を追加")!!)
        // The row's delete check button marks the line, and register applies the removal.
        tap(window, flatten(manageRow("中央線快速電車")).first { tag(it) == "favoriteRouteEditDeleteCheckButton" })
        register()
        settle()
        assertEquals(listOf("山手線"), rows(cards).map { texts(it).first() })
    }

    @Test
    fun aFavouriteLineRunningNormallySaysSoOnItsCardAndAPullOnTheListReloadsItsStatus() {
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
        val main = openOperationStatusPage(backend, 0)
        val cards = find<OSFavoriteLineFragment>(main.supportFragmentManager).requireView().requireViewById<RecyclerView>(R.id.favoriteLineList)
        // Collects the visible, non-empty texts of the page's only card. Hidden views, such as
        // detail text for a delay, are left out.
        fun shown() = views(rows(cards).single()).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
        // With no state set, the backend reports line "11" as running normally.
        assertEquals(listOf("山手線", "平常運転"), shown())

        backend.lineStates["11"] = LineState("遅延", "混雑", 15, false)
        // The pull repeats until the reloaded delay shows, proving the card reads the backend
        // again rather than using a cached status.
        pull(cards) { "遅延" in texts(cards) }
        assertTrue(shown().toString(), "遅延" in shown())
    }

    @Test
    fun aLineDraggedDownTwoRowsInTheManageSheetEndsTwoRowsLower() {
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11", "12", "13"))
        val main = openOperationStatusPage(backend, 0)
        val favorites = find<OSFavoriteLineFragment>(main.supportFragmentManager)
        val window = main.window.decorView
        tap(findText(favorites.requireView(), "＋ 路線を追加")!!)
        val first = nodes(window).single { tag(it) == "EditModalDeleteReorderItemRow" && flatten(it).any { n -> "山手線" in texts(n) } }.boundsInWindow
        // The top row, 山手線, is dragged down by 150 density-independent pixels in 30 steps. This
        // moves it past the other two rows, from first to third.
        drag(window, first.center.x, first.center.y, 150 * window.resources.displayMetrics.density, steps = 30)
        tap(window, nodes(window).single { tag(it) == "RegisterButton" })
        settle()
        val cards = favorites.requireView().requireViewById<RecyclerView>(R.id.favoriteLineList)
        // The other two lines move up one place each, keeping their relative order.
        assertEquals(listOf("中央線快速電車", "京浜東北線", "山手線"), rows(cards).map { texts(it).first() })
    }

    /**
     * Makes the list bind every adapter position by scrolling to it and settling once before
     * reading its view holder. This reaches rows beyond the screen, but leaves the list scrolled
     * to the last position.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        settle(1)
        list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
