/*
 * A Moshi JSON body with the keys id, auth_id and favorite_viewmore_items; the list may be null.
 */
package jp.co.evvario.jreastapp.viewmore.repository

import com.squareup.moshi.Json

data class YamachanVariables(
    @Json(name = "id")
    val mlpId: String,
    @Json(name = "auth_id")
    val authId: String,
    @Json(name = "favorite_viewmore_items")
    val favoriteViewMoreItems: List<Int>?
)
