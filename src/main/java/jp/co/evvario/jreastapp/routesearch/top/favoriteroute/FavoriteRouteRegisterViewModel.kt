package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * ルート登録ViewModel
 */
class FavoriteRouteRegisterViewModel : ViewModel() {

    private val backEvents = Channel<Unit>()
    val backFlow = backEvents.receiveAsFlow()

    /**
     * trySend never suspends; a press with no active collector of backFlow is lost.
     */
    fun onBackPressed() {
        backEvents.trySend(Unit)
    }
}
