/*
 * Pairs a favorite line with an icon resource id; Serializable so it can go through Java
 * serialization.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline.model

import java.io.Serializable

import jp.co.evvario.jreastapp.common.compose.ComposeMarker
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine

data class EditModalFavoriteLineItem(
    val favoriteLine: FavoriteLine,
    val iconResId: Int,
) : ComposeMarker, Serializable
