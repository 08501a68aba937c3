/*
 * Bundles view-more sections with favorite items as one immutable value.
 */
package jp.co.evvario.jreastapp.model.viewmore

data class SectionsAndFavorites(
    val sections: List<ViewMoreSectionContent>,
    val favorites: List<ViewMoreItemContent>
)
