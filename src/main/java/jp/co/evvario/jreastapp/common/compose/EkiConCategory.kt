/*
 * A data holder pairing a numeric id with a display name.
 */
package jp.co.evvario.jreastapp.common.compose

data class EkiConCategory(
    var id: Int,
    var name: String,
)
