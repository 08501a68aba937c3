/*
 * Builds the Compose pieces of an edit modal: a delete button, a check icon, a header with an
 * all-check control, a list row with a check icon, a sort handle and a drag highlight, and a
 * register button. The header and register button read their titles and state from an
 * EditModalDelegateAndDataSource. They also send taps back to it. isAllChecked and
 * allCheckButtonTitleId are collected as Compose state, so the header redraws when they emit. The
 * delete button and item row take their enabled, checked and dragging state from the caller and
 * report taps through callbacks.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.ColorIds
import app.common.DrawableResources
import app.common.ResourceIds

@Composable
fun EditModalDeleteButton(
    tapDeleteButton: () -> Unit,
    modifier: Modifier,
    composeFont: ComposeFont,
    isEnabled: Boolean
) {
    // The same interaction source is given to clickable and read for pressed state, so the
    // animated color follows presses on the inner box.
    val interactionSource = remember { MutableInteractionSource() }

    // The pressed color applies only when the button is enabled. When disabled, the disabled color
    // is used whatever the press state, and animateColorAsState animates each change between them.
    val backgroundColor by animateColorAsState(
        when {
            isEnabled && interactionSource.collectIsPressedAsState().value -> colorResource(
                id = ColorIds.accentPressed
            )
            isEnabled -> colorResource(id = ColorIds.accent)
            else -> colorResource(id = ColorIds.disabledButton)
        }
    )

    // The outer 216x46 pill uses the background color and a 23dp radius, half its height. It
    // frames the 210x40 inner button with a 3dp ring on every side: (216-210)/2 = 3 and (46-40)/2
    // = 3.
    Box(
        modifier = modifier
            .width(216.dp)
            .height(46.dp)
            .background(colorResource(id = ColorIds.background), RoundedCornerShape(23.dp))
    ) {
        // indication is null, so there is no ripple and press feedback comes only from
        // backgroundColor. enabled = isEnabled stops tapDeleteButton from firing while disabled.
        Box(
            modifier = Modifier
                .width(210.dp)
                .height(40.dp)
                .align(Alignment.Center)
                .background(backgroundColor, RoundedCornerShape(20.dp))
                .testTag("deleteButton")
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isEnabled,
                    onClick = tapDeleteButton
                )
        ) {
            // The label color follows isEnabled separately from the animated background, so it
            // switches at once without animating.
            Text(
                text = stringResource(id = ResourceIds.deleteButtonTitle),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(
                    id = if (isEnabled) ColorIds.buttonText else ColorIds.disabledButtonText
                ),
                fontSize = dpToSp(20.dp),
                fontFamily = composeFont.buttonFontFamily
            )
        }
    }
}

@Composable
fun EditModalDeleteCheckIcon(
    modifier: Modifier,
    tapCheckButton: () -> Unit,
    isSelected: Boolean
) {
    // The test tag, drawable and tint are chosen together from isSelected, so all three stay
    // consistent for the checked and unchecked states.
    val (tag, image, color) = when {
        isSelected -> Triple(
            "checkedButton", DrawableResources.checkBoxChecked, ColorIds.accent
        )
        else -> Triple(
            "uncheckedButton", DrawableResources.checkBoxUnchecked, ColorIds.secondary
        )
    }

    // Taps go to tapCheckButton. The 42dp icon's drawable and tint are what show the checked
    // state.
    HighlightButton(
        modifier = modifier,
        onTap = tapCheckButton,
        color = Color.Unspecified,
        focusedColor = Color.Unspecified,
        content = {
            Icon(
                painter = painterResource(id = image),
                contentDescription = "checkButton",
                modifier = Modifier
                    .size(42.dp, 42.dp)
                    .testTag(tag),
                tint = colorResource(id = color)
            )
        }
    )
}

@Composable
fun EditModalDeleteReorderHeaderView(
    composeFont: ComposeFont,
    delegateAndDatasource: EditModalDelegateAndDataSource
) {
    // Both values are collected with collectAsState, so each emission from the delegate recomposes
    // this header with the new check state and label.
    val isAllChecked by delegateAndDatasource.isAllChecked.collectAsState()
    val allCheckButtonTitleId by delegateAndDatasource.allCheckButtonTitleId.collectAsState()
    // Text color of the all-check label; updated by the press highlight modifier.
    val textColor = remember { mutableStateOf(ColorIds.accent) }

    // Stacks a 46dp title row above a 56dp all-check row.
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .padding(horizontal = 20.dp)
        ) {
            Text(
                text = stringResource(id = delegateAndDatasource.headerTitleId),
                modifier = Modifier.align(Alignment.CenterStart),
                color = colorResource(id = ColorIds.headerText),
                fontSize = dpToSp(16.dp),
                fontFamily = composeFont.titleFontFamily,
                maxLines = 1
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(start = 15.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label next to it both call tapAllCheckButton, so a tap on
                // either has the same effect.
                EditModalDeleteCheckIcon(
                    modifier = Modifier.testTag("favoriteRouteEditAllCheckButton"),
                    tapCheckButton = { delegateAndDatasource.tapAllCheckButton() },
                    isSelected = isAllChecked
                )
                // tapHighlighted receives the textColor state with the normal and pressed color
                // ids. The label then reads its color from textColor.value, so changes to that
                // state recolor it.
                Text(
                    text = stringResource(id = allCheckButtonTitleId),
                    modifier = Modifier
                        .tapHighlighted(
                            textColor,
                            ColorIds.accent,
                            ColorIds.accentPressed,
                            delegateAndDatasource::tapAllCheckButton
                        )
                        .padding(horizontal = 10.dp),
                    color = colorResource(id = textColor.value),
                    fontSize = dpToSp(16.dp),
                    fontFamily = composeFont.buttonFontFamily,
                    maxLines = 1
                )
            }
            // The separator sits inside a box with 15dp start padding, so its 47dp start padding
            // puts it 62dp from the row's outer edge.
            ItemSeparatorView(
                modifier = Modifier
                    .padding(start = 47.dp)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
fun EditModalItemView(
    tapCheckButton: (ComposeMarker) -> Unit,
    row: EditModalDeleteRow,
    isDragging: Boolean,
    modifier: Modifier,
    borderStartPadding: Dp,
    itemInfoView: @Composable () -> Unit
) {
    // The border is always drawn. Its color is the highlight only while dragging and transparent
    // otherwise.
    val borderColor = colorResource(
        id = when {
            isDragging -> ColorIds.highlight
            else -> android.R.color.transparent
        }
    )
    // The background is drawn at 90% alpha, and selectedRowBorder adds lines just outside the top
    // and bottom of the row. The 56dp height is set after the border modifier in this chain.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = ColorIds.background).copy(alpha = 0.9f))
            .selectedRowBorder(2.dp, borderColor)
            .height(56.dp)
            .padding(start = 15.dp, end = 20.dp)
            .testTag("EditModalDeleteReorderItemRow")
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // On tap, the row's item (row.item) is passed to tapCheckButton, not the row itself.
            // The check state shown comes from row.isChecked.
            EditModalDeleteCheckIcon(
                modifier = Modifier.testTag("favoriteRouteEditDeleteCheckButton"),
                tapCheckButton = { tapCheckButton(row.item) },
                isSelected = row.isChecked
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Caller-supplied content follows the check icon after a 10dp gap.
            itemInfoView()
        }
        // The drawable id's numeric value, as a string, doubles as the sort icon's test tag.
        val sortIconId = DrawableResources.sortHandle
        Icon(
            painter = painterResource(id = sortIconId),
            contentDescription = "sortIcon",
            modifier = Modifier
                .testTag(sortIconId.toString())
                .width(22.dp)
                .height(12.dp)
                .align(Alignment.CenterEnd),
            tint = colorResource(id = ColorIds.secondary)
        )
        // While dragging, the separator is left out, so the dragged row shows only its highlight
        // border lines.
        when {
            !isDragging -> {
                ItemSeparatorView(
                    modifier = Modifier
                        .padding(
                            start = borderStartPadding,
                            end = 40.dp,
                        )
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }
}

@Composable
fun EditModalRegisterButtonView(
    delegateAndDatasource: EditModalDelegateAndDataSource,
    composeFont: ComposeFont
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 20.dp)
    ) {
        // The whole rounded row is one click target with no ripple. Every tap calls the delegate's
        // tapRegisterButton.
        Row(
            modifier = Modifier
                .testTag("RegisterButton")
                .fillMaxSize()
                .align(Alignment.Center)
                .background(colorResource(id = ColorIds.highlight), RoundedCornerShape(10.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        delegateAndDatasource.tapRegisterButton()
                    }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // As with the sort handle, the icon's test tag is the drawable id converted to a
            // string.
            val iconId = DrawableResources.registerIcon
            // The icon is 24dp square, and aspectRatio(1f) keeps its width and height equal.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = "",
                modifier = Modifier
                    .testTag(iconId.toString())
                    .size(24.dp)
                    .aspectRatio(1f),
                tint = colorResource(id = ColorIds.registerIconTint)
            )
            // The title id is read from the delegate when the row is composed.
            Text(
                text = stringResource(id = delegateAndDatasource.registerButtonTitleId),
                modifier = Modifier.padding(start = 14.dp),
                color = colorResource(id = ColorIds.secondary),
                fontSize = dpToSp(20.dp),
                fontFamily = composeFont.buttonFontFamily,
                maxLines = 1
            )
        }
    }
}

/**
 * composed gives each use site its own density lookup, so the stroke width is converted with the
 * density where the modifier is applied.
 */
fun Modifier.selectedRowBorder(strokeWidth: Dp, color: Color) = composed {
    // Adds half a pixel to the converted width. For example, 2dp at density 2.0 gives 4px, then
    // 4.5px.
    val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }.plus(0.5f)
    Modifier.drawBehind {
        // The top line sits at y = -2px and the bottom line at height + 2px, so both are drawn 2px
        // outside the node's top and bottom edges.
        drawLine(
            color = color,
            start = Offset(0f, -2f),
            end = Offset(size.width, -2f),
            strokeWidth = strokeWidthPx
        )
        drawLine(
            color = color,
            start = Offset(0f, size.height + 2f),
            end = Offset(size.width, size.height + 2f),
            strokeWidth = strokeWidthPx
        )
    }
}
