/*
 * Draws the branch-line junctions of a train-location tile. Each branch is a short colored curve
 * plus the names of the lines reached through it, and some names are tappable pill-shaped buttons.
 * BranchLinesView splits the items into a flexible left column and a fixed-width right column by
 * direction. BranchLinesSideView stacks the upper-side groups from the top and the bottom-side
 * groups from the bottom, taking its spacing from the shared TileState. Every curve is one
 * bottom-to-right path that BranchLineView flips or rotates per direction, and a button reports
 * its url through tappedTransitionLineButton when the touch is released.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.extension.parseColorCode
import jp.co.evvario.jreastapp.model.operationstatus.BranchLineItem
import jp.co.evvario.jreastapp.model.operationstatus.BranchLineItem.BranchDirection.BOTTOM_TO_LEFT
import jp.co.evvario.jreastapp.model.operationstatus.BranchLineItem.BranchDirection.BOTTOM_TO_RIGHT
import jp.co.evvario.jreastapp.model.operationstatus.BranchLineItem.BranchDirection.UPPER_TO_LEFT
import jp.co.evvario.jreastapp.model.operationstatus.BranchLineItem.BranchDirection.UPPER_TO_RIGHT
import jp.co.evvario.jreastapp.model.operationstatus.Thickness
import jp.co.evvario.jreastapp.model.operationstatus.TransitionLineItem
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.TrainTileLayout.TileState
import resource.ColorResources
import resource.ImageResources

@Composable
fun BranchLinesView(
    branchLines: List<BranchLineItem>,
    tappedTransitionLineButton: (url: String) -> Unit,
    animationState: TileState
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("BranchLinesView"),
        contentAlignment = Alignment.TopStart
    ) {
        val modifier = Modifier.defaultMinSize(minWidth = animationState.height.dp)
        // The right side column has a fixed width; the left side column takes the rest of the screen.
        val rightSideWidth = (165 + 4.5).dp
        // For a 360dp-wide screen this gives 360 − 169.5 = 190.5dp, so the two columns together
        // span the screen width and, aligned to opposite edges, do not overlap.
        val leftSideWidth = (LocalConfiguration.current.screenWidthDp - 165 - 4.5).dp
        // Whether the column is shown depends on isLeftSide, but its contents are chosen by
        // direction, so an item is drawn only in the column that matches its direction.
        if (branchLines.any { it.isLeftSide }) {
            BranchLinesSideView(
                modifier = modifier.width(leftSideWidth).align(Alignment.TopStart),
                horizontalAlignment = Alignment.Start,
                textAlign = TextAlign.Start,
                upperSideBranchLines = branchLines.filter { it.direction == UPPER_TO_LEFT },
                bottomSideBranchLines = branchLines.filter { it.direction == BOTTOM_TO_LEFT },
                tappedTransitionLineButton = tappedTransitionLineButton,
                animationState = animationState
            )
        }
        if (branchLines.any { it.isRightSide }) {
            BranchLinesSideView(
                modifier = modifier.width(rightSideWidth).align(Alignment.TopEnd),
                horizontalAlignment = Alignment.End,
                textAlign = TextAlign.End,
                upperSideBranchLines = branchLines.filter { it.direction == UPPER_TO_RIGHT },
                bottomSideBranchLines = branchLines.filter { it.direction == BOTTOM_TO_RIGHT },
                tappedTransitionLineButton = tappedTransitionLineButton,
                animationState = animationState
            )
        }
    }
}

/**
 * Upper-side groups run top-down as curve, a 10dp gap, then their transition lines; bottom-side
 * groups use the mirrored order so their curve comes last, next to the column's end.
 */
@Composable
private fun BranchLinesSideView(
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal,
    textAlign: TextAlign,
    upperSideBranchLines: List<BranchLineItem>,
    bottomSideBranchLines: List<BranchLineItem>,
    tappedTransitionLineButton: (url: String) -> Unit,
    animationState: TileState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        for (branchLine in upperSideBranchLines) {
            BranchLineView(branchLine)
            Spacer(modifier = Modifier.size(10.dp))
            for ((index, transitionLine) in branchLine.transitionLines.withIndex()) {
                // The gap goes before every entry except the first, so a group of n lines gets n−1
                // gaps; three lines get two.
                if (index > 0) Spacer(modifier = Modifier.size(animationState.transitionButtonSpace.dp))
                if (transitionLine.isButton) {
                    TransitionLineButtonView(
                        transitionLine, textAlign, branchLine.isLeftSide, tappedTransitionLineButton
                    )
                } else {
                    TransitionLineTextView(transitionLine, textAlign, branchLine.isLeftSide)
                }
            }
        }
        // weight(1F) makes this spacer take whatever height the column has left over, pushing the
        // bottom-side groups toward the column's end.
        Spacer(
            modifier = Modifier
                .defaultMinSize(minWidth = animationState.transitionLineSpace.dp)
                .weight(weight = 1F)
        )
        for (branchLine in bottomSideBranchLines) {
            for ((index, transitionLine) in branchLine.transitionLines.withIndex()) {
                if (transitionLine.isButton) {
                    TransitionLineButtonView(
                        transitionLine, textAlign, branchLine.isLeftSide, tappedTransitionLineButton
                    )
                } else {
                    TransitionLineTextView(transitionLine, textAlign, branchLine.isLeftSide)
                }
                // Here the gap follows each entry except the last, which gives the same n−1 gaps
                // as the upper loop and leaves only the 10dp spacer before the curve.
                if (index < (branchLine.transitionLines.lastIndex)) {
                    Spacer(modifier = Modifier.size(animationState.transitionButtonSpace.dp))
                }
            }
            Spacer(modifier = Modifier.size(10.dp))
            BranchLineView(branchLine)
        }
    }
}

@Composable
private fun BranchLineView(branchLine: BranchLineItem) {
    // Every direction is drawn as the bottom-to-right curve, mirrored or rotated as needed.
    BottomToRightBranchLineView(
        modifier = when (branchLine.direction) {
            // size(25.dp) comes before fillMaxWidth in the chain and fixes the constraints, so the
            // canvas stays a 25dp square.
            BOTTOM_TO_RIGHT -> Modifier
            // rotationX = 180 flips the drawing top-to-bottom, so the curve meets the top edge of
            // its box instead of the bottom.
            UPPER_TO_RIGHT -> Modifier.graphicsLayer(rotationX = 180f)
            // rotationY = 180 mirrors the drawing left-to-right.
            BOTTOM_TO_LEFT -> Modifier.graphicsLayer(rotationY = 180f)
            // A half turn around Z equals both flips at once, which gives the upper-to-left shape.
            UPPER_TO_LEFT -> Modifier.graphicsLayer(rotationZ = 180f)
        }.testTag(branchLine.testTag)
            .size(25.dp)
            .fillMaxWidth(),
        thickness = branchLine.thickness,
        colorCode = branchLine.colorCode
    )
}

@Composable
private fun BottomToRightBranchLineView(modifier: Modifier, thickness: Thickness, colorCode: String) {
    // The stroke width is the thickness in dp converted to pixels, so a widthInt of 2 on a
    // density-3 screen is 6px; the stroke is centred on the path, so half of it lies outside the
    // left and top edges.
    Canvas(modifier = modifier, onDraw = {
        val strokeWidth = thickness.widthInt.dp.toPx()
        val color = Color(parseColorCode(colorCode))
        val size = size
        val w = size.width
        val h = size.height
        val path = Path().apply {
            // The first control point equals the start and the second sits at the top-left corner,
            // so the curve rises along the left edge and bends over to end on the top edge at x =
            // h.
            moveTo(x = 0F, y = h)
            cubicTo(0F, h, 0F, 0F, h, 0F)
            // In a square canvas w equals h, so this straight run has zero length; with the 25dp
            // canvas both are 25dp. It only extends the top edge when the canvas is wider than it
            // is tall.
            lineTo(x = w, y = 0F)
        }
        drawPath(
            path = path,
            color = color,
            style = Stroke(width = strokeWidth)
        )
    })
}

/**
 * A label that cannot be tapped: the same padded row as a button, with the background but no
 * border, arrow or touch handling.
 */
@Composable
private fun TransitionLineTextView(
    transitionLineItem: TransitionLineItem,
    textAlign: TextAlign,
    isLeftSide: Boolean
) {
    TransitionLineView(
        isLeftSide, Modifier
            .testTag("BranchTransitionLineTextView")
            .background(colorResource(ColorResources.transitionBackground))
    ) {
        TransitionLineText(transitionLineItem, textAlign)
    }
}

@Composable
fun TransitionLineButtonView(
    transitionLineItem: TransitionLineItem,
    textAlign: TextAlign,
    isLeftSide: Boolean,
    tappedTransitionLineButton: (url: String) -> Unit
) {
    // Kept in state so the touch handler can change the alpha and the border, arrow and text
    // recompose together; remember has no key, so the starting color is computed once per position
    // in the composition.
    val tintColor = remember { mutableStateOf(Color(parseColorCode(transitionLineItem.colorCode))) }
    // RoundedCornerShape(50) is a 50 percent corner radius, which gives the border a pill shape.
    TransitionLineView(isLeftSide, Modifier
        .testTag("BranchTransitionLineButton")
        .border(1.dp, tintColor.value, RoundedCornerShape(50))
        .background(colorResource(ColorResources.transitionBackground))
        .pointerInteropFilter {
            // Dim the button while it is pressed and restore it when the touch ends.
            when (it.action) {
                // ACTION_DOWN and ACTION_MOVE both set alpha 0.5 through copy, which keeps the
                // red, green and blue values.
                MotionEvent.ACTION_DOWN -> tintColor.value = tintColor.value.copy(alpha = 0.5f)
                // The url is reported only on ACTION_UP, so a cancelled gesture restores the tint
                // without firing the callback.
                MotionEvent.ACTION_UP -> {
                    tappedTransitionLineButton.invoke(transitionLineItem.url)
                    tintColor.value = tintColor.value.copy(alpha = 1f)
                }
                MotionEvent.ACTION_MOVE -> tintColor.value = tintColor.value.copy(alpha = 0.5f)
                // ACTION_POINTER_UP comes from another finger lifting; it restores the tint but
                // does not report the url.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                    tintColor.value = tintColor.value.copy(alpha = 1f)
                }
            }
            // Returning true consumes each event, so after ACTION_DOWN the rest of the gesture
            // keeps arriving at this filter.
            true
        }
    ) {
        // The arrow sits on the outer side, before the text in the left column and after it in the
        // right column, 1dp from the text.
        if (isLeftSide) {
            TransitionLineArrowIcon(ImageResources.leftArrow, tintColor.value, "BranchTransitionLineButtonLeftArrow")
            Spacer(modifier = Modifier.width(1.dp))
            TransitionLineText(
                transitionLineItem,
                textAlign,
                tintColor.value
            )
        } else {
            TransitionLineText(
                transitionLineItem,
                textAlign,
                tintColor.value
            )
            Spacer(modifier = Modifier.width(1.dp))
            TransitionLineArrowIcon(ImageResources.rightArrow, tintColor.value, "BranchTransitionLineButtonRightArrow")
        }
    }
}

/**
 * When highlightableTextColor is given it overrides colorCode, so a button's label follows the
 * pressed tint; plain labels pass null and use colorCode directly.
 */
@Composable
fun TransitionLineText(
    transitionLineItem: TransitionLineItem,
    textAlign: TextAlign,
    highlightableTextColor: Color? = null
) {
    Text(
        text = transitionLineItem.lineName,
        modifier = Modifier.testTag("BranchTransitionLineText"),
        color = highlightableTextColor ?: Color(parseColorCode(transitionLineItem.colorCode)),
        fontSize = 9.dp.dpToSp(),
        fontFamily = ComposeFont.fontFamilyMedium,
        textAlign = textAlign,
        lineHeight = 12.dp.dpToSp(),
        style = ComposeFont.excludeFontPaddingTextStyle()
    )
}

@Composable
private fun TransitionLineArrowIcon(
    iconResId: Int,
    tintColor: Color,
    testTag: String,
) {
    val contentDescription = ""
    // The 12dp size already makes the icon square, and it matches the text's 12dp line height.
    val modifier = Modifier
        .size(12.dp)
        .aspectRatio(1f)
        .testTag(testTag)
    Icon(
        painter = painterResource(iconResId),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tintColor,
    )
}

/**
 * The caller's modifier (border, background, touch filter) is applied before the 5dp vertical
 * padding, so that padding falls inside the border and background, while the outer 7dp margin
 * stays outside them.
 */
@Composable
private fun TransitionLineView(
    isLeftSide: Boolean,
    modifier: Modifier,
    content: @Composable (RowScope.() -> Unit)
) {
    // The 3dp inset is on the outer side, where a button's arrow sits, and the 8dp inset is on the
    // inner side: a left-side row is 3dp + content + 8dp, a right-side row is 8dp + content + 3dp.
    val startSpace = if (isLeftSide) 3.dp else 8.dp
    val endSpace = if (isLeftSide) 8.dp else 3.dp
    Box(modifier = Modifier.padding(horizontal = 7.dp), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = modifier.padding(vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.width(startSpace))
            content()
            Spacer(modifier = Modifier.width(endSpace))
        }
    }
}
