/*
 * One nearest station entry, with its distance held as a string.
 */
package jp.co.evvario.jreastapp.commuter.model

import java.io.Serializable

data class NearestStationListItem(
    var id: String,
    var name: String,
    var distance: String
) : Serializable
