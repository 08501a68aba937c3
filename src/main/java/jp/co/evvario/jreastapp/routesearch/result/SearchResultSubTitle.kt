/*
 * Holds two subtitle halves; combinedTitle joins them with one space, even when one is empty.
 */
package jp.co.evvario.jreastapp.routesearch.result

import android.view.View

data class SearchResultSubTitle(
    val leftTitle: String = "",
    val rightTitle: String = "",
    val rightVisibility: Int = View.GONE,
) {
    val combinedTitle: String
        get() = "$leftTitle $rightTitle"
}
