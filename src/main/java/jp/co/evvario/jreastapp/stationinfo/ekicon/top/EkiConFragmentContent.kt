/*
 * Renders the station shop screen: it collects the view state and loading status from
 * EkiConViewModel, shows a category tab row above a three-column shop grid, and stacks empty,
 * error and loading views chosen by the loading status. Category taps reach
 * viewModel.selectCategory with the tab index and category id, and shop taps reach onShopSelected.
 * One grid state is created here and handed to both the category buttons and the grid. Each grid
 * cell stacks an image area over three text lines, and a custom modifier draws a scrollbar that
 * fades in and out.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.ComposeIndicatorType
import jp.co.evvario.jreastapp.common.compose.EkiConCategory
import jp.co.evvario.jreastapp.common.compose.ComposeErrorView as composeErrorView
import jp.co.evvario.jreastapp.common.compose.ComposeIndicator as composeIndicator
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.compose.radioPrimaryButton
import jp.co.evvario.jreastapp.common.compose.StationInfoEmptyDataView as showEmptyDataView
import jp.co.evvario.jreastapp.stationinfo.ekicon.repository.EkiConLoadingStatus
import jp.co.evvario.R

/**
 *  カテゴリタブとショップ一覧を表示する画面コンテンツ
 */
@Composable
fun EkiConFragmentContent(viewModel: EkiConViewModel) {

    // Collected as Compose state, so each new view info from the view model recomposes the screen
    // with the new categories and shops.
    val viewInfo by viewModel.viewInfo.collectAsState()
    // ローディング状態取得
    val loadingStatus by viewModel.loadingStatus.collectAsState()

    // Built and initialised on each recomposition, then passed down so the child views use the
    // same font families.
    val composeFont = ComposeFont().apply { InitFont() }

    // Remembered so the scroll position survives recomposition; the same state goes to the tab
    // buttons, the grid and its scrollbar.
    val gridState = rememberLazyGridState()

    // The indicator is declared after the Column in this Box, so it draws on top of both the tabs
    // and the content.
    Box {
        Column {

            RadioPrimaryButtonGroup(
                categoryList = viewInfo.categoryList,
                selectedIndex = viewInfo.selectedIndex,
                selectedCategoryId = viewInfo.selectedCategoryId,
                gridState = gridState,
                tapAction = viewModel::selectCategory
            )

            // Content, empty view and error view share this full-size box; each gets a visibility
            // condition on a different status value (Completed, EmptyData, Error), so at most one
            // is asked to show.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // 取扱ショップリスト表示
                EkiConContentView(
                    loadingState = loadingStatus,
                    state = viewInfo,
                    gridState = gridState,
                    composeFont = composeFont,
                    onTap = viewModel::onShopSelected,
                )

                showEmptyDataView(
                    composeFont = composeFont,
                    visible = (loadingStatus == EkiConLoadingStatus.EmptyData),
                    colorResource(R.color.EKICON_EmptyDataView),
                    false,
                )

                composeErrorView(
                    viewModel = viewModel,
                    show = (loadingStatus == EkiConLoadingStatus.Error),
                    composeFont = composeFont
                )
            }

        }

        // Shown only while the status is Loading, and drawn over everything else on the screen.
        composeIndicator(
            visible = (loadingStatus == EkiConLoadingStatus.Loading),
            type = ComposeIndicatorType.BaseTop
        )

    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun EkiConContentView(
    loadingState: EkiConLoadingStatus,
    state: EkiConViewInfo,
    gridState: LazyGridState,
    composeFont: ComposeFont,
    onTap: (ShopViewItem) -> Unit,
) {
    // The grid exists only for the Completed status; any other status fades it out.
    val isVisible = loadingState == EkiConLoadingStatus.Completed

    // The fade-in waits 300 ms, the length of the fade-out, before it starts.
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(animationSpec = tween(durationMillis = 300, delayMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300)),
    ) {
        // The glow colour override applies only to the grid inside this provider.
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides OverscrollConfiguration(
                glowColor = colorResource(R.color.EKICON_OverscrollGlow)
            )
        ) {
            // Three fixed columns with 10dp gaps; the 29dp bottom padding lets the last row scroll
            // clear of the bottom edge.
            LazyVerticalGrid(
                state = gridState,
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .background(color = Color.Transparent)
                    .fillMaxSize()
                    .padding(horizontal = 15.dp)
                    .simpleVerticalScrollbar(gridState, state.shopList.size),
                contentPadding = PaddingValues(
                    top = 0.dp,
                    bottom = 29.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                userScrollEnabled = true,
            ) {
                // Items are keyed by shop id so their identity stays stable when the list changes;
                // lazy grids require unique keys, so two shops with the same id would fail.
                items(count = state.shopList.size, key = { index ->
                    state.shopList[index].id
                }) {
                    // The item lambda receives the index into shopList.
                    val shopViewItem = state.shopList[it]

                    // The whole cell is the tap target and passes its own ShopViewItem to the view
                    // model.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight(1.0f)
                            .clickable {
                                onTap(shopViewItem)
                            }
                            .background(
                                colorResource(R.color.General_WhiteSmoke),
                                RoundedCornerShape(2.dp)
                            )
                    ) {
                        Column {

                            // 画像
                            EkiConImageContent(shopViewItem = shopViewItem)

                            // テキスト
                            EkiConTextContent(
                                shopViewItem = shopViewItem,
                                composeFont = composeFont
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the categories as a horizontally scrolling row of buttons and draws nothing at all when
 * the list is empty. The empty indicator and divider lambdas remove the default tab underline and
 * divider line. selectedIndex tells ScrollableTabRow which tab to scroll into view, while
 * selectedCategoryId is handed to each button.
 */
@Composable
fun RadioPrimaryButtonGroup(
    categoryList: List<EkiConCategory>,
    selectedIndex: Int,
    selectedCategoryId: Int,
    gridState: LazyGridState,
    tapAction: (tapIndex: Int, tapCategoryId: Int) -> Unit
) {
    val composeFont = ComposeFont().apply { InitFont() }
    if (categoryList.isNotEmpty()) {

        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier
                .padding(top = 5.dp)
                .height(58.dp),
            backgroundColor = Color.Transparent,
            edgePadding = 15.dp,
            indicator = { },
            divider = { },
        ) {
            // The index is captured for each button, and the value the button passes back is
            // forwarded as the category id.
            categoryList.forEachIndexed { index, category ->
                radioPrimaryButton(
                    composeFont = composeFont,
                    item = category,
                    tapAction = {
                        tapAction(index, it)
                    },
                    selectedId = selectedCategoryId,
                    gridState = gridState
                )
            }
        }
    }
}

/**
 * Shows a null or blank URL as a fixed 83dp grey area holding a placeholder icon, tagged
 * "no-image" for tests. Any other URL is loaded through Coil with disk caching and a crossfade.
 * The loading and error states show an 83dp grey box, so every state keeps the same image height.
 */
@Composable
private fun EkiConImageContent(
    shopViewItem: ShopViewItem
) {

    if (shopViewItem.imgUrl.isNullOrBlank()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(83.dp)
                .background(colorResource(R.color.EKICON_NoImageAreaLight)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier
                    .testTag("no-image")
                    .width(43.dp)
                    .height(31.dp),
                painter = painterResource(R.drawable.signpost_disabled_gray_33_gray_f99),
                tint = colorResource(R.color.EKICON_NoImageAreaDark),
                contentDescription = null,
            )
        }
    } else {
        // The URL doubles as the memory cache key, so cells with the same URL can reuse one cached
        // image.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(shopViewItem.imgUrl)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCacheKey(shopViewItem.imgUrl)
                .placeholder(R.drawable.screen_common_img_default)
                .transitionFactory(CrossfadeTransition.Factory())
                .build(),
            contentDescription = "",
            loading = {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .height(83.dp)
                        .fillMaxWidth()
                        .background(colorResource(R.color.General_Gray_046)),
                )
            },
            success = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(83.dp)
                        .background(colorResource(shopViewItem.placeholderColor)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The logo is inset by the shop's logoSize horizontally and logoPadding
                    // vertically and scaled with logoScale, over a background in the shop's
                    // placeholderColor; the URL is its test tag.
                    Image(
                        painter = it.painter,
                        contentDescription = null,
                        modifier = Modifier
                            .testTag(shopViewItem.imgUrl)
                            .fillMaxSize()
                            .padding(
                                horizontal = shopViewItem.logoSize,
                                vertical = shopViewItem.logoPadding
                            ),
                        contentScale = shopViewItem.logoScale
                    )
                }
            },
            error = {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .height(83.dp)
                        .fillMaxWidth()
                        .background(colorResource(R.color.General_Gray_046)),
                )
            },
        )
    }
}

/**
 * Stacks the shop name, its location and its category name, each ending in an ellipsis when too
 * long.
 */
@Composable
private fun EkiConTextContent(
    shopViewItem: ShopViewItem,
    composeFont: ComposeFont
) {
    // Turning off font padding keeps the text height close to the given font size and line height.
    val textFont = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
    ) {
        Text(
            text = shopViewItem.name,
            color = colorResource(R.color.EKICON_ShopNameNormal),
            fontSize = dpToSp(dp = 10.dp),
            fontFamily = composeFont.boldFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textFont
        )
        Spacer(modifier = Modifier.height(5.dp))
        // The fixed 32dp height gives every cell the same text block height, whether the location
        // takes one line or two.
        Text(
            text = shopViewItem.location,
            color = colorResource(R.color.General_Black),
            fontSize = dpToSp(dp = 13.dp),
            lineHeight = dpToSp(dp = 17.dp),
            modifier = Modifier.height(32.dp),
            fontFamily = composeFont.boldFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textFont
        )
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = shopViewItem.categoryName,
            color = colorResource(R.color.EKICON_ShopNoteNormal),
            fontSize = dpToSp(dp = 10.dp),
            fontFamily = composeFont.mediumFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textFont
        )
    }
}

/**
 * Uses composed so each element gets its own remembered alpha and animation. While scrolling,
 * alpha animates to 1 over 150 ms, and after scrolling stops it fades to 0 over 500 ms. The
 * thumb's position and height come from the first visible item index and the total item count, not
 * from pixel offsets.
 */
private fun Modifier.simpleVerticalScrollbar(
    state: LazyGridState,
    totalItemCount: Int,
): Modifier = composed {

    val width = 4.dp

    // Written from the draw lambda and listed as a remember key, so a change rebuilds the lambda.
    var alpha by remember { mutableStateOf(0f) }
    val targetAlpha = if (state.isScrollInProgress) 1f else 0f
    val duration = if (state.isScrollInProgress) 150 else 500

    val animatedAlpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = duration),
        label = ""
    )

    val color = colorResource(id = R.color.General_Gray_002)

    // animatedAlpha is a key, so each animation frame rebuilds the lambda and triggers a redraw
    // with the new opacity.
    val drawScrollbar: ContentDrawScope.() -> Unit =
        remember(state, animatedAlpha, alpha, totalItemCount, color, width) {
            {
                // The grid is drawn first so the scrollbar paints over it.
                drawContent()

                // This is null when no item is visible, for example with zero items, so the
                // division below is skipped instead of dividing by zero.
                val firstVisibleElementIndex = state.layoutInfo.visibleItemsInfo.firstOrNull()?.index

                // Drawing continues during the fade-out after scrolling stops, until the animated
                // alpha reaches 0.
                val needDrawScrollbar = state.isScrollInProgress || animatedAlpha > 0.0f

                if (needDrawScrollbar && firstVisibleElementIndex != null) {
                    alpha = animatedAlpha
                    // Each item gets an equal share of the height; the index counts items, not
                    // rows. For example, a height of 900px with 30 items gives 30px per item, so
                    // first visible index 9 puts a 30px thumb at y 270.
                    val elementHeight = this.size.height / totalItemCount
                    val scrollbarOffsetY = firstVisibleElementIndex * elementHeight
                    val scrollbarHeight = size.height / totalItemCount

                    // The bar is 4dp wide and its left edge is set 4dp inside the right edge of
                    // the drawing area.
                    drawRect(
                        color = color,
                        topLeft = Offset(this.size.width - width.toPx(), scrollbarOffsetY),
                        size = Size(width.toPx(), scrollbarHeight),
                        alpha = alpha,
                    )
                }
            }
        }

    drawWithContent(drawScrollbar)
}
