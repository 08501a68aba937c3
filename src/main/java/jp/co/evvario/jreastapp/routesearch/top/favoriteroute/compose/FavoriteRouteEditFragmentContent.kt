/*
 * Renders the favorite-route edit screen as a bottom-sheet header above a drag-to-reorder list,
 * with a delete button and an optional alert dialog layered on top. All displayed data comes from
 * three state flows on the view model, and every user action (move, delete, dismiss) is passed
 * back to it. The list's scroll position is reduced to a single scrolled/not-scrolled flag and
 * reported to the caller through onScrollState.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.bottomSheetModalHeader
import jp.co.evvario.jreastapp.common.compose.deleteButton
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.compose.getMediumFontFamily
import jp.co.evvario.jreastapp.common.compose.messageDialog
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditViewModel
import app.common.ColorIds as CommonColorIds
import app.common.ColorIds
import app.common.DimenIds
import app.common.HeaderTextKeys
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * Recomposes whenever favoriteList, showAlertDialogEvent or isDeleteButtonEnabled emits a new
 * value, because each is read as delegated Compose state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavoriteRouteEditFragmentContent(
    viewModel: FavoriteRouteEditViewModel,
    onScrollState: (scrolled: Boolean) -> Unit
) {
    // One font instance is loaded here and passed to the header, list title, list rows, delete
    // button and dialog.
    val font = ComposeFont()
    font.loadFonts()
    val favoriteList by viewModel.favoriteList.collectAsState()
    val showAlertDialog by viewModel.showAlertDialogEvent.collectAsState()
    val isDeleteButtonEnabled by viewModel.isDeleteButtonEnabled.collectAsState()
    // リスト先頭の固定アイテム4件を除いた位置で並べ替える
    val reorderableState = rememberReorderableLazyListState(
        onMove = { from, to ->
            viewModel.moveFavorite(from.index - 4, to.index - 4)
        },
        canDragOver = { position, _ ->
            val favoriteRouteItemCount = favoriteList.size
            position.index in 4..(favoriteRouteItemCount + 4)
        }
    )
    // The glow color supplied here applies to the LazyColumn below, which is the overscrolling
    // container inside this provider.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides OverscrollConfiguration(
            glowColor = colorResource(ColorIds.overscrollGlow)
        )
    ) {
        // Box stacks its children in order, so the delete button and the dialog are drawn over the
        // list rather than beside it.
        Box(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                bottomSheetModalHeader(font, viewModel)

                // The list takes its scroll state from reorderableState.listState, so the drag
                // modifier and the scroll-state watcher below both see the same positions. The
                // 136dp bottom padding lets the last rows scroll up past the area covered by the
                // overlaid button.
                LazyColumn(
                    modifier = Modifier
                        .reorderable(reorderableState)
                        .fillMaxSize()
                        .background(colorResource(ColorIds.listBackground)),
                    state = reorderableState.listState,
                    contentPadding = PaddingValues(bottom = 136.dp),
                    content = {
                        // リストタイトル
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(46.dp)
                                    .padding(horizontal = 20.dp)
                            ) {
                                // maxLines = 1 keeps the title on one line within the fixed 46dp
                                // row height.
                                Text(
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    text = stringResource(HeaderTextKeys.listTitle),
                                    color = colorResource(CommonColorIds.listTitleText),
                                    fontSize = 16.dp.dpToSp(),
                                    fontFamily = font.getMediumFontFamily(),
                                    maxLines = 1
                                )
                            }
                        }
                        favoriteListContent(
                            font = font,
                            viewModel = viewModel,
                            favoriteList = favoriteList,
                            reorderableState = reorderableState
                        )
                    }
                )
            }

            // The button stays pinned to the bottom of the Box while the list scrolls beneath it.
            // Its enabled state follows the view model's flag.
            deleteButton(
                onDeleteClick = { viewModel.onDeleteDatabase() },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        bottom = dimensionResource(DimenIds.deleteButtonBottomPadding)
                    ),
                font = font,
                isEnable = isDeleteButtonEnabled
            )

            // The dialog is present only while the flag is true. Dismissing it calls
            // onAlertDismiss, which lets the view model clear the flag.
            if (showAlertDialog) {
                messageDialog(
                    title = stringResource(HeaderTextKeys.alertTitle),
                    message = stringResource(HeaderTextKeys.alertMessage),
                    onDismissRequest = { viewModel.onAlertDismiss() },
                    font = font
                )
            }
        }
    }

    // リストのスクロール状態の変更を伝える
    LaunchedEffect(reorderableState.listState) {
        // The effect is keyed on listState, so it restarts only if a new state object is created.
        // The first collection reports false when the list starts at the top. distinctUntilChanged
        // then calls onScrollState only on transitions. For example, offsets 0 → 12 → 40 produce a
        // single true.
        snapshotFlow {
            reorderableState.listState.firstVisibleItemIndex to
                    reorderableState.listState.firstVisibleItemScrollOffset
        }
            .map { (index, offset) -> index > 0 || offset > 0 }
            .distinctUntilChanged()
            .collect { scrolled -> onScrollState(scrolled) }
    }
}
