/*
 * Draws the stack of train icons that marks one spot on the native train location map, and turns a
 * touch anywhere on the stack into one click callback. TrainLocationIconView walks
 * property.trains, shifts each icon a little further by its index, and pairs each ZairaisenItem or
 * ShinkansenItem with the matching animation state. For each icon it draws a banded background,
 * the detail content on the top item only, and a delay badge when delay text exists. A single
 * remembered pressed flag shrinks the whole stack and recolours only the front icon, while
 * alphaSteps darkens the icons further back in the bunch.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import android.os.Build
import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenItem
import jp.co.evvario.jreastapp.model.operationstatus.ZairaisenItem
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.imageRequestFactory
import resources.ColorResources
import resources.ImageResources
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.IconShape as ShinkansenIconShape
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.TrainIconShape as ZairaisenIconShape

/**
 * Overlay alpha for each position in a bunch: position 0 gets no darkening, 1 gets 0.33 and 2 gets
 * 0.66 of iconOverlay. Every lookup indexes this list directly, so a bunch index must stay within
 * 0..2.
 */
private val alphaSteps = listOf(0f, 0.33f, 0.66f)

/**
 * pointerInteropFilter needs the ExperimentalComposeUiApi opt-in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TrainLocationIconView(
    property: NativeTrainLocationUiState,
    modifier: Modifier = Modifier,
    clickTrainIcon: () -> Unit,
    animationState: TrainTileLayout
) {
    // Fills the space it is given and pins the icon stack to the end side. Each icon's alignment
    // inside the stack comes from property.alignment instead.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // One pressed flag for the whole stack, so every icon in it scales together. Only the
        // background at bunch index 0 changes colour, though.
        var isIconPressed by remember { mutableStateOf(false) }

        // The touch lambda returns true for every event, so this Box consumes the whole gesture
        // and nothing under the stack receives it.
        Box(
            modifier = Modifier
                .pointerInteropFilter(
                    onTouchEvent = { motionEvent ->
                        when (motionEvent.action) {
                            // Pressing down only marks the stack as pressed; the click itself
                            // waits for release.
                            MotionEvent.ACTION_DOWN -> {
                                // 押下時
                                isIconPressed = true
                            }

                            // The callback runs before the flag is cleared, so the stack is still
                            // drawn shrunk while the click is handled.
                            MotionEvent.ACTION_UP -> {
                                // 離した時
                                clickTrainIcon.invoke()
                                isIconPressed = false
                            }

                            // A moving finger keeps the pressed look. Any later ACTION_UP still
                            // fires the click.
                            MotionEvent.ACTION_MOVE -> {
                                // 移動中
                                isIconPressed = true
                            }

                            // ACTION_POINTER_UP comes from a second finger lifting. It clears the
                            // pressed look without firing the click.
                            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                                // キャンセル時
                                isIconPressed = false
                            }
                        }
                        true
                    }
                )
                .scale(
                    if (isIconPressed) {
                        // Pressed icons are drawn at 95% of their size around their centre, which
                        // is the only visual feedback for the press apart from the front icon's
                        // colour.
                        0.95f
                    } else {
                        1f
                    }
                )
                .testTag(
                    tag = "${property.prefix}_TrainLocationIcons",
                ),
            contentAlignment = property.alignment
        ) {
            // Each train is drawn as its own layer inside the same Box, so later items overlap
            // earlier ones unless iconZIndex orders them differently.
            property.trains.forEachIndexed { index, trainItem ->
                val paddingTop = (index * 3).dp
                // The offset grows with position in the list. For example, index 2 gives 6dp of
                // top or bottom padding and 10dp of start or end padding.
                val paddingStart = (index * 5).dp
                // A reversed stack takes its offsets on the top and end sides instead of start and
                // bottom, so later icons step the other way.
                val paddingModifier = if (property.isStackReversed) {
                    Modifier.padding(top = paddingTop, end = paddingStart)
                } else {
                    Modifier.padding(start = paddingStart, bottom = paddingTop)
                }
                when (trainItem) {
                    is ZairaisenItem -> {
                        // A ZairaisenItem is drawn only when the animation state is also the
                        // Zairaisen kind. Any mismatch, or any other item type, draws nothing for
                        // that index.
                        if (animationState is ZairaisenAnimationState) {
                            Box(
                                modifier = paddingModifier
                                    .width(animationState.trainIconWidth.dp)
                                    .zIndex(property.iconZIndex(index))
                                    .rotate(property.rotate),
                                contentAlignment = Alignment.TopCenter,
                            ) {
                                // bunchIndex, not the list index, picks the test tag and the
                                // overlay darkness. Its value must stay within 0..2.
                                ZairaisenIconBackgroundView(
                                    property.bunchIndex(index),
                                    isIconPressed,
                                    property.prefix,
                                    animationState.trainLocationIconState,
                                    trainItem.localLabelColor
                                )
                                // Only the item at topItemIndex gets the train image, congestion
                                // icon and labels. Other items show just their background and
                                // delay badge.
                                if (index == property.topItemIndex) {
                                    ZairaisenTopItemView(
                                        property.rotate,
                                        property.prefix,
                                        trainLocationIconState = animationState.trainLocationIconState,
                                        trainItem = trainItem,
                                    )
                                }
                                // The delay badge is drawn after the other children of this Box,
                                // so it sits over the icon when their areas overlap.
                                trainItem.delayMinuteText?.let {
                                    DelayMinuteView(
                                        delayMinuteText = it,
                                        rotate = property.rotate,
                                        index = property.bunchIndex(index),
                                        topPadding = animationState.delayMinutesTopPadding.dp
                                    )
                                }
                            }
                        }
                    }

                    is ShinkansenItem -> {
                        // This branch mirrors the Zairaisen one, but uses the Shinkansen state and
                        // a list of label colours instead of a single one.
                        if (animationState is ShinkansenAnimationState) {
                            Box(
                                modifier = paddingModifier
                                    .width(animationState.trainIconWidth.dp)
                                    .zIndex(property.iconZIndex(index))
                                    .rotate(property.rotate),
                                contentAlignment = Alignment.TopCenter,
                            ) {
                                // localLabelColors may be empty; the background then falls back to
                                // the default label colour for both bands.
                                ShinkansenIconBackgroundView(
                                    property.bunchIndex(index),
                                    isIconPressed,
                                    property.prefix,
                                    animationState.trainLocationIconState,
                                    trainItem.localLabelColors
                                )
                                if (index == property.topItemIndex) {
                                    ShinkansenTopItemView(
                                        property.rotate,
                                        property.prefix,
                                        trainLocationIconState = animationState.trainLocationIconState,
                                        trainItem = trainItem,
                                    )
                                }
                                trainItem.delayMinuteText?.let {
                                    DelayMinuteView(
                                        delayMinuteText = it,
                                        rotate = property.rotate,
                                        index = property.bunchIndex(index),
                                        topPadding = animationState.delayMinutesTopPadding.dp
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}

/**
 * Builds one Zairaisen icon body as an upper band plus a bottom label band, clipped to the icon
 * shape with a shadow. Its zIndex parameter is the bunch position and must be 0..2, because it
 * indexes both testTagSuffix and alphaSteps.
 */
@Composable
private fun ZairaisenIconBackgroundView(
    zIndex: Int,
    isIconPressed: Boolean,
    nativeTrainLocationPrefix: String,
    trainLocationIconState: ZairaisenAnimationState.TrainLocationIconState,
    localLabelColor: Long?,
) {
    // Index 0 tags the front icon and 1 and 2 tag the icons behind it, matching the positions that
    // alphaSteps darkens.
    val testTagSuffix = listOf(
        "TrainLocationIcon",
        "BunchTrainLocationIcon-1",
        "BunchTrainLocationIcon-2"
    )
    // Only the front icon of a pressed stack switches to the pressed background. The bottom colour
    // is labelBackground in both cases.
    val (iconBackgroundColor, bottomColor) = if (isIconPressed && zIndex == 0) {
        ColorResources.iconPressedBackground to ColorResources.labelBackground
    } else {
        ColorResources.iconBackground to ColorResources.labelBackground
    }

    // 路線色がある場合はそちらを優先し、無い場合は既存のデフォルト色
    val actualBottomColor = localLabelColor?.let { Color(it) } ?: colorResource(bottomColor)
    // The tag carries the raw route colour Long, so a test can check which label colour was
    // applied, or see "default" when none was given.
    val testBottomColorTag = localLabelColor ?: "default"

    // 背景色
    Column(
        modifier = Modifier
            .size(
                width = trainLocationIconState.size.width.dp,
                height = trainLocationIconState.size.height.dp
            )
            .trainLocationIconShadow(
                shape = ZairaisenIconShape(trainLocationIconState.shape),
                animationState = trainLocationIconState
            )
            .testTag(
                tag = "${nativeTrainLocationPrefix}_${testTagSuffix[zIndex]}",
            ),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // The upper band composites the bunch overlay over the background. At bunch index 1, for
        // example, iconOverlay at alpha 0.33 is laid over iconBackground, so icons further back
        // look darker.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(trainLocationIconState.upperHeight.dp)
                .background(
                    colorResource(ColorResources.iconOverlay)
                        .copy(
                            alpha = alphaSteps[zIndex]
                        )
                        .compositeOver(colorResource(iconBackgroundColor)),
                ),
        )
        // The bottom band is not darkened by the overlay. It shows the route colour, converted
        // with Color(Long), as given.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(trainLocationIconState.bottomHeight.dp)
                .background(
                    color = actualBottomColor,
                )
                .testTag("TrainIconBottomView-$testBottomColorTag"),
        )
    }
}

/**
 * Builds a Shinkansen icon body as three bands: the darkened upper band, then a middle and a
 * bottom band for the first and last route colours. The zIndex parameter indexes the three-entry
 * lists, so it must be 0..2.
 */
@Composable
private fun ShinkansenIconBackgroundView(
    zIndex: Int,
    isIconPressed: Boolean,
    nativeTrainLocationPrefix: String,
    trainLocationIconState: ShinkansenAnimationState.TrainLocationIconState,
    localLabelColors: List<Long>
) {
    val testTagSuffix = listOf(
        "TrainLocationIcon",
        "BunchTrainLocationIcon-1",
        "BunchTrainLocationIcon-2"
    )
    val (iconBackgroundColor, bottomColor) = if (isIconPressed && zIndex == 0) {
        ColorResources.iconPressedBackground to ColorResources.labelBackground
    } else {
        ColorResources.iconBackground to ColorResources.labelBackground
    }
    // Resolved once so that both fallback colours below share it.
    val defaultColor = colorResource(bottomColor)
    // 先頭と末尾の路線色、無い場合はデフォルト色
    val firstColor = localLabelColors.firstOrNull()?.let { Color(it) } ?: defaultColor
    // With a single route colour, firstOrNull and lastOrNull return the same entry and both bands
    // match. For example, [A, B, C] gives A in the middle band and C in the bottom band; B is not
    // shown.
    val secondColor = localLabelColors.lastOrNull()?.let { Color(it) } ?: defaultColor

    Column(
        modifier = Modifier
            .size(
                width = trainLocationIconState.size.width.dp,
                height = trainLocationIconState.size.height.dp
            )
            .trainLocationIconShadow(
                shape = ShinkansenIconShape(trainLocationIconState.shape),
                animationState = trainLocationIconState
            )
            .testTag(
                tag = "${nativeTrainLocationPrefix}_${testTagSuffix[zIndex]}",
            ),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(trainLocationIconState.upperHeight.dp)
                .background(
                    colorResource(ColorResources.iconOverlay)
                        .copy(
                            alpha = alphaSteps[zIndex]
                        )
                        .compositeOver(colorResource(iconBackgroundColor)),
                ),
        )
        // The middle band takes its height from middleHeight, which the Zairaisen state has no
        // counterpart for.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(trainLocationIconState.middleHeight.dp)
                .background(
                    color = firstColor,
                ),
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(trainLocationIconState.bottomHeight.dp)
                .background(
                    color = secondColor,
                ),
        )
    }
}

/**
 * Lays out the top Zairaisen item's train image, optional congestion icon and fading
 * type-and-destination label, using the icon's full size so it lines up with the background drawn
 * under it.
 */
@Composable
private fun ZairaisenTopItemView(
    rotate: Float,
    nativeTrainLocationPrefix: String,
    trainLocationIconState: ZairaisenAnimationState.TrainLocationIconState,
    trainItem: ZairaisenItem
) {
    Column(
        modifier = Modifier
            .size(
                width = trainLocationIconState.size.width.dp,
                height = trainLocationIconState.size.height.dp
            ),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 5dp spacer and the upperHeight - 5 column below add up to upperHeight exactly. That
        // keeps the label row aligned with the background's bottom band.
        Spacer(
            modifier = Modifier.height(5.dp)
        )
        // Centring vertically here keeps the train image in the middle of the band, and it moves
        // as the congestion icon grows or shrinks under it.
        Column(
            modifier = Modifier.height((trainLocationIconState.upperHeight - 5).dp),
            verticalArrangement = Arrangement.spacedBy(
                space = 0.dp,
                alignment = Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The parent Box is already rotated by the same angle, so the two rotations add up.
            // For example, 180° on both leaves the image upright while the icon body is turned
            // over. Load errors are ignored and leave the slot empty.
            AsyncImage(
                model = imageRequestFactory()
                    .data(trainItem.trainIconUrl)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotate)
                    .testTag(
                        tag = "${nativeTrainLocationPrefix}_TrainLocationIcon_TrainIcon",
                    ),
                onError = {},
            )
            // congestionIconResId is a drawable resource id, passed on as CongestionIconView's
            // index. When it is null, no congestion space is reserved.
            trainItem.congestionIconResId?.let { resId ->
                CongestionIconView(
                    trainLocationIconState = trainLocationIconState,
                    index = resId,
                    rotate = rotate,
                    nativeTrainLocationPrefix = nativeTrainLocationPrefix
                )
            }
        }
        // The label row fades in and out over 300ms as bottomLabelVisibility changes. Its row
        // height still comes from bottomHeight.
        AnimatedVisibility(
            visible = trainLocationIconState.bottomLabelVisibility,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 300
                ),
                initialAlpha = 0f
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 300
                ),
                targetAlpha = 0f
            ),
        ) {
            // The row gets the same counter-rotation as the image, so the text reads upright when
            // the stack is turned 180°.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(trainLocationIconState.bottomHeight.dp)
                    .rotate(rotate),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = trainItem.trainTypeName.text,
                    fontFamily = ComposeFont.fontFamilyMedium,
                    style = ComposeFont.textStyle(),
                    fontSize = 9.dp.dpToSp(),
                    color =
                    colorResource(ColorResources.iconBackground)
                        .copy(
                            alpha = trainItem.trainTypeName.alpha
                        ),
                )
                Text(
                    text = "・",
                    fontFamily = ComposeFont.fontFamilyMedium,
                    style = ComposeFont.textStyle(),
                    fontSize = 9.dp.dpToSp(),
                    color = colorResource(ColorResources.iconBackground),
                )
                Text(
                    text = trainItem.destination.text,
                    fontFamily = ComposeFont.fontFamilyMedium,
                    style = ComposeFont.textStyle(),
                    fontSize = 9.dp.dpToSp(),
                    color =
                    colorResource(ColorResources.iconBackground)
                        .copy(
                            alpha = trainItem.destination.alpha
                        ),
                )
            }
        }
    }
}

/**
 * Lays out the top Shinkansen item with up to several overlapping train images and one two-line
 * label per bottom label entry. Both areas use fixed 68dp widths inside the state-driven icon
 * size.
 */
@Composable
private fun ShinkansenTopItemView(
    rotate: Float,
    nativeTrainLocationPrefix: String,
    trainLocationIconState: ShinkansenAnimationState.TrainLocationIconState,
    trainItem: ShinkansenItem
) {
    Column(
        modifier = Modifier
            .size(
                width = trainLocationIconState.size.width.dp,
                height = trainLocationIconState.size.height.dp
            ),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed 53dp area made of 5.5dp + 43dp + 4.5dp. It does not follow trainLocationIconState
        // heights.
        Column(
            modifier = Modifier
                .size(
                    width = 68.dp,
                    height = 53.dp
                ),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.fillMaxWidth().height(5.5.dp)
            )
            // Only the image column is counter-rotated, so the spacers around it keep their
            // positions.
            Column(
                modifier = Modifier
                    .size(
                        width = 68.dp,
                        height = 43.dp
                    )
                    .rotate(rotate),
                verticalArrangement = if (trainItem.trainIconUrls.size == 1) {
                    Arrangement.Center
                } else {
                    // With more than one URL, the negative spacing overlaps consecutive 24dp
                    // images by 5dp. For example, two images take 43dp of height in total.
                    Arrangement.spacedBy(space = (-5).dp)
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // zIndex by position draws later URLs above earlier ones where they overlap. The
                // URL is part of the test tag, so the same URL twice gives two nodes with the same
                // tag.
                trainItem.trainIconUrls.forEachIndexed { index, trainIconUrl ->
                    AsyncImage(
                        model = imageRequestFactory()
                            .data(trainIconUrl)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .zIndex(index.toFloat())
                            .testTag(
                                tag = "${nativeTrainLocationPrefix}_TrainLocationIcon_TrainIcon_$trainIconUrl",
                            ),
                        onError = {},
                    )
                }
            }
            Spacer(
                modifier = Modifier.fillMaxWidth().height(4.5.dp)
            )
        }
        // Like the Zairaisen label, this fades over 300ms. Here the whole 68×48dp box is rotated,
        // not just a row.
        AnimatedVisibility(
            visible = trainLocationIconState.bottomLabelVisibility,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 300
                ),
                initialAlpha = 0f
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 300
                ),
                targetAlpha = 0f
            ),
        ) {
            // The box is 48dp tall and each label column is 23dp tall, so two labels take 46dp and
            // fit. A third would not.
            Box(
                modifier = Modifier
                    .rotate(rotate)
                    .size(
                        width = 68.dp,
                        height = 48.dp
                    ),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        space = 0.dp,
                        alignment = Alignment.CenterVertically
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each entry shows its name above its destination, 1dp apart. The alpha of
                    // each text comes from the model.
                    trainItem.bottomLocalLabels.forEachIndexed { _, item ->
                        Column(
                            modifier = Modifier
                                .height(23.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(
                                space = 1.dp,
                                alignment = Alignment.CenterVertically
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = item.name.text,
                                color =
                                colorResource(ColorResources.iconBackground)
                                    .copy(
                                        alpha = item.name.alpha
                                    ),
                                fontFamily = ComposeFont.fontFamilyMedium,
                                style = ComposeFont.textStyle(),
                                fontSize = 9.dp.dpToSp(),
                            )
                            Text(
                                text = item.destination.text,
                                color =
                                colorResource(ColorResources.iconBackground)
                                    .copy(
                                        alpha = item.destination.alpha
                                    ),
                                fontFamily = ComposeFont.fontFamilyMedium,
                                style = ComposeFont.textStyle(),
                                fontSize = 9.dp.dpToSp(),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Declared on ColumnScope so AnimatedVisibility uses the Column variant. In that variant the
 * vertical expand and shrink change the parent column's content height as the icon appears.
 */
@Composable
private fun ColumnScope.CongestionIconView(
    trainLocationIconState: ZairaisenAnimationState.TrainLocationIconState,
    index: Int,
    rotate: Float,
    nativeTrainLocationPrefix: String,
) {
    // Fade and vertical size change run together for 300ms in each direction, so the train image
    // above slides smoothly as space opens or closes.
    AnimatedVisibility(
        visible = trainLocationIconState.congestionIconVisibility,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 300
            ),
            initialAlpha = 0f
        )
            .plus(
                expandVertically(
                    animationSpec = tween(
                        durationMillis = 300
                    )
                )
            ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 300
            ),
            targetAlpha = 0f
        )
            .plus(
                shrinkVertically(
                    animationSpec = tween(
                        durationMillis = 300
                    )
                )
            ),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = 0.dp
            ),
        ) {
            Spacer(
                modifier = Modifier
                    .height(3.dp),
            )

            // index is a drawable resource id here, not a position. It is rotated the same way as
            // the train image.
            Image(
                painter = painterResource(index),
                contentDescription = null,
                modifier = Modifier
                    .rotate(rotate)
                    .testTag(
                        tag = "${nativeTrainLocationPrefix}_TrainLocationIcon_CongestionIcon",
                    ),
            )
        }
    }
}

/**
 * Draws the delay badge as stacked layers: a tinted outline backing with a shadow, the delay icon,
 * the rotated text, and finally a tinted overlay. The overlay darkens everything under it by
 * alphaSteps[index], so index must be 0..2.
 */
@Composable
private fun DelayMinuteView(
    delayMinuteText: String,
    rotate: Float,
    index: Int,
    topPadding: Dp
) {
    val delayMinuteIconColor = ColorResources.iconBackground
    // topPadding comes from the animation state and moves the badge down from the top of the
    // icon's Box.
    Box(
        modifier = Modifier
            .padding(0.dp, topPadding, 0.dp, 0.dp)
            .testTag("DelayMinuteView"),
        contentAlignment = Alignment.Center
    ) {
        // フチ用の背景
        Image(
            painter = painterResource(id = ImageResources.delayMinuteBackground),
            contentDescription = "",
            colorFilter = ColorFilter.tint(
                color = colorResource(delayMinuteIconColor)
            ),
            modifier = Modifier
                .shadow(
                    elevation = 8.dp,
                    shape = DelayMinuteIconShape(),
                    clip = false,
                    spotColor = colorResource(ColorResources.delayMinuteShadow)
                ),
            contentScale = ContentScale.FillWidth
        )
        // The icon is drawn above the tinted backing but below the text, and gets its own tint
        // colour.
        Icon(
            painter = painterResource(id = ImageResources.delayMinuteIcon),
            contentDescription = "",
            tint = colorResource(ColorResources.delayMinuteIconTint),
        )
        // 遅延テキスト
        Text(
            text = delayMinuteText,
            fontFamily = ComposeFont.fontFamilyMedium,
            fontSize = 9.dp.dpToSp(),
            color = colorResource(delayMinuteIconColor),
            modifier = Modifier
                .padding(0.dp, 2.dp, 0.dp, 0.dp)
                .rotate(rotate)
        )
        // 重なり順に応じた暗さのオーバーレイ
        Image(
            painter = painterResource(ImageResources.delayMinuteBackground),
            contentDescription = "",
            colorFilter = ColorFilter.tint(
                colorResource(ColorResources.iconOverlay)
                    .copy(
                        alpha = alphaSteps[index]
                    )
            ),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Gives an icon shape a soft shadow on API 28 and above, or a 1dp border in the shadow colour on
 * older versions. Either way the content is clipped to the shape.
 */
private fun Modifier.trainLocationIconShadow(
    shape: Shape,
    animationState: DotDimensions,
): Modifier = this.composed {
    // composed is used so the Context can be read from the composition; the draw lambda below
    // captures it.
    val context = LocalContext.current
    // Shadow layers for shapes on a hardware-accelerated canvas are only drawn from API 28, so
    // older versions use the border path.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this
            .drawBehind {
                // The colour is resolved in every draw pass, from the Context captured during
                // composition.
                val shadowColor = context.getColor(ColorResources.iconShadow)
                drawIntoCanvas { canvas ->
                    val paint = Paint()
                    paint.asFrameworkPaint().apply {
                        color = shadowColor
                        // A 4dp blur radius with a 2dp downward offset. The Paint's own colour is
                        // also the shadow colour, so the outline body is filled with it.
                        setShadowLayer(4.dp.toPx(), 0f, 2.dp.toPx(), shadowColor)
                    }
                    // drawBehind sits outside the clip in this chain, so the shadow can spread
                    // beyond the shape while the content is clipped inside it.
                    canvas.drawOutline(shape.createOutline(size, layoutDirection, this), paint)
                }
            }
            .clip(shape = shape)
    } else {
        // The border follows the same shape as the clip, so it outlines the visible icon edge.
        this
            .clip(shape = shape)
            .border(
                width = 1.dp,
                color = colorResource(ColorResources.iconShadow),
                shape = shape
            )
    }
}
