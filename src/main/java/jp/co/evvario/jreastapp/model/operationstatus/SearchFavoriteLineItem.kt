/*
 * Display row for a favorite-line search entry, holding an ID, an optional icon, and names.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import android.graphics.drawable.Drawable
import android.view.View

data class SearchFavoriteLineItem(
    val jrId: String,
    val lineIcon: Drawable?,
    val lineName: String,
    val sectionName: String? = "",
    val sectionVisibility: Int = View.GONE,
)
