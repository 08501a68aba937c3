package jp.co.evvario.jreastapp.commuter.model

import java.io.Serializable
import jp.co.evvario.jreastapp.model.routesearch.Route

/**
 * お気に入りルート
 *
 * @property name お気に入りの名称
 * @property route ルート
 */
data class FavoriteRoute(var name: String, var route: Route) : Serializable
