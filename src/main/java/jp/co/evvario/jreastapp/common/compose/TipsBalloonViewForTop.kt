/*
 * Draws a centred text balloon with a tail image and moves it up and down without end. An
 * Animatable offset in pixels runs between 0 and 4dp, starting after a short delay in a
 * LaunchedEffect. Each frame that offset is turned back into dp and used as the top margin of an
 * empty base Box inside a ConstraintLayout. The text body and the tail are both placed relative to
 * that base, so they move together with it.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.delay
import app.common.ColorIds
import app.common.DrawableResources

/**
 * TipsBalloonViewForTop
 * @param messageId メッセージID
 */
@Composable
fun TipsBalloonViewForTop(
    messageId: Int,
) {
    val composeFont = ComposeFont()
    composeFont.InitFont()

    // 吹き出しを上下に繰り返し動かすためのオフセット
    val offsetY = remember { Animatable(0f) }
    val density = LocalDensity.current
    // The animation works in pixels, so 4dp is converted here and converted back to dp at the
    // margin below. For example, at density 2.0 the target is 8px, which becomes 4dp again.
    var moveHeight = with(density) { 4.dp.toPx() }

    // The constant key means the animation starts once when the balloon enters composition and is
    // not restarted when it recomposes.
    LaunchedEffect(true) {
        delay(200)
        offsetY.animateTo(
            targetValue = moveHeight,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // Each leg takes 400 ms. With RepeatMode.Reverse the next leg runs back to 0,
                    // so one full down-and-up cycle lasts 800 ms.
                    durationMillis = 400
                    moveHeight at 400 with FastOutSlowInEasing
                },
                repeatMode = RepeatMode.Reverse,
            ),
        )
    }

    ConstraintLayout {

        val (base, tail, body) = createRefs()

        Box(
            modifier = Modifier.constrainAs(ref = base) {
                // Reading offsetY.value here makes the layout follow every frame of the animation.
                top.linkTo(parent.top, margin = with(density) { offsetY.value.toDp() })
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        )

        Text(
            text = stringResource(id = messageId),
            fontSize = dpToSp(14.dp),
            fontFamily = composeFont.boldFontFamily,
            color = colorResource(id = ColorIds.balloonText),
            textAlign = TextAlign.Center,
            lineHeight = dpToSp(21.dp),
            modifier = Modifier
                .border(
                    width = 3.dp,
                    color = colorResource(id = ColorIds.balloonBorder),
                    shape = RoundedCornerShape(8.dp),
                )
                .background(colorResource(id = ColorIds.balloonBackground), RoundedCornerShape(10.dp))
                .padding(start = 17.dp, top = 10.dp, end = 17.dp, bottom = 10.dp)
                .constrainAs(ref = body) {
                    // The text sits 7dp below the top of the moving base and is centred across the
                    // base's width.
                    top.linkTo(base.top, margin = 7.dp)
                    bottom.linkTo(base.bottom)
                    start.linkTo(base.start)
                    end.linkTo(base.end)
                },
        )

        Image(
            painter = painterResource(id = DrawableResources.balloonTail),
            contentDescription = null,
            modifier = Modifier.constrainAs(ref = tail) {
                bottom.linkTo(base.bottom, margin = 12.dp)
                // The tail hangs from the base bottom and is set 14dp in from the text's end edge,
                // so it follows the text's width.
                end.linkTo(body.end, margin = 14.dp)
            },
        )
    }
}
