package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.push2.FavoriteLineRepository
import jp.co.evvario.R
import jp.co.evvario.backend.OperationStatusRoutes.LineState
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.acceptTerms
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.operationstatus.favoriteline.FavoriteLineRefreshable
import jp.co.evvario.jreastapp.operationstatus.favoriteline.ManageFavoriteLineViewModel
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineFragment
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.settle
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

/** Favourite lines: a line of the bundled catalogue is added through the search sheet, shown with its live status, opens its detail and is removed in the manage sheet. */
@RunWith(RobolectricTestRunner::class)
class OSFavoriteLineTest {

    @get:Rule
    val backendRule = BackendRule(paused = true)
    private val backend get() = backendRule.server

    @Test
    fun aLineAddedFromTheCatalogueShowsItsStatusOpensItsDetailAndIsRemovedInTheManageSheet() {
        backend.lineStates["12"] = LineState("遅延", "混雑", 15, false)
        val (main, favorites) = openFavoriteLines()

        // the add button opens the manage sheet, whose add button opens the search sheet
        ViewModelProvider(favorites)[OSFavoriteLineViewModel::class.java].onAddClick()
        settle()
        val manage = ViewModelProvider(favorites)[ManageFavoriteLineViewModel::class.java]
        val search = OSSearchFavoriteLineFragment().apply { setRefreshable(FavoriteLineRefreshable { manage.onLinesAdded() }) }
        search.show(main.supportFragmentManager, null)
        settle()
        val companies = search.requireView().requireViewById<RecyclerView>(R.id.favoriteLineList)
        assertTrue(texts(companies).toString(), "JR" in texts(companies))
        companies.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        val lines = search.childFragmentManager.fragments.single().requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("山手線", "中央線快速電車", "京浜東北線"), rows(lines).map { texts(it).single { t -> t.isNotEmpty() } })
        rows(lines)[1].performClick()
        settle()

        // the card shows the line with the status the backend holds
        val cards = favorites.requireView().requireViewById<RecyclerView>(R.id.favoriteLineList)
        val shown = texts(cards)
        assertTrue(shown.toString(), "中央線快速電車" in shown && "遅延" in shown)
        val card = rows(cards).single { "中央線快速電車" in texts(it) }
        card.performClick()
        settle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OSFavoriteDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(OSFavoriteDetailActivity::class.java, next).setup().get()
        settle()
        assertTrue(texts(detail.window.decorView).toString(), "遅延" in texts(detail.window.decorView))

        // the manage sheet removes it
        assertEquals(listOf("中央線快速電車"), manage.rows.value.map { (it.item as ManageFavoriteLineViewModel.LineItem).line.displayName })
        manage.tapCheckButton(manage.rows.value.single().item)
        manage.tapRegisterButton()
        settle()
        assertTrue(texts(cards).toString(), "中央線快速電車" !in texts(cards))
    }

    @Test
    fun aFavouriteLineRunningNormallySaysSoOnItsCard() {
        component<FavoriteLineRepository>("favoriteLineRepository").saveFavoriteLines(listOf("11"))
        val favorites = openFavoriteLines().second
        val card = rows(favorites.requireView().requireViewById(R.id.favoriteLineList)).single { "山手線" in texts(it) }
        val shown = views(card).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
        assertEquals(listOf("山手線", "平常運転"), shown)
    }

    /** The main screen on the operation-status tab's favourite lines page, and that page. */
    private fun openFavoriteLines(): Pair<MainActivity, OSFavoriteLineFragment> {
        acceptTerms(backend)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup().visible().get()
        settle()
        main.requireViewById<ViewPager>(R.id.pager).currentItem = 1
        settle()
        main.requireViewById<ViewPager2>(R.id.viewPager).currentItem = 0
        settle()
        return main to resumed(main.supportFragmentManager.fragments).filterIsInstance<OSFavoriteLineFragment>().single()
    }

    private fun rows(list: RecyclerView): List<View> = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        settle(1)
        list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun resumed(fragments: List<Fragment>): List<Fragment> =
        fragments.filter { it.isResumed }.flatMap { listOf(it) + resumed(it.childFragmentManager.fragments) }
}
