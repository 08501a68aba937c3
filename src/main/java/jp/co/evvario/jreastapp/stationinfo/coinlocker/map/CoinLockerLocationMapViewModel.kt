/*
 * Holds the location item for the map screen and turns close-button presses into one-shot events.
 * onEvent sends Unit into a channel, and eventFlow hands each event to a single collector.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.map

import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LocationInfoItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class CoinLockerLocationMapViewModel : ViewModel(), TitledItem {
    /**
     * A rendezvous channel, so trySend only succeeds while a collector is waiting; otherwise the
     * event is dropped.
     */
    private val events = Channel<Unit>()
    val eventFlow = events.receiveAsFlow()

    override fun getTitle(): String? = ""

    override fun getIndex(): Int? = null
    var locationInfo: LocationInfoItem? = null

    override fun onEvent() {
        events.trySend(Unit)
    }
}
