/*
 * Relays route-detail toolbar actions: preparePost stores the route, onFavoriteClick emits a tap
 * event and then the stored route on a second flow, and onBackPressed emits back. All channels are
 * unbuffered, so an event with no waiting collector is dropped.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.model.routesearch.Route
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

    /** 登録する経路 (経路詳細が渡す) */
    private var postRoute: Route? = null

    private val favoriteResponses = Channel<Route>()
    /** 登録ボタンへの応答: 登録する経路 (経路詳細が登録する) */
    val switchFavoriteResponse = favoriteResponses.receiveAsFlow()

    private val errorMessages = Channel<String?>()
    /** 登録できなかったときのメッセージ */
    val errorMessageEvent = errorMessages.receiveAsFlow()

    /** 登録ボタンで登録する経路を受け取る */
    fun preparePost(route: Route?) {
        postRoute = route
    }

    /** The favourite button of the route detail toolbar was tapped. */
    fun onFavoriteClick() {
        favoriteEvents.trySend(Unit)
        // With no prepared route, or a null one, only the tap event goes out.
        postRoute?.let { favoriteResponses.trySend(it) }
    }

    fun onBackPressed() {
        backEvents.trySend(Unit)
    }
}
