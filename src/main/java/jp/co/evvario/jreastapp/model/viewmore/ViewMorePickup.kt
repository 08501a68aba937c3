/*
 * Holds a title with an ordered list of integer ids.
 */
package jp.co.evvario.jreastapp.model.viewmore

data class ViewMorePickup(
    val title: String,
    val ids: List<Int>
)
