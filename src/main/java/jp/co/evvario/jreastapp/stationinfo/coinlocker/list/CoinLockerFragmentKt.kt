/*
 * Renders the coin locker area list screen in Compose. CoinLockerFragmentContent stacks a
 * swipe-refresh container and an error view in a Box, reading the error and refreshing flags from
 * the view model as state. CoinLockerAreaList collects the area list and a visibility flag, fades
 * the list in and out, and emits one card per area. Each card asks the view model for its area's
 * availability status to choose icons and text, swaps its background color while touched, and
 * reports a finished touch back through onClickCoinLockerArea.
 */
@file:JvmName("CoinLockerFragmentKt")

package jp.co.evvario.jreastapp.stationinfo.coinlocker.list

import android.view.MotionEvent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.common.ColorIds
import app.common.DrawableResources
import app.common.ResourceIds

import jp.co.evvario.jreastapp.common.compose.ComposeErrorView
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.JRESwipeRefresh
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.extension.lockerStatusColorRes
import jp.co.evvario.jreastapp.common.extension.lockerStatusIconRes
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerArea
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LockerAvailableStatus

/**
 * Draws one area as a 68dp-high card, preceded by a 10dp gap, showing the area name, a status line
 * and a trailing arrow. The card's own touch filter reports the tap to the view model.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CoinLockerAreaCard(coinLockerArea: CoinLockerArea, viewModel: CoinLockerViewModel, composeFont: ComposeFont) {
    // Card background color resource, switched to the pressed color while the card is touched
    val color = remember { mutableStateOf(ColorIds.cardBackground) }
    Column {
        Spacer(modifier = Modifier.size(width = 0.dp, height = 10.dp))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
                .padding(horizontal = 20.dp)
                .pointerInteropFilter {
                    // Press feedback: DOWN and MOVE show the pressed color. UP restores the normal
                    // color and reports the click. CANCEL and POINTER_UP only restore the color.
                    // Any other action leaves the color unchanged.
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            color.value = ColorIds.cardBackgroundPressed
                        }
                        MotionEvent.ACTION_UP -> {
                            color.value = ColorIds.cardBackground
                            viewModel.onClickCoinLockerArea(coinLockerArea)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            color.value = ColorIds.cardBackgroundPressed
                        }
                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                            color.value = ColorIds.cardBackground
                        }
                    }
                    // Returning true claims every event, including the initial DOWN, so the later
                    // MOVE and UP of the same gesture are delivered here and the click can fire.
                    true
                },
            backgroundColor = colorResource(color.value),
            elevation = 0.dp,
        ) {
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The status is fetched from the view model on each recomposition of the card.
                // ERROR switches the layout between two variants: one with an inline icon and
                // error text, the other with a trailing tinted icon.
                val areaStatus = viewModel.getLockerAvailableStatus(coinLockerArea)
                val resourceError = areaStatus == LockerAvailableStatus.ERROR
                Column(modifier = Modifier.weight(1f, fill = true)) {
                    Text(
                        text = coinLockerArea.areaName,
                        modifier = Modifier.padding(start = 15.dp, top = 0.dp, end = 11.dp, bottom = 0.dp),
                        color = colorResource(ColorIds.areaNameText),
                        fontSize = dpToSp(16.dp),
                        fontFamily = composeFont.boldFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Row(
                        modifier = Modifier.padding(start = 15.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // In the error variant, an 18dp status icon sits before the error message,
                        // with a 6dp gap.
                        if (resourceError) {
                            Image(
                                painter = painterResource(lockerStatusIconRes(areaStatus)),
                                contentDescription = "",
                                modifier = Modifier.size(width = 18.dp, height = 18.dp),
                            )
                            Spacer(modifier = Modifier.size(width = 6.dp, height = 0.dp))
                        }
                        // On error the status message replaces the list of locker sizes
                        val alertLockerSize = if (resourceError) {
                            stringResource(ResourceIds.lockerStatusError)
                        } else {
                            // Sizes are joined with spaced slashes, so ["S", "M", "L"] reads "S /
                            // M / L". An empty list gives empty text.
                            coinLockerArea.lockerSize.joinToString(" / ")
                        }
                        Text(
                            text = alertLockerSize,
                            color = colorResource(ColorIds.lockerSizeText),
                            fontSize = dpToSp(14.dp),
                            fontFamily = composeFont.mediumFontFamily,
                        )
                    }
                }
                // For every non-error status, a 22dp tinted icon appears just before the arrow.
                // Each card therefore shows exactly one status icon, placed either here or inline.
                if (!resourceError) {
                    Icon(
                        painter = painterResource(lockerStatusIconRes(areaStatus)),
                        contentDescription = "",
                        modifier = Modifier.size(width = 22.dp, height = 22.dp),
                        tint = colorResource(lockerStatusColorRes(areaStatus)),
                    )
                    Spacer(modifier = Modifier.size(width = 14.dp, height = 0.dp))
                }
                // The arrow is drawn in both variants, followed by a 13dp right margin.
                Icon(
                    painter = painterResource(DrawableResources.listArrow),
                    contentDescription = "",
                    modifier = Modifier.size(width = 12.dp, height = 12.dp),
                    tint = colorResource(ColorIds.arrowTint),
                )
                Spacer(modifier = Modifier.size(width = 13.dp, height = 0.dp))
            }
        }
    }
}

@Composable
private fun CoinLockerAreaList(viewModel: CoinLockerViewModel, composeFont: ComposeFont, modifier: Modifier) {
    // Re-collected on each composition. A new list value from the view model recomposes the
    // LazyColumn items.
    val state = viewModel.coinLockerAreaList.collectAsState()
    // Fade-in waits 300ms and then runs for 300ms, so the list is fully shown 600ms after the flag
    // turns true. Fade-out starts at once and lasts 300ms.
    AnimatedVisibility(
        visible = viewModel.isAreaListVisible.collectAsState().value,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(durationMillis = 300, delayMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300)),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(ColorIds.listBackground)),
            contentPadding = PaddingValues(bottom = 80.dp),
        ) {
            // Only the first item gets an extra 20dp spacer. With the card's own 10dp spacer, the
            // first card sits 30dp below the top, while later cards are 10dp apart.
            itemsIndexed(state.value) { index, coinLockerArea ->
                if (index == 0) {
                    Spacer(modifier = Modifier.size(width = 0.dp, height = 20.dp))
                }
                CoinLockerAreaCard(coinLockerArea, viewModel, composeFont)
            }
        }
    }
}

@Composable
fun CoinLockerFragmentContent(viewModel: CoinLockerViewModel) {
    Box {
        val isError by viewModel.isError.collectAsState()
        val isRefreshing by viewModel.isRefreshing.collectAsState()
        // InitFont runs on the new ComposeFont before it is passed down, because the cards read
        // its bold and medium font families.
        val composeFont = ComposeFont().apply { InitFont() }
        // The swipe container receives the refreshing flag and a callback that asks the view model
        // to reload.
        JRESwipeRefresh(isRefreshing, {
            viewModel.refresh()
        }) {
            // The list is centered in the Box through the Box scope's align modifier.
            CoinLockerAreaList(viewModel, composeFont, Modifier.align(Alignment.Center))
        }
        // Placed after the refresh container in the same Box, so the error view is drawn on top of
        // the list.
        ComposeErrorView(viewModel, isError, composeFont)
    }
}
