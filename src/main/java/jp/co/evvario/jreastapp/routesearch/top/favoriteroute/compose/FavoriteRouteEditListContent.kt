/*
 * Adds the editor's rows to a lazy list: three fixed spacer items, then one reorderable row per
 * favourite. Each row is keyed by its created value joined with its serialized data. A long press
 * anywhere on a row starts a drag that the shared ReorderableLazyListState tracks. The row's check
 * button toggles the route in the view model's checked set.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.EditModalDeleteRow
import jp.co.evvario.jreastapp.common.compose.EditModalItemView
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchFavorite
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditViewModel
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

/**
 * The rows of the favourite-route editor (written from its caller, FavoriteRouteEditFragmentContent, which found it
 * nowhere): each route with its check mark and sort handle, dragged after a long press (org.burnoutcrew.reorderable).
 * The caller counts four fixed list positions ahead of the rows (its title and three here); what those three held is
 * found nowhere, so they are thin spacers that keep the positions the caller's reorder indices expect.
 */
fun LazyListScope.favoriteListContent(
    font: ComposeFont,
    viewModel: FavoriteRouteEditViewModel,
    favoriteList: List<EditModalDeleteRow>,
    reorderableState: ReorderableLazyListState
) {
    // Changing this count shifts every row's list index against the caller's reorder offset: route
    // 0 sits at list index 4 behind the caller's title and these three items.
    repeat(3) {
        item { Spacer(Modifier.fillMaxWidth().height(2.dp)) }
    }
    // Lazy list keys must be unique, so two routes with equal created and serializeData values
    // would collide. The same string keys ReorderableItem, which lets the drag state follow the
    // lazy item. Every row's item must be a FavoriteRouteItem, or the cast throws.
    items(favoriteList, key = { row -> (row.item as RouteSearchFavorite.FavoriteRouteItem).let { "${it.created}${it.serializeData}" } }) { row ->
        val item = row.item as RouteSearchFavorite.FavoriteRouteItem
        // the library's LazyItemScope form of ReorderableItem calls animateItemPlacement, which this Compose no longer
        // has: its plain form is called with the same placement animation (animateItem without fades)
        ReorderableItem(
            reorderableState,
            key = "${item.created}${item.serializeData}",
            defaultDraggingModifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null)
        ) { isDragging ->
            EditModalItemView(
                tapCheckButton = { viewModel.tapCheckButton(it as RouteSearchFavorite.FavoriteRouteItem) },
                row = row,
                isDragging = isDragging,
                modifier = Modifier.detectReorderAfterLongPress(reorderableState),
                borderStartPadding = 67.dp
            ) {
                FavoriteRouteItemInfoView(item, font)
            }
        }
    }
}
