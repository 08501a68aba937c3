/*
 * Draws the favourite-line edit sheet from the rows StateFlow of ManageFavoriteLineViewModel and
 * sends every action back to it. Checks go to tapCheckButton, drags go to move and the header's
 * close goes to onEvent. The add button opens OSSearchFavoriteLineFragment, whose refresh callback
 * calls onLinesAdded. Each change to rows recomposes the list, so a drag shows row by row while
 * the finger moves.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import jp.co.evvario.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.EditModalDeleteReorderHeaderView
import jp.co.evvario.jreastapp.common.compose.EditModalItemView
import jp.co.evvario.jreastapp.common.compose.EditModalRegisterButtonView
import jp.co.evvario.jreastapp.common.compose.ModalHeaderView

/**
 * Contents of the sheet that edits the favourite lines: header, the lines with their check marks
 * (dragged up or down a row to reorder), and the register button.
 */
@Composable
fun ManageFavoriteLineModalBottomSheet(viewModel: ManageFavoriteLineViewModel) {
    val composeFont = remember { ComposeFont() }
    composeFont.InitFont()
    val rows by viewModel.rows.collectAsState()
    Column(modifier = Modifier.fillMaxWidth()) {
        ModalHeaderView(composeFont, viewModel) { viewModel.onEvent() }
        Text(
            text = stringResource(id = viewModel.headerTitleId),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            fontFamily = composeFont.titleFontFamily,
        )
        // The context is read here because composition locals cannot be read inside the onClick
        // lambda. If the context is not a FragmentActivity, the button does nothing.
        val context = LocalContext.current
        TextButton(
            onClick = {
                // The search sheet adds lines; this list is read again when it has added one.
                (context as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
                    (fragmentManager.fragmentFactory.instantiate(
                        context.classLoader,
                        OSSearchFavoriteLineFragment::class.java.name
                    ) as OSSearchFavoriteLineFragment).apply {
                        // The callback is set after instantiating and before show. When a line is
                        // added, the sheet's rows are reloaded, which drops unsaved checks and
                        // moves, and the view model's own refreshable is called.
                        setRefreshable(FavoriteLineRefreshable { viewModel.onLinesAdded() })
                    }.show(fragmentManager, null)
                }
            },
            modifier = Modifier.padding(horizontal = 12.dp),
        ) {
            Text(text = stringResource(id = R.string.os_manage_favorite_line_add), fontFamily = composeFont.medium)
        }
        EditModalDeleteReorderHeaderView(composeFont, viewModel)
        // weight with fill = false lets the list shrink to its content but stop at the space that
        // is left. This keeps the register button below on screen when the list is long.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            itemsIndexed(rows) { index, row ->
                val line = (row.item as ManageFavoriteLineViewModel.LineItem).line
                EditModalItemView(
                    tapCheckButton = { viewModel.tapCheckButton(it) },
                    row = row,
                    isDragging = false,
                    modifier = Modifier.pointerInput(index) {
                        var dragged = 0f
                        var position = index
                        detectVerticalDragGestures(
                            onDragStart = { dragged = 0f; position = index },
                            onDragEnd = { dragged = 0f },
                            onVerticalDrag = { _, amount ->
                                dragged += amount
                                // One row is 56 dp high: a drag of half a row moves the line by one.
                                val threshold = 28.dp.toPx()
                                if (dragged > threshold && position < viewModel.rows.value.lastIndex) {
                                    viewModel.move(position, position + 1)
                                    position += 1
                                    dragged = 0f
                                } else if (dragged < -threshold && position > 0) {
                                    viewModel.move(position, position - 1)
                                    position -= 1
                                    dragged = 0f
                                }
                            },
                        )
                    },
                    borderStartPadding = 50.dp,
                ) {
                    Text(text = line.displayName, fontFamily = composeFont.medium)
                }
            }
        }
        EditModalRegisterButtonView(viewModel, composeFont)
    }
}
