/*
 * Pairs an optional Fare with a list of Charge entries, serializable together.
 */
package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable
import jp.co.evvario.jreastapp.commuter.model.Fare

data class Price(
    val fare: Fare?,
    val charges: List<Charge>
) : Serializable
