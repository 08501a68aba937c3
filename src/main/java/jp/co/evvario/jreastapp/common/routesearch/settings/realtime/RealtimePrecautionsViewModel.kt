/*
 * Supplies an icon and translated title as a titled item, and turns each onEvent call into a Unit
 * emitted on eventFlow for a collector.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime

import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.common.repository.TextFormatter as TranslationRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.common.DrawableResources
import app.common.ResourceIds

class RealtimePrecautionsViewModel(
    private val translationRepository: TranslationRepository
) : ViewModel(), TitledItem {

    /**
     * The channel has the default rendezvous capacity, so trySend drops the event when no
     * collector is waiting, and receiveAsFlow gives each event to only one collector.
     */
    private val eventChannel = Channel<Unit>()
    val eventFlow = eventChannel.receiveAsFlow()
    override fun onEvent() {
        eventChannel.trySend(Unit)
    }

    override fun getIndex(): Int? =
        DrawableResources.REALTIME_PRECAUTIONS_ICON

    override fun getTitle(): String =
        translationRepository.getStringOrEmpty(ResourceIds.REALTIME_PRECAUTIONS_TITLE)
}
