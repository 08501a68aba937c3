/*
 * Serializable fare option with a mutable selection flag, shown with the drawable of its icon
 * type.
 */
package jp.co.evvario.jreastapp.commuter.model

import java.io.Serializable

data class Charge(
    var selected: Boolean,
    val amount: String,
    val title: String,
    val subtitle: String?,
    val iconType: ChargeIconType
) : Serializable {
    /**
     * Uses an exact string match, so "0" counts as zero but "00" or "0.0" does not.
     */
    fun isZeroCharge() = amount == "0"
}
