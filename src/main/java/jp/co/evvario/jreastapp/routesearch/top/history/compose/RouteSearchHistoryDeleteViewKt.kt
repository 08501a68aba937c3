/*
 * Draws a full-screen picker for choosing route-search history entries to delete, driven by a view
 * model's state flows. The root composable collects the row list, the delete-enabled flag and the
 * select-all flag, then passes them down along with callbacks that only forward taps back to the
 * view model. Selection is never changed here, so checked states and labels move only when the
 * flows emit new values. A lazy list shows a select-all header and one check row per entry, and a
 * pill-shaped delete button floats over the list's bottom edge.
 */
package jp.co.evvario.jreastapp.routesearch.top.history.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.HighlightButton
import jp.co.evvario.jreastapp.common.compose.ModalHeaderView as modalHeaderWithTitleIcon
import jp.co.evvario.jreastapp.common.compose.tapHighlighted
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchHistory
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryDeleteViewModel

import app.common.ColorIds
import app.common.DrawableResources as DrawableIds
import app.common.HeaderTextKeys

@Composable
fun RouteSearchHistoryDeleteView(
    viewModel: RouteSearchHistoryDeleteViewModel,
) {
    // A new ComposeFont is built and initialised each time this composable runs, and that one
    // instance is shared by the header, the rows and the button so they all use its bold family.
    val composeFont = ComposeFont()
    composeFont.initFont()

    // The delegated collectAsState reads make this composable recompose whenever the view model
    // emits a new row list or flag.
    val historyList: List<RouteSearchHistory.Compose.DeleteRow> by viewModel
        .historyList
        .collectAsState()
    val isDeleteButtonEnabled: Boolean by viewModel.isDeleteButtonEnabled.collectAsState()
    val isAllSelected: Boolean by viewModel.isAllButtonSelected.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = ColorIds.background)),
    ) {
        modalHeaderWithTitleIcon(composeFont, viewModel)
        // weight(1f) gives this Box all the height left under the modal header, and the list and
        // the button are stacked inside it.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            showListView(
                historyList = historyList,
                composeFont = composeFont,
                onTapCheck = { item -> viewModel.tapCheckButton(item) },
                onTapAllSelect = { viewModel.tapAllSelectCheckButton() },
                isAllButtonSelected = isAllSelected,
            )
            // Because it is declared after the list in the same Box, the button draws on top of
            // the list, 70dp above the bottom.
            showDeleteButton(
                onTap = { viewModel.tapDeleteButton() },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 70.dp),
                composeFont = composeFont,
                isEnabled = isDeleteButtonEnabled,
            )
        }
    }
}

@Composable
private fun showListView(
    historyList: List<RouteSearchHistory.Compose.DeleteRow>,
    composeFont: ComposeFont,
    onTapCheck: (RouteSearchHistory.HistoryItem) -> Unit,
    onTapAllSelect: () -> Unit,
    isAllButtonSelected: Boolean,
) {
    // This matches the 42dp check icon plus the rows' 7dp spacing (42 + 7 = 49), so the dividers
    // begin where the row text starts rather than under the icon.
    val separatorStartOffsetDp = 49.dp
    // The 110dp bottom content padding lets the last rows scroll up past the floating delete
    // button, which sits 70dp from the bottom and is 46dp tall.
    LazyColumn(
        modifier = Modifier
            .padding(start = 12.dp)
            .fillMaxSize(),
        contentPadding = PaddingValues(
            top = 10.dp,
            bottom = 110.dp,
        ),
    ) {
        // The header is a list item, so it scrolls away with the rows. With an empty history list,
        // only the header and its divider are shown.
        item {
            showHeader(
                composeFont = composeFont,
                onTapAllSelect = onTapAllSelect,
                isAllButtonSelected = isAllButtonSelected,
            )
            Divider(
                modifier = Modifier.padding(start = separatorStartOffsetDp),
            )
        }
        // No key is supplied, so rows are identified by their position in historyList.
        items(
            items = historyList,
        ) { row ->
            showItemViewContainer(
                onTapCheck = onTapCheck,
                row = row,
                composeFont = composeFont,
            )
            Divider(
                modifier = Modifier.padding(start = separatorStartOffsetDp),
            )
        }
    }
}

@Composable
private fun showItemViewContainer(
    onTapCheck: (RouteSearchHistory.HistoryItem) -> Unit,
    row: RouteSearchHistory.Compose.DeleteRow,
    composeFont: ComposeFont,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(69.dp)
            .testTag("routeHistoryRow"),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tap passes the row's underlying history item rather than the row wrapper, and the
        // view model decides the new selection.
        showCheckIcon(
            onClick = { onTapCheck(row.item.history) },
            isSelected = row.isSelected,
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The 36dp end padding keeps the info text clear of the row's right edge.
            RouteSearchHistoryItemInfoView(
                row.item,
                composeFont,
                Modifier
                    .fillMaxWidth()
                    .padding(end = 36.dp),
            )
        }
    }
}

@Composable
private fun showCheckIcon(
    onClick: () -> Unit,
    isSelected: Boolean,
) {
    // One Triple picks the test tag, the icon and the tint together. For example, a selected row
    // gets the checked icon tinted with the accent colour and the tag "checkedButton".
    val (testTag, drawableId, colorId) = if (isSelected) {
        Triple("checkedButton", DrawableIds.checkedIcon, ColorIds.accent)
    } else {
        Triple("uncheckedButton", DrawableIds.uncheckedIcon, ColorIds.unchecked)
    }
    // The outer test tag is the same in both states so tests can always find the button, while the
    // inner Icon tag shows which state is drawn. Transparent colours leave only the icon visible.
    HighlightButton(
        modifier = Modifier.testTag("routeSearchHistoryDeleteCheckButton"),
        color = Color.Transparent,
        focusedColor = Color.Transparent,
        onTap = onClick,
        content = {
            Icon(
                painter = painterResource(id = drawableId),
                contentDescription = "checkButton",
                modifier = Modifier
                    .size(42.dp)
                    .testTag(testTag),
                tint = colorResource(id = colorId),
            )
        },
    )
}

@Composable
private fun showHeader(
    composeFont: ComposeFont,
    onTapAllSelect: () -> Unit,
    isAllButtonSelected: Boolean,
) {
    // This state is remembered across recompositions and handed to tapHighlighted with the normal
    // and pressed accent ids. The Text reads its value for colour, so whatever is written into it
    // recolours the label.
    val allSelectButtonTextColor = remember { mutableStateOf(ColorIds.accent) }
    // The label shows the action a tap would take: when everything is already selected it reads as
    // deselect-all.
    val allSelectTextId: Int = if (isAllButtonSelected) {
        HeaderTextKeys.deselectAll
    } else {
        HeaderTextKeys.selectAll
    }

    // The 66dp Box is taller than the 55dp Row inside it, leaving 11dp of space below the header
    // content.
    Box(
        modifier = Modifier
            .height(66.dp),
    ) {
        Row(
            modifier = Modifier
                .testTag("routeSearchHistoryDeleteHeader")
                .fillMaxWidth(1f)
                .height(55.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            showCheckIcon(
                onClick = onTapAllSelect,
                isSelected = isAllButtonSelected,
            )

            // Both the icon and this label call the same onTapAllSelect, so tapping either one
            // toggles select-all.
            Text(
                text = stringResource(id = allSelectTextId),
                modifier = Modifier
                    .testTag("allSelectButtonText")
                    .tapHighlighted(
                        allSelectButtonTextColor,
                        ColorIds.accent,
                        ColorIds.accentPressed,
                        onTapAllSelect,
                    )
                    .padding(start = 7.dp, end = 10.dp),
                color = colorResource(id = allSelectButtonTextColor.value),
                fontSize = dpToSp(16.dp),
                fontFamily = composeFont.boldFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun showDeleteButton(
    onTap: () -> Unit,
    modifier: Modifier,
    composeFont: ComposeFont,
    isEnabled: Boolean,
) {
    // The same interaction source is given to clickable and to the pressed-state check, so the
    // pressed colour follows touches on this Box.
    val interactionSource = remember { MutableInteractionSource() }
    // The branches are checked in order: the pressed colour is used only while enabled, the accent
    // colour otherwise while enabled, and the disabled colour whenever isEnabled is false.
    // animateColorAsState fades between these colours instead of switching at once.
    val deleteButtonBackgroundColor = animateColorAsState(
        when {
            isEnabled && interactionSource.collectIsPressedAsState().value -> {
                colorResource(id = ColorIds.accentPressed)
            }

            isEnabled -> {
                colorResource(id = ColorIds.accent)
            }

            else -> {
                colorResource(id = ColorIds.disabledButton)
            }
        },
    )

    // A corner radius of 23dp is half of the 46dp height, which gives fully round ends. The 3dp
    // border in the background colour outlines the button against the list behind it. indication =
    // null removes the ripple, leaving the colour change as the only press feedback, and enabled =
    // isEnabled makes taps do nothing while disabled.
    Box(
        modifier = modifier
            .width(222.dp)
            .height(46.dp)
            .background(color = deleteButtonBackgroundColor.value, shape = RoundedCornerShape(23.dp))
            .border(width = 3.dp, color = colorResource(id = ColorIds.background), shape = RoundedCornerShape(23.dp))
            .testTag("deleteButton")
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                onClick = onTap,
            ),
    ) {
        // The label colour follows isEnabled in the same way as the background, so a disabled
        // button shows the disabled text colour.
        Text(
            text = stringResource(id = HeaderTextKeys.deleteButton),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(
                id = if (isEnabled) {
                    ColorIds.enabledButtonText
                } else {
                    ColorIds.disabledButtonText
                },
            ),
            fontSize = dpToSp(20.dp),
            fontFamily = composeFont.boldFontFamily,
        )
    }
}
