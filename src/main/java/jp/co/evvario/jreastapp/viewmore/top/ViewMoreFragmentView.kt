/*
 * Draws the view-more tab as one lazy grid of four columns. The stateful overload collects the
 * view model's content and hands the favourites and sections to the stateless overload, with the
 * view model as the tile delegate and its edit handler on the header's edit text. The stateless
 * overload lays out, in order, the favourites header, the favourite tiles, the favourites footer,
 * each section's title and tiles, and a bottom spacer. Full-width rows span all four columns,
 * while tiles take one cell each.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.model.viewmore.SectionsAndFavorites
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreItemContent

import resources.ChargeLabelIds

@Composable
fun ViewMoreFragmentView(viewModel: ViewMoreViewModel) {
    // collectAsState starts from the StateFlow's current value, so the first frame already has
    // content, and every new value recomposes the grid.
    val content by viewModel.content.collectAsState()
    ViewMoreFragmentView(
        sectionsAndFavorites = content.sectionsAndFavorites,
        delegateAndDataSource = viewModel,
        onEditClick = { viewModel.onEditFavoritesClick() }
    )
}

/**
 * The item grid of the view-more tab: the favourites row (padded with empty slots) under its
 * header and curved footer, then every section with its title and tiles, four to a row.
 */
@Composable
fun ViewMoreFragmentView(
    sectionsAndFavorites: SectionsAndFavorites,
    delegateAndDataSource: ViewMoreEditCallbacks,
    onEditClick: () -> Unit
) {
    // One ComposeFont is kept across recompositions, while InitFont is still called on every
    // composition of this function.
    val composeFont = remember { ComposeFont() }
    composeFont.InitFont()
    val configuration = LocalConfiguration.current
    // Rebuilt only when the screen width in dp changes, as on rotation. Its scale factor is the
    // horizontal padding shared by the header and the section titles, so both start at the same
    // inset.
    val dimens = remember(configuration.screenWidthDp) { ScreenAdaptiveDimensions(configuration.screenWidthDp) }

    // Fixed(4) puts four tiles on a row, so ten section items make rows of 4, 4 and 2. Rows are
    // 10dp apart and columns touch. A full-width item always starts a new row, so the free cells
    // of a partial row stay empty.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ChargeLabelIds.cardBackground))
            .testTag("ViewMoreContent"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            ViewMoreFavoriteHeaderView(composeFont, dimens, onEditClick)
        }

        // Each favourite fills one cell on the primary background, so the favourites block matches
        // the header colour. If their count is not a multiple of four, the cells left on the last
        // row show the grid's card background instead.
        items(sectionsAndFavorites.favorites) { item ->
            Box(modifier = Modifier.background(colorResource(ChargeLabelIds.primary)), contentAlignment = Alignment.TopCenter) {
                // A placeholder is recognised by id only, compared with the id of
                // noFavoriteItem(), and gets an empty slot instead of a tile.
                if (item.id == ViewMoreItemContent.noFavoriteItem().id) {
                    ViewMoreFavoriteEmptyItemView()
                } else {
                    ViewMoreItemView(
                        composeFont = composeFont,
                        delegateAndDataSource = delegateAndDataSource,
                        content = item,
                        type = ViewMoreItemViewType.FAVORITE_FIELD,
                        textColor = colorResource(ChargeLabelIds.headerText)
                    )
                }
            }
        }

        item(span = { GridItemSpan(maxLineSpan) }) {
            ViewMoreFavoriteFooterView()
        }

        // Every section adds its title row even when it has no items; sections and their items
        // appear in list order.
        sectionsAndFavorites.sections.forEach { section ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(
                    text = section.title,
                    color = colorResource(ChargeLabelIds.textColor),
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = composeFont.titleFontFamily,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.getScaleFactor(), vertical = 4.dp)
                        .testTag("ViewMoreSectionTitle")
                )
            }
            // Section tiles, unlike favourites, get the section title and the button type, and are
            // not given the header text colour.
            items(section.items) { item ->
                Box(contentAlignment = Alignment.TopCenter) {
                    ViewMoreItemView(
                        composeFont = composeFont,
                        delegateAndDataSource = delegateAndDataSource,
                        content = item,
                        sectionName = section.title,
                        type = ViewMoreItemViewType.VIEW_MORE_BUTTON_FIELD
                    )
                }
            }
        }

        // Keeps the last row off the bottom edge: 20dp plus the 10dp row spacing above it.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * The title takes all width left over through weight(1f), which pushes the edit text to the end.
 * clickable comes before padding, so the 8dp padding is part of the edit text's touch area.
 */
@Composable
private fun ViewMoreFavoriteHeaderView(composeFont: ComposeFont, dimens: ScreenAdaptiveDimensions, onEditClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(ChargeLabelIds.primary))
            .height(40.dp)
            .padding(horizontal = dimens.getScaleFactor())
            .testTag("ViewMoreFavoriteHeaderView"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.view_more_favorites),
            color = colorResource(ChargeLabelIds.headerText),
            fontSize = 14.dp.dpToSp(),
            fontFamily = composeFont.titleFontFamily,
            modifier = Modifier.weight(1f)
        )
        Text(
            text = stringResource(R.string.edit),
            color = colorResource(ChargeLabelIds.headerText),
            fontSize = 12.dp.dpToSp(),
            fontFamily = composeFont.buttonFontFamily,
            modifier = Modifier
                .clickable(onClick = onEditClick)
                .padding(8.dp)
                .testTag("ViewMoreEditButton")
        )
    }
}
