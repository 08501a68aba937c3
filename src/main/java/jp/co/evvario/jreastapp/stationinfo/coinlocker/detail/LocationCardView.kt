/*
 * Renders one coin-locker location as a card with a preview image, the location name, and either a
 * per-size vacancy row or an error line. An optional row of reserve and open-location buttons
 * follows. LocationCardView picks each part from the LocationInfoItem fields and passes the
 * viewModel down, so card taps and reserve taps end in its onLocationCardClick or onReserveClick.
 * The buttonType field decides whether the card is clickable, whether the button row appears, and
 * how the two buttons split its width. Press feedback comes from two animated colors: one follows
 * the card's interaction source, the other follows raw touch events on the reserve button.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.detail

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.toFixedSp
import jp.co.evvario.jreastapp.common.extension.emptyCountColor
import jp.co.evvario.jreastapp.common.extension.iconColor
import jp.co.evvario.jreastapp.common.extension.iconDrawable
import jp.co.evvario.jreastapp.common.extension.isNotNullOrEmpty
import jp.co.evvario.jreastapp.common.extension.sizeTextColor
import jp.co.evvario.jreastapp.model.stationinfo.ButtonType
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LocationInfoItem

import transform.CardImageTransformation

/**
 * ロケーションカードビュー(コインロッカー)
 * @param viewModel viewModel
 * @param location ロケーション情報
 * @param composeFont フォント
 */
@Composable
fun LocationCardView(
    viewModel: CoinLockerAreaDetailViewModel,
    location: LocationInfoItem,
    composeFont: ComposeFont
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The card's pressed state drives this animated color. It is passed into the button row as the
    // open button's background, so pressing an enabled card recolors that button rather than the
    // card.
    val color by animateColorAsState(
        colorResource(
            if (interactionSource.collectIsPressedAsState().value) R.color.coin_locker_button_pressed
            else R.color.coin_locker_button
        )
    )
    // Card taps reach the viewModel only when buttonType is ALL or LOCATION. With indication null,
    // the only visible press feedback is the color above.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 15.dp)
            .wrapContentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = location.buttonType == ButtonType.ALL || location.buttonType == ButtonType.LOCATION
            ) {
                viewModel.onLocationCardClick(location)
            },
        backgroundColor = colorResource(R.color.card_background),
        elevation = 3.dp
    ) {
        Column(modifier = Modifier.testTag("parentCard")) {
            // A non-empty preview URL is loaded through Coil with the card transformation and a
            // placeholder drawable. Otherwise a bundled no-image drawable is cropped to full
            // width.
            if (location.previewImageUrl.isNotNullOrEmpty()) {
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(location.previewImageUrl)
                        .transformations(CardImageTransformation())
                        .placeholder(R.drawable.coin_locker_image_placeholder)
                        .build(),
                    contentDescription = ""
                ) {
                    SubcomposeAsyncImageContent(modifier = Modifier.fillMaxWidth())
                }
            } else {
                Image(
                    painter = painterResource(R.drawable.coin_locker_no_image),
                    contentDescription = "locationImage",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }
            LocationItemView(location = location, composeFont = composeFont)
            // ButtonType.NONE drops the whole button row and leaves a 15dp spacer, so the card
            // keeps some bottom spacing below the vacancy info.
            if (location.buttonType != ButtonType.NONE) {
                LocationDetailButtonsView(
                    viewModel = viewModel,
                    location = location,
                    color = color,
                    composeFont = composeFont
                )
            } else {
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }
}

/**
 * Shows the name, then uses status to choose the error line or the vacancy row. Any status other
 * than -1 goes to the vacancy row, and an empty boxItemList there gives an empty row.
 */
@Composable
private fun LocationItemView(location: LocationInfoItem, composeFont: ComposeFont) {
    Column(
        modifier = Modifier
            .testTag("locationCard")
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
    ) {
        Text(
            text = location.name,
            modifier = Modifier.padding(top = 10.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 14.dp.toFixedSp(),
            fontFamily = composeFont.bold
        )
        // status が -1 のときは空き情報を取得できていない
        if (location.status == -1) {
            UnUseInfoErrorView(composeFont = composeFont)
        } else {
            UnUseInfoView(location = location, composeFont = composeFont)
        }
    }
}

/**
 * Lays out one column per box item, spread evenly across the width. Each column shows the size
 * name, status icon, empty count and total count, with colors taken from the item's extension
 * functions.
 */
@Composable
private fun UnUseInfoView(location: LocationInfoItem, composeFont: ComposeFont) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("boxList"),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        location.boxItemList.forEachIndexed { index, boxItem ->
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("boxListColumn"),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = boxItem.size.name,
                    modifier = Modifier.padding(top = 15.dp, bottom = 11.dp),
                    color = colorResource(boxItem.sizeTextColor()),
                    fontSize = 10.dp.toFixedSp(),
                    fontFamily = composeFont.regular
                )
                Icon(
                    painter = painterResource(boxItem.statusIcon.iconDrawable()),
                    contentDescription = "",
                    modifier = Modifier.size(22.dp, 22.dp),
                    tint = colorResource(boxItem.statusIcon.iconColor())
                )
                // The empty count and the "/ total" text are separate Text calls. For 3 free out
                // of 10, the column shows "3" in the empty-count color above "/ 10" in the size
                // color.
                Text(
                    text = boxItem.emptyCount.toString(),
                    color = colorResource(boxItem.emptyCountColor()),
                    fontSize = 13.dp.toFixedSp(),
                    fontFamily = composeFont.bold
                )
                Text(
                    text = "/ " + boxItem.totalCount,
                    color = colorResource(boxItem.sizeTextColor()),
                    fontSize = 10.dp.toFixedSp(),
                    fontFamily = composeFont.regular
                )
            }
            // A divider follows every column except the last, so n items give n - 1 dividers. With
            // three items, dividers come after indexes 0 and 1.
            if (index < location.boxItemList.size - 1) {
                Divider(
                    modifier = Modifier
                        .height(66.dp)
                        .width(1.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(R.color.divider)
                )
            }
        }
    }
}

/**
 * Takes the place of the vacancy row and shows an error icon with the unavailable message in the
 * error text color.
 */
@Composable
private fun UnUseInfoErrorView(composeFont: ComposeFont) {
    Row(
        modifier = Modifier
            .padding(top = 17.dp, bottom = 7.dp)
            .testTag("errorMessage"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = "",
            modifier = Modifier.size(18.dp, 18.dp)
        )
        Text(
            text = stringResource(R.string.coin_locker_unavailable),
            modifier = Modifier.padding(start = 6.dp),
            color = colorResource(R.color.text_error),
            fontSize = 14.dp.toFixedSp(),
            fontFamily = composeFont.regular
        )
    }
}

/**
 * Places the reserve and open buttons in a 70dp ConstraintLayout, and both are composed for every
 * buttonType that reaches here. With RESERVE the reserve button spans the row, and with LOCATION
 * the open button does. Any other type links the two buttons to each other so they share the
 * width.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun LocationDetailButtonsView(
    viewModel: CoinLockerAreaDetailViewModel,
    location: LocationInfoItem,
    color: Color,
    composeFont: ComposeFont
) {
    ConstraintLayout(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth()
    ) {
        // Remembered inside the layout so it survives recomposition. Only the raw touch handler
        // below sets it, because the reserve button has no clickable or interaction source.
        var isReservePressed by remember { mutableStateOf(false) }
        val tintColor by animateColorAsState(
            colorResource(
                if (isReservePressed) R.color.coin_locker_button_pressed else R.color.coin_locker_button
            )
        )
        val (reserveButton, openButton) = createRefs()
        LockerReserveButtonView(
            composeFont = composeFont,
            tintColor = tintColor,
            modifier = Modifier
                .testTag("lockerReserveButton")
                .background(colorResource(R.color.card_background), RoundedCornerShape(10.dp))
                .constrainAs(reserveButton) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    // With RESERVE, the open button's start links to this end, which is the parent
                    // end, so its constraints give it no width.
                    if (location.buttonType == ButtonType.RESERVE) {
                        end.linkTo(parent.end)
                    } else {
                        end.linkTo(openButton.start)
                    }
                    // fillToConstraints sets the width to the distance between the linked start
                    // and end, which is how the buttons divide the row.
                    width = Dimension.fillToConstraints
                }
                .height(60.dp)
                .pointerInteropFilter { event ->
                    when (event.action) {
                        // Down marks the button pressed, which animates its border, icon and text
                        // through tintColor; cancel clears that state.
                        MotionEvent.ACTION_DOWN -> isReservePressed = true
                        // Release clears the pressed state and triggers the reserve action. The
                        // tap therefore fires on the up event, not on down.
                        MotionEvent.ACTION_UP -> {
                            isReservePressed = false
                            viewModel.onReserveClick(location)
                        }
                        MotionEvent.ACTION_CANCEL -> isReservePressed = false
                    }
                    // Returning true consumes each event, which keeps the later up and cancel
                    // events of the gesture coming to this filter.
                    true
                },
            isFullWidth = location.buttonType == ButtonType.RESERVE
        )
        // The background here is the color driven by the card's interaction source, so it shows
        // the pressed color while the card is held.
        LocationOpenButtonView(
            composeFont = composeFont,
            modifier = Modifier
                .background(color, RoundedCornerShape(10.dp))
                .constrainAs(openButton) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    // Mirrors the reserve constraints. With LOCATION, the reserve button's end
                    // links to this start, the parent start, leaving it no width.
                    if (location.buttonType == ButtonType.LOCATION) {
                        start.linkTo(parent.start)
                    } else {
                        start.linkTo(reserveButton.end)
                    }
                    width = Dimension.fillToConstraints
                }
                .height(40.dp),
            isFullWidth = location.buttonType == ButtonType.LOCATION
        )
    }
}

/**
 * Draws a bordered row inside the caller's box. The row takes 93.75% of the box width when it
 * spans the whole row and 87.5% when sharing it. Its height is two thirds of the box, so the
 * caller's 60dp gives a 40dp row. On a 320dp box that is 300dp alone or 280dp shared.
 */
@Composable
private fun LockerReserveButtonView(
    composeFont: ComposeFont,
    tintColor: Color,
    modifier: Modifier,
    isFullWidth: Boolean
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier
                .testTag("reserveRow")
                .border(3.dp, tintColor, RoundedCornerShape(10.dp))
                .fillMaxWidth(if (isFullWidth) 0.9375f else 0.875f)
                .fillMaxHeight(0.6666667f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_locker_reserve),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 5.dp)
                    .size(24.dp, 24.dp),
                tint = tintColor
            )
            Text(
                text = stringResource(R.string.coin_locker_reserve),
                color = tintColor,
                fontSize = 14.dp.toFixedSp(),
                fontFamily = composeFont.bold
            )
        }
    }
}

/**
 * Icon and label use the fixed button-text color. The width fraction follows the same 93.75% /
 * 87.5% rule as the reserve button.
 */
@Composable
private fun LocationOpenButtonView(
    composeFont: ComposeFont,
    modifier: Modifier,
    isFullWidth: Boolean
) {
    // The card background comes after the caller's modifier, so it is drawn over the caller's
    // rounded color across the whole box. The colored shape that shows is the one drawn by the
    // inner row.
    Box(
        modifier = modifier
            .testTag("openLocationImageButton")
            .background(colorResource(R.color.card_background)),
        contentAlignment = Alignment.Center
    ) {
        // 内側の行にも呼び出し元の modifier (角丸背景・高さ) を重ねて適用する
        Row(
            modifier = modifier
                .fillMaxWidth(if (isFullWidth) 0.9375f else 0.875f)
                .fillMaxHeight(0.6666667f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_open_location),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 5.dp)
                    .size(24.dp, 24.dp),
                tint = colorResource(R.color.button_text)
            )
            Text(
                text = stringResource(R.string.coin_locker_open_location),
                color = colorResource(R.color.button_text),
                fontSize = 14.dp.toFixedSp(),
                fontFamily = composeFont.bold
            )
        }
    }
}
