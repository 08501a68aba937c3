package jp.co.evvario.jreastapp.viewmore.ekipara

import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.UrlOpener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.evvario.jreastapp.commuter.others.ekipara.EkiparaSearchType

@HiltViewModel
class EkiparaViewModel @Inject constructor(private val systemUrlOpener: UrlOpener) : ViewModel() {

    private val liveEvent = ActionsFragment()

    fun getLiveEvent() = liveEvent

    /**
     * Clearing goes through onRefresh on the event holder.
     */
    fun clearEvent() {
        liveEvent.onRefresh()
    }

    fun openSearchUrl(searchType: EkiparaSearchType) {
        // The URL comes from the search type, so each EkiparaSearchType value decides where the
        // opener navigates.
        systemUrlOpener.open(searchType.url)
    }

    fun onBackClick() {
        liveEvent.onRefresh()
    }

    fun onSearchClick(searchType: EkiparaSearchType) {
        openSearchUrl(searchType)
    }
}
