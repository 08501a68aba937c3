/*
 * Groups favorite lines under one company name; it implements Java Serializable, so each
 * FavoriteLine element must also be serializable for serialization to succeed.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import androidx.annotation.DrawableRes
import java.io.Serializable

data class SearchFavoriteLineCompanyItem(
    @DrawableRes val companyIcon: Int?,
    val companyName: String,
    val lines: List<FavoriteLine>
) : Serializable
