/*
 * Backs a titled modal screen: the title comes from the text formatter and the index is a drawable
 * id, while back, delete and help requests become one-shot events on flows.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.common.DrawableResources as DrawableIds
import app.common.HeaderTextKeys

/**
 * ヘルプビューモデル
 */
class FavoriteRouteHelpViewModel(
    private val translationRepository: TextFormatter
) : ViewModel(), TitledItem {

    override fun getTitle(): String =
        translationRepository.getStringOrEmpty(HeaderTextKeys.FAVORITE_ROUTE_EDIT_MODAL)

    override fun getIndex(): Int? =
        DrawableIds.FAVORITE_ROUTE_EDIT_MODAL

    /**
     * These channels have no buffer, so trySend fails and the event is dropped when no collector
     * is waiting.
     */
    private val backEvents = Channel<Unit>()
    val backFlow = backEvents.receiveAsFlow()

    private val deleteEvents = Channel<Unit>()
    val deleteFlow = deleteEvents.receiveAsFlow()

    private val helpEvents = Channel<Unit>()
    val helpFlow = helpEvents.receiveAsFlow()

    fun requestDelete() {
        deleteEvents.trySend(Unit)
    }

    fun requestHelp() {
        helpEvents.trySend(Unit)
    }

    /**
     * The TitledItem event counts as back.
     */
    override fun onEvent() {
        backEvents.trySend(Unit)
    }
}
