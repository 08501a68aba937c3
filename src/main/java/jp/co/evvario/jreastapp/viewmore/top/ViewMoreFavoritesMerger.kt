/*
 * Rebuilds view-more content so that items carry favorite flags from the repository and a
 * favorites list follows the stored id order. withFavorites reads the ids once and marks items
 * across all sections. It then looks up each id among the marked items and pads the result with
 * placeholder entries up to the requested count.
 */
package jp.co.evvario.jreastapp.viewmore.top

import jp.co.evvario.jreastapp.model.viewmore.ViewMoreContent
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreItemContent
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreSectionContent
import jp.co.evvario.jreastapp.viewmore.repository.ViewMoreFavoriteItemRepository

class ViewMoreFavoritesMerger(
    private val viewMoreFavoriteItemRepository: ViewMoreFavoriteItemRepository,
) {
    private fun findFavoriteItems(
        sections: List<ViewMoreSectionContent>,
        favoriteIds: List<Int>,
    ): List<ViewMoreItemContent> =
        favoriteIds.mapNotNull { favoriteId ->
            val items = mutableListOf<ViewMoreItemContent>().apply {
                sections.forEach { section ->
                    addAll(section.items)
                }
            }
            // Ids with no matching item are dropped by mapNotNull, and if several items share an
            // id, the first one in section order wins.
            items.firstOrNull { favoriteId == it.id }
        }

    private fun markFavorites(sections: List<ViewMoreSectionContent>, favoriteIds: List<Int>) =
        sections.map { section ->
            section.copy(
                items = section.items.map { item ->
                    item.copy(isFavorite = item.id in favoriteIds)
                }
            )
        }

    private fun padWithEmptyFavorites(
        favorites: List<ViewMoreItemContent>,
        count: Int
    ): MutableList<ViewMoreItemContent> =
        favorites.toMutableList().apply {
            // This loop only adds entries, so a list already at or beyond count is kept whole:
            // count 4 with 2 favorites adds 2 placeholders, while 5 favorites adds none.
            while (size < count) {
                add(
                    ViewMoreItemContent.noFavoriteItem()
                )
            }
        }

    fun withFavorites(viewMoreContent: ViewMoreContent, count: Int): ViewMoreContent {
        val favoriteIds = viewMoreFavoriteItemRepository.getFavorites()

        val sections = markFavorites(viewMoreContent.sectionsAndFavorites.sections, favoriteIds)
        val favorites = padWithEmptyFavorites(findFavoriteItems(sections, favoriteIds), count)

        return viewMoreContent.copy(
            sectionsAndFavorites = viewMoreContent.sectionsAndFavorites.copy(
                sections = sections,
                favorites = favorites
            )
        )
    }
}
