/*
 * Serializable pairing of an optional fare with a list of charges, which may be empty.
 */
package jp.co.evvario.jreastapp.commuter.model

import java.io.Serializable

data class Price(
    val fare: Fare?,
    val charges: List<Charge>
) : Serializable
