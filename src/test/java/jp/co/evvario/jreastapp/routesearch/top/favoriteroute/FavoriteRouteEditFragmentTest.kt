/*
 * Seeds the favourite-route store with three routes, opens MainActivity on the route search tab's
 * My経路 page and opens the edit sheet. It then checks each edit against the store and, at the end,
 * against FavoriteRouteViewModel. The sheet is a dialog, so its Compose root comes from the dialog
 * window rather than from the fragment's view. The delete confirmation is found as the latest
 * shown dialog. The steps depend on each other: the drag runs on the two rows left after the
 * delete, and the final check reads the order that the drag stored.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.acceptTerms
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchFavorite
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.composeRoot
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.flatten
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tag
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.tapRouteSearchTab
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZonedDateTime

/** My経路の「編集」: the sheet deletes the checked route and drags one to another place; the store keeps both. */
@RunWith(RobolectricTestRunner::class)
class FavoriteRouteEditFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true)
    /**
     * Read through a getter, so each use asks the rule for its server at that moment instead of
     * once when the test instance is built.
     */
    private val backend get() = backendRule.server

    @Test
    fun routesAreDeletedAndReorderedInTheStore() {
        val store = component<FavoriteRouteRepository>("favoriteRouteRepository")
        // Each item's id joins the two names, so route("東京", "新宿") has the id "東京-新宿".
        fun route(from: String, to: String) = RouteSearchFavorite.FavoriteRouteItem("$from-$to", from, to, ZonedDateTime.now())
        // Saved before the activity is built, so the My経路 page opens with these three rows in this
        // order.
        store.save(RouteSearchFavorite(listOf(route("東京", "新宿"), route("上野", "大宮"), route("品川", "横浜"))))
        acceptTerms(backend)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup().get()
        settle(10, 60)
        // 経路検索タブの「My経路」のページで「編集」
        tapRouteSearchTab(main, "My経路")
        val favorites = find<FavoriteRouteFragment>(main.supportFragmentManager)
        val page = composeRoot(favorites.requireView())!!.view
        tap(page, nodes(page).first { tag(it) == "editButton" })
        val edit = find<FavoriteRouteEditFragment>(favorites.childFragmentManager)
        val root = composeRoot(edit.requireDialog().window!!.decorView)!!
        // A function rather than a value, so the rows are read again after each delete or drop.
        fun rows() = flatten(root).filter { tag(it) == "EditModalDeleteReorderItemRow" }

        // the third route is checked and deleted: the confirmation's OK deletes it
        val check = flatten(rows()[2]).first { tag(it) == "favoriteRouteEditDeleteCheckButton" }
        tap(root.view, check)
        tap(root.view, flatten(root).first { tag(it) == "deleteButton" })
        val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // The click action sits on the button node, not on its text, so this takes the clickable
        // node whose subtree has the text OK.
        tap(dialog.view, flatten(dialog).first { button -> button.config.contains(SemanticsActions.OnClick) && flatten(button).any { texts(it).contains("OK") } })
        assertEquals(listOf("東京", "上野"), store.load().list.map { it.fromRoutePointName })

        // the first route, held down, is dragged below the second
        val first = rows()[0].boundsInRoot
        // The distance between the tops of the first two rows; for example, tops at 40 and 160
        // give a step of 120.
        val rowHeight = rows()[1].boundsInRoot.top - first.top
        // Every event shares one down time, so DOWN, the MOVEs and UP form a single gesture.
        val t = SystemClock.uptimeMillis()
        touch(root, t, MotionEvent.ACTION_DOWN, first.center.x, first.center.y)
        settle(10, 60) // the long-press timeout runs on the real clock
        (1..10).forEach { touch(root, t, MotionEvent.ACTION_MOVE, first.center.x, first.center.y + rowHeight * it / 8); settle(2, 60) }
        // Lifted at the last move's point, 1.25 rows below where the finger went down.
        touch(root, t, MotionEvent.ACTION_UP, first.center.x, first.center.y + rowHeight * 10 / 8)
        settle(10, 60)
        assertEquals(listOf("上野", "東京"), store.load().list.map { it.fromRoutePointName })

        // closing the sheet (its header's close button) shows the new order in My経路
        tap(root.view, flatten(root).first { tag(it) == "closeButton" })
        // The view model behind My経路 must hold the dragged order once the sheet is closed.
        assertEquals(listOf("上野", "東京"), ViewModelProvider(favorites)[FavoriteRouteViewModel::class.java].favoriteItems.value.map { it.fromRoutePointName })
    }

    private fun touch(root: ViewRootForTest, down: Long, action: Int, x: Float, y: Float) {
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
    }
}
