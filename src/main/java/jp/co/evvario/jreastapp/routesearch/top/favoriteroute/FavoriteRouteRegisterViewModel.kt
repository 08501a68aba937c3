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

    private val favoriteEvents = Channel<Unit>()
    val favoriteFlow = favoriteEvents.receiveAsFlow()

    /** The favourite button of the route detail toolbar was tapped. */
    fun onFavoriteClick() {
        favoriteEvents.trySend(Unit)
    }

    /**
     * trySend never suspends; a press with no active collector of backFlow is lost.
     */
    fun onBackPressed() {
        backEvents.trySend(Unit)
    }
}
