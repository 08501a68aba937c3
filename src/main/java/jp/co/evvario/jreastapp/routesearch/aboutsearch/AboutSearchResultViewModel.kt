/*
 * Provides the header icon and translated title for the explanation screen, and relays header
 * events to the fragment through a channel read as a flow.
 */
package jp.co.evvario.jreastapp.routesearch.aboutsearch

import androidx.lifecycle.ViewModel

import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.common.repository.TextFormatter

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

import app.common.DrawableResources as DrawableIds
import app.common.HeaderTextKeys

class AboutSearchResultViewModel(
    private val translationRepository: TextFormatter,
) : ViewModel(), TitledItem {
    /**
     * A default channel has no buffer.
     */
    private val eventChannel =
        Channel<Unit>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * イベント
     */
    override fun onEvent() {
        // trySend does not suspend, so an event sent while no collector is waiting is dropped.
        eventChannel.trySend(Unit)
    }

    override fun getIndex(): Int? =
        DrawableIds.aboutSearchIcon

    override fun getTitle(): String? =
        translationRepository.getStringOrEmpty(HeaderTextKeys.aboutSearchTitle)
}
