/*
 * Draws the Suica balance header that sits above a scrolling list. It shifts up by the list's
 * first visible item scroll offset. It fades the image, amount row, confirmed date and retry
 * button using an alpha derived from viewModel.computeAlpha. A null balance shows as 0 and a null
 * date as empty text. The retry button passes taps to confirmBalance only while the header is
 * still mostly visible.
 */
package jp.co.evvario.jreastapp.viewmore.suica

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp

import resources.ChargeLabelIds
import resources.ColorRes
import resources.StringIds

/**
 * create BalanceOfSuicaView
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun BalanceOfSuicaView(
    viewModel: BalanceOfSuicaViewModel,
    listState: LazyListState,
    balance: Int?,
    composeFont: ComposeFont,
    confirmedDateTime: String?,
    confirmBalance: () -> Unit
) {
    val density = LocalDensity.current
    // Scroll offsets from listState are in pixels, so this 95dp threshold is converted to pixels
    // before it is passed to computeAlpha as startAlphaOffset.
    val offsetStartAlpha = density.run { 95.dp.toPx() }
    // 287dp in pixels, passed to computeAlpha as viewHeight alongside the pixel scroll offset.
    val heightBalanceOfSuicaView = density.run { 287.dp.toPx() }
    // Reading listState inside derivedStateOf makes alpha update as the list scrolls. It is 1
    // minus computeAlpha, so a result of 0 draws fully opaque and a result of 1 fully transparent.
    val alpha by derivedStateOf {
        1f - viewModel.computeAlpha(
            firstItemIndex = listState.firstVisibleItemIndex,
            startAlphaOffset = offsetStartAlpha,
            viewHeight = heightBalanceOfSuicaView,
            firstItemOffset = listState.firstVisibleItemScrollOffset
        )
    }
    val firstVisibleItemScrollOffset by derivedStateOf { listState.firstVisibleItemScrollOffset }
    // Negated so the column moves up by as much as the first visible item has scrolled; at density
    // 2, a 100px offset gives -50dp.
    val offsetYDp = -density.run { firstVisibleItemScrollOffset.toDp() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("balanceOfSuicaView")
            .offset(
                y = offsetYDp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        Image(
            painter = painterResource(id = ColorRes.balanceImage),
            contentDescription = "",
            modifier = Modifier
                .alpha(alpha)
        )
        Spacer(modifier = Modifier.height(18.dp))
        // Alpha on the Row fades the amount and its unit text together.
        Row(
            modifier = Modifier
                .alpha(alpha)
                .fillMaxWidth()
                .testTag("balanceOfSuicaItem"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // balance ?: 0 means a missing balance is formatted as 0 rather than left blank.
            Text(
                modifier = Modifier.testTag("balanceOfSuicaBalance"),
                text = stringResource(
                    id = StringIds.balanceAmount,
                    balance ?: 0
                ),
                fontFamily = composeFont.boldFontFamily,
                fontSize = 50.dp.dpToSp(),
                color = colorResource(id = ChargeLabelIds.balanceText)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The smaller unit text is pushed 10dp down from the row's vertical centre.
            Text(
                modifier = Modifier.offset(
                    y = 10.dp
                ),
                text = stringResource(id = StringIds.balanceUnit),
                fontFamily = composeFont.boldFontFamily,
                fontSize = 24.dp.dpToSp(),
                color = colorResource(id = ChargeLabelIds.balanceText)
            )
        }
        Text(
            modifier = Modifier
                .alpha(alpha),
            text = confirmedDateTime ?: "",
            fontFamily = composeFont.mediumFontFamily,
            fontSize = 14.dp.dpToSp(),
            color = colorResource(id = ChargeLabelIds.confirmedDateText)
        )
        Spacer(modifier = Modifier.height(35.dp))
        HighlightButtonView(
            composeFont = composeFont,
            modifier = Modifier
                .alpha(alpha)
                .height(40.dp),
            onTap = {
                // Ignore taps while the view is mostly faded out
                if (alpha > 0.35f) {
                    // With alpha above 0.35 the tap goes through; at 0.3, for example, it is
                    // dropped.
                    confirmBalance()
                }
            },
            text = stringResource(id = StringIds.retryConfirm),
            testTag = "retryConfirmButton",
        )
        Spacer(modifier = Modifier.height(40.dp))
    }
}
