/*
 * Handles the ekipara screen's actions: back and close fire the close event the fragment observes,
 * and a search opens the URL of the chosen EkiparaSearchType through the injected UrlOpener.
 */
package jp.co.evvario.jreastapp.viewmore.ekipara

import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.UrlOpener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.evvario.jreastapp.commuter.others.ekipara.EkiparaSearchType

@HiltViewModel
class EkiparaViewModel @Inject constructor(private val systemUrlOpener: UrlOpener) : ViewModel() {

    private val closeEvent = ActionsFragment()

    fun getCloseEvent() = closeEvent

    /**
     * Fires the close event, so the fragment closes the screen.
     */
    fun close() {
        closeEvent.onRefresh()
    }

    fun openSearchUrl(searchType: EkiparaSearchType) {
        systemUrlOpener.open(searchType.url)
    }

    /**
     * Same effect as close.
     */
    fun onBackClick() {
        closeEvent.onRefresh()
    }

    /**
     * Delegates to openSearchUrl and does nothing else.
     */
    fun onSearchClick(searchType: EkiparaSearchType) {
        openSearchUrl(searchType)
    }
}
