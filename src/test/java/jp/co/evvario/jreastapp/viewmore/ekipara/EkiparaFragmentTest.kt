/*
 * Tests the ekipara screen opened from its tile on the view-more tab of the main screen. Each row
 * is tapped by its label, and the browser intent it starts must carry the URL of the matching
 * search type. The back button must remove the fragment, and one row's include binding must accept
 * a title through its generated variable id.
 */
package jp.co.evvario.jreastapp.viewmore.ekipara

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding4.EkiparaBinding
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.commuter.others.ekipara.EkiparaSearchType
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.openTab
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.viewMoreTile
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EkiparaFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true, idleAfter = true)
    private val backend get() = backendRule.server

    @Test
    fun theEkiparaTileOpensItsScreenWhoseRowsOpenTheirSearchesAndWhoseBackClosesIt() {
        val (main, ekipara) = openEkipara()

        // each row (and the search row) by its label: the page of its search in the browser
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val rows = mapOf("駅ビルを探す" to EkiparaSearchType.SEARCH_EKIBIRU, "おみやげを探す" to EkiparaSearchType.SEARCH_OMIYAGE,
            "おトク情報を探す" to EkiparaSearchType.SEARCH_OTOKU, "ショップを探す" to EkiparaSearchType.SEARCH_SHOP,
            "えきぱらで探す" to EkiparaSearchType.SEARCH_TOP)
        for ((label, search) in rows) {
            tap(findText(ekipara, label)!!)
            // The label is the failure message, so a wrong row names itself.
            assertEquals(label, search.url, app.nextStartedActivity?.dataString)
        }

        tap(DataBindingUtil.getBinding<EkiparaBinding>(ekipara)!!.buttonBack)
        // Back must remove the ekipara fragment from the manager, not only hide it.
        assertTrue(fragments(main.supportFragmentManager).none { it is EkiparaFragment })
    }

    @Test
    fun aRowsTitleSetByItsVariableIdIsShown() {
        val (_, ekipara) = openEkipara()
        val shop = DataBindingUtil.getBinding<EkiparaBinding>(ekipara)!!.includeShop
        // setVariable returns true only when the binding has a variable with this id.
        assertTrue(shop.setVariable(jp.co.evvario.BR.title, "ショップ"))
        // Applies the binding at once instead of on the next frame, so the text can be read
        // straight away.
        shop.executePendingBindings()
        assertEquals("ショップ", shop.titleView.text.toString())
    }

    /** The main screen, and the ekipara screen opened from its tile on the view-more tab. */
    private fun openEkipara(): Pair<MainActivity, View> {
        val main = openTab(backend, 3)
        val tab = fragments(main.supportFragmentManager).filterIsInstance<ViewMoreFragment>().single()
        tap(tab.requireView(), viewMoreTile(backend, tab, "えきぱら"))
        // single throws unless the tile opened exactly one ekipara fragment; its view is returned
        // for text lookups and the binding.
        return main to fragments(main.supportFragmentManager).filterIsInstance<EkiparaFragment>().single().requireView()
    }
}
