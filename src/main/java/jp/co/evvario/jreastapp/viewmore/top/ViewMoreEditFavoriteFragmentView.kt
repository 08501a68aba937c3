/*
 * Shows an editable grid of favorites and sections with drag-to-reorder. The first function reads
 * the view model's state flows, supplies a custom view configuration and overscroll glow colour,
 * then hands everything to the second, stateless overload. That overload lays out a four-column
 * reorderable grid in this order: a spacer, a header, the draggable favorites, a footer, each
 * section's title and items, and a bottom spacer. Drag steps and drag end go back through
 * ViewMoreEditCallbacks. A message dialog is drawn over the grid while showDialog is true.
 */
package jp.co.evvario.jreastapp.viewmore.top

import android.view.ViewConfiguration

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.MessageDialogScreen
import jp.co.evvario.jreastapp.common.compose.ModalHeaderView
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.model.viewmore.SectionsAndFavorites


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ViewMoreEditFavoriteFragmentView(viewModel: ViewMoreEditFavoriteViewModel) {
    // collectAsState recomposes this function on every new emission from these flows, so the
    // stateless view always gets current values.
    val sectionsAndFavorites by viewModel.sectionsAndFavorites.collectAsState()
    val showDialog by viewModel.showDialog.collectAsState()

    // Reads the platform ViewConfiguration for the current context on each recomposition, so the
    // wrapped configuration below follows the context in use.
    val vc = ViewConfiguration.get(LocalContext.current)

    // Everything inside this block, including the grid, reads these overridden locals instead of
    // the defaults.
    CompositionLocalProvider(
        LocalViewConfiguration provides ViewMoreEditViewConfiguration(AndroidViewConfiguration(vc)),
        LocalOverscrollConfiguration provides OverscrollConfiguration(glowColor = colorResource(R.color.overscroll_glow))) {

        // The same viewModel serves as both the header delegate and the item callbacks. The
        // lambdas turn its setter into separate hide and show actions.
        ViewMoreEditFavoriteFragmentView(
            sectionsAndFavorites = sectionsAndFavorites,
            showDialog = showDialog,
            modalHeaderViewDelegate = viewModel,
            viewMoreItemDelegateAndDataSource = viewModel,
            closeDialog = { viewModel.closeDialog() },
            hideEditableIcons = { viewModel.setEditableIconsVisible(false) },
            showEditableIcons = { viewModel.setEditableIconsVisible(true) }
        )
    }
}

@Composable
fun ViewMoreEditFavoriteFragmentView(
    sectionsAndFavorites: SectionsAndFavorites,
    showDialog: Boolean,
    modalHeaderViewDelegate: TitledItem,
    viewMoreItemDelegateAndDataSource: ViewMoreEditCallbacks,
    closeDialog: () -> Unit,
    hideEditableIcons: () -> Unit,
    showEditableIcons: () -> Unit
) {
    // One ComposeFont instance is loaded here and passed to the header, items, footer, section
    // titles and dialog.
    val composeFont = ComposeFont()
    composeFont.Load()
    val configuration = LocalConfiguration.current
    // A width of 360dp or less selects compact dimensions, for example 360 gives compact and 361
    // gives default. In this file only the header padding reads dimens.
    val dimens =
        if (configuration.screenWidthDp <= 360) CompactItemDimensions.getInstance() else DefaultItemDimensions.getInstance()
    // onMove fires on each step of a drag and calls removeItem with the grid indexes. onDragEnd
    // calls moveItem, then brings the edit icons back. canDragOver accepts only targets at grid
    // indexes 2 to 9: index 0 is the top spacer, index 1 is the header, and favorites start at 2.
    // NoDragCancelledAnimation is used as the cancel animation.
    val state = rememberReorderableLazyGridState(
        onMove = { from: ItemPosition, to: ItemPosition ->
            viewMoreItemDelegateAndDataSource.removeItem(from.index, to.index)
        },
        canDragOver = { draggedOver, _ -> draggedOver.index in 2 until 10 },
        onDragEnd = { fromIndex, toIndex ->
            viewMoreItemDelegateAndDataSource.moveItem(fromIndex, toIndex)
            showEditableIcons()
        },
        dragCancelledAnimation = NoDragCancelledAnimation()
    )
    // Hide the edit icons while an item in the favorite range is being dragged
    LaunchedEffect(key1 = state.draggingItemIndex) {
        // The effect restarts whenever the dragged index changes. When it becomes null again,
        // nothing happens here, because icons come back only through onDragEnd.
        val index = state.draggingItemIndex
        if (index != null && index >= 2 && index < 10) {
            hideEditableIcons()
        }
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .testTag("viewMoreEditFavorite")) {
        ModalHeaderView(composeFont = composeFont, delegate = modalHeaderViewDelegate)

        Box(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            // Items with span maxLineSpan fill a whole row of four. The first spacer has no span,
            // so it takes a single cell, and the full-width header starts on the next row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .reorderable(state)
                    .fillMaxSize()
                    .background(color = colorResource(R.color.edit_background))
                    .testTag("ViewMoreContent"),
                state = state.gridState,
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                content = {
                    item {
                        Spacer(modifier = Modifier.height(10.dp))
                    }

                    item(span = { GridItemSpan(maxLineSpan) }) {
                        ViewMoreEditFavoriteHeaderView(Modifier, dimens, composeFont)
                    }

                    val favorites = sectionsAndFavorites.favorites
                    items(favorites, key = { it.uuid }) { item ->
                        ReorderableItem(reorderableState = state, key = item.uuid) { isDragging ->
                            ViewMoreEditItem(item, composeFont, viewMoreItemDelegateAndDataSource, isDragging)
                        }
                    }

                    item(span = { GridItemSpan(maxLineSpan) }) {
                        ViewMoreEditFavoriteFooterView(composeFont)
                    }

                    sectionsAndFavorites.sections.forEach { section ->
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            ViewMoreEditSubSectionTitleView(section, composeFont)
                        }

                        val sectionItems = section.items

                        // Section items have no key and no ReorderableItem wrapper. They are
                        // placed by position and cannot be dragged.
                        items(sectionItems) { item ->
                            ViewMoreEditSectionItem(item, section, composeFont, viewMoreItemDelegateAndDataSource)
                        }
                    }

                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            )

            // The dialog is drawn after the grid inside the same Box, so it appears on top of it.
            // Dismissing it calls closeDialog, which clears the flag through the view model.
            if (showDialog) {
                MessageDialogScreen(
                    message = stringResource(R.string.v_more_no_favorites_message),
                    onDismissRequest = closeDialog,
                    composeFont = composeFont
                )
            }
        }
    }
}

/**
 * Draws the favorites header, a fixed 40dp row whose horizontal padding comes from the chosen item
 * dimensions, so it lines up with the grid on compact and default screens.
 */
@Composable
fun ViewMoreEditFavoriteHeaderView(
    modifier: Modifier, dimens: ScaleFactorProvider,
    composeFont: ComposeFont,
) {
    Box(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth()
            .padding(horizontal = dimens.itemIconPadding)
            .testTag("ViewMoreEditFavoriteHeaderView"),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The font size is given as 14dp and converted with dpToSp.
        Text(
            text = stringResource(id = R.string.supplement_1),
            color = colorResource(R.color.header_text),
            fontSize = 14.dp.dpToSp(),
            fontFamily = composeFont.titleFontFamily
        )
    }
}

/**
 * Draws the note shown below the favorites. Its height wraps the text, with 10dp of vertical
 * padding, and the text is centred across the full grid width.
 */
@Composable
fun ViewMoreEditFavoriteFooterView(composeFont: ComposeFont) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .testTag("ViewMoreEditFavoriteFooterView"),
        contentAlignment = Alignment.Center
    ) {
        Text(
            color = colorResource(R.color.footer_text),
            text = stringResource(id = R.string.supplement_0),
            fontFamily = composeFont.noteFontFamily,
            fontSize = 11.dp.dpToSp()
        )
    }
}
