/*
 * Renders the Suica balance screen in Jetpack Compose from the state held by
 * BalanceOfSuicaViewModel. SuicaView picks one of two screens based on the confirmed flag: a start
 * button that calls confirmBalance, or the balance-and-history screen. In the history screen, a
 * Box stacks three layers: the scrolling history list, BalanceOfSuicaView, and a 53dp banner. All
 * three share one LazyListState, so the list's scroll position drives the banner's alpha through
 * calculateAlpha. History groups are shown under sticky date headers, or as a single no-history
 * card when the list is empty.
 */
package jp.co.evvario.jreastapp.viewmore.suica

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp

/**
 * Suica残額画面
 */
@Composable
fun SuicaView(viewModel: BalanceOfSuicaViewModel) {

    // LiveData values are read as Compose state, and the grouped history comes from a flow, so any
    // change recomposes this screen.
    val viewConfirmedState = viewModel.viewConfirmed.observeAsState()
    val balance = viewModel.balance.observeAsState()
    val confirmedDateTime = viewModel.confirmedDateTime.observeAsState()
    val historyItemsState = viewModel.groupedHistoryItems.collectAsState()

    // Only an explicit false shows the start button; true, and null before the flag has a value,
    // both fall to the confirmed view.
    when(viewConfirmedState.value) {
        false -> BeforeConfirmView(viewModel::confirmBalance)
        else -> AfterConfirmView(
            viewModel = viewModel,
            balance = balance.value,
            groupedHistoryItems = historyItemsState.value,
            confirmedDateTime = confirmedDateTime.value,
            confirmBalance = viewModel::confirmBalance
        )
    }
}

/**
 * 利用履歴無し画面
 */
@Composable
private fun SuicaNoLogsView(composeFont: ComposeFont) {
    // Flat rounded card with no elevation, shown in the list in place of the history groups when
    // there are none.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .testTag("noSuicaHistoryCard"),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = colorResource(R.color.noSuicaCardBackground),
        elevation = 0.dp
    ) {
        // The icon and the message are centred, with 10dp above and 20dp below.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(10.dp))
            Image(
                painter = painterResource(R.drawable.noSuicaIcon),
                contentDescription = "",
                modifier = Modifier.testTag("noSuicaHistoryIcon")
            )
            Text(
                text = stringResource(R.string.noSuicaHistory),
                modifier = Modifier.testTag("noSuicaHistoryText"),
                fontFamily = composeFont.Bold,
                fontSize = 14.dp.dpToSp,
                color = colorResource(R.color.noSuicaText)
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * 利用開始確認ボタン表示
 */
@Composable
fun BeforeConfirmView(confirmBalance: () -> Unit) {
    // initFont is called before the font is passed to the button, matching the same two steps in
    // AfterConfirmView.
    val font = ComposeFont()
    font.initFont()

    // The test tag on the outer Box lets UI tests tell this screen apart from afterConfirmView.
    Box(modifier = Modifier
        .fillMaxSize()
        .testTag("beforeConfirmView")) {
        // The icon and the 40dp button are centred as one block, both vertically and horizontally,
        // with a 48dp gap between them.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.beforeConfirmIcon),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.height(48.dp))
            // Tapping the button calls the same confirmBalance that SuicaView passes in, which
            // sends the user into the confirmed branch.
            HighlightButtonView(
                composeFont = font,
                modifier = Modifier.height(40.dp),
                onTap = confirmBalance,
                text = stringResource(R.string.startConfirm),
                testTag = "startConfirmButton"
            )
        }
    }
}

/**
 * 残額、履歴を表示する
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AfterConfirmView(
    viewModel: BalanceOfSuicaViewModel,
    balance: Int?,
    groupedHistoryItems: List<HistoryGroup>,
    confirmedDateTime: String?,
    confirmBalance: () -> Unit
) {
    val composeFont = ComposeFont()
    composeFont.initFont()

    // One list state is shared by the list, BalanceOfSuicaView and the banner, so all three react
    // to the same scroll position.
    val listState: LazyListState = rememberLazyListState()

    val history = viewModel.historyUpdated.collectAsState()
    // The effect restarts each time historyUpdated emits a different value, and jumps the list
    // back to its first item with zero offset.
    LaunchedEffect(history.value) {
        listState.scrollToItem(0, 0)
    }

    // Box children are drawn in order, so the Column with the list is at the bottom and the
    // banner, declared last, is on top.
    Box(modifier = Modifier
        .fillMaxSize()
        .testTag("afterConfirmView")) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This 53dp top gap is the same height as the banner, so the list starts below the
            // area the banner covers.
            Spacer(modifier = Modifier.height(53.dp))

            // The 80dp bottom padding lets the last row scroll clear of the screen's bottom edge.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("suicaAllInfo"),
                state = listState,
                contentPadding = PaddingValues(bottom = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 利用履歴ヘッダー
                item { Spacer(modifier = Modifier.height(48.dp)) }

                // An empty group list puts exactly one card after the 48dp header spacer, which is
                // item 0.
                if (groupedHistoryItems.isEmpty()) {
                    item { SuicaNoLogsView(composeFont = composeFont) }
                } else {
                    // Each group adds one header plus one row per item, so with two groups of
                    // three items the list holds 1 + 2 × (1 + 3) + 1 = 10 items, counting the
                    // final divider.
                    for (group in groupedHistoryItems) {
                        // 利用履歴日時
                        stickyHeader {
                            // Stays pinned at the top of the list while its group's rows scroll
                            // beneath it; this needs the ExperimentalFoundationApi opt-in.
                            Box(
                                contentAlignment = Alignment.CenterStart,
                                modifier = Modifier
                                    .height(37.dp)
                                    .fillMaxWidth()
                                    .background(colorResource(R.color.historyDateUnderlineBackground))
                            ) {
                                // The 20dp spacer indents the date so it lines up with the other
                                // rows' margins.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Spacer(modifier = Modifier.width(20.dp))
                                    Text(
                                        text = group.headerTitle,
                                        color = colorResource(R.color.historySelectText),
                                        fontFamily = composeFont.Medium,
                                        fontSize = 12.dp.dpToSp
                                    )
                                }
                            }
                        }
                        // Each HistoryItem in the group becomes its own lazy row.
                        items(group.items) { historyItem ->
                            historyItemContent(historyItem, composeFont)
                        }
                    }

                    // すべてのHistoryItemの下に1つ表示する
                    if (groupedHistoryItems.isNotEmpty()) {
                        // A single divider closes the whole list, rather than one after each
                        // group.
                        item {
                            // The leading and trailing 20dp spacers inset the 1dp line from both
                            // edges of the row.
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                Spacer(modifier = Modifier.width(20.dp))
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(color = colorResource(R.color.historyDateUnderline))
                                )
                                Spacer(modifier = Modifier.width(20.dp))
                            }
                        }
                    }
                }
            }
        }

        // Declared after the Column, so it draws over the top of the list and reads the same
        // listState.
        BalanceOfSuicaView(
            viewModel = viewModel,
            listState = listState,
            balance = balance,
            composeFont = composeFont,
            confirmedDateTime = confirmedDateTime,
            confirmBalance = confirmBalance
        )

        // 一覧のスクロール位置に応じた透過度でBannerを表示する
        BalanceOfSuicaBanner(
            viewModel = viewModel,
            listState = listState,
            balance = balance,
            composeFont = composeFont,
            confirmedDateTime = confirmedDateTime
        )
    }
}

/**
 * Reads the list's first visible index and its pixel scroll offset, then passes both, together
 * with 95dp and 287dp converted to pixels for the current density, to viewModel.calculateAlpha;
 * the result sets the 53dp strip's alpha. At density 2, for example, the call receives 190px and
 * 574px. Because the alpha is read inside derivedStateOf, scrolling recomputes it. A null balance
 * shows as 0, and a null date shows no text.
 */
@Composable
private fun BalanceOfSuicaBanner(
    viewModel: BalanceOfSuicaViewModel,
    listState: LazyListState,
    balance: Int?,
    composeFont: ComposeFont,
    confirmedDateTime: String?
){
    val offsetStartAlpha = LocalDensity.current.run { 95.dp.toPx() }
    val heightBalanceOfSuicaView = LocalDensity.current.run { 287.dp.toPx() }
    val alphaBanner = derivedStateOf {
        viewModel.calculateAlpha(
            listState.firstVisibleItemIndex,
            offsetStartAlpha,
            heightBalanceOfSuicaView,
            listState.firstVisibleItemScrollOffset
        )
    }
    // The alpha applies to the whole row, so the background, amount and date fade together.
    Row(
        modifier = Modifier
            .testTag("balanceOfSuicaBanner")
            .height(53.dp)
            .fillMaxWidth()
            .alpha(alphaBanner.value),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(modifier = Modifier
            .background(color = colorResource(R.color.suicaBackground))
            .fillMaxWidth()
            .fillMaxHeight()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The title and the amount are separated by a 10dp gap, with a 20dp margin on each
                // outer edge.
                Spacer(modifier = Modifier.width(20.dp))
                Text(
                    text = stringResource(R.string.suicaTitle),
                    fontFamily = composeFont.Medium,
                    fontSize = 11.dp.dpToSp,
                    color = colorResource(R.color.suicaTitleColor),
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The balance is formatted into the suicaBalance string resource, with 0 used when
                // no balance is known.
                Text(
                    text = stringResource(R.string.suicaBalance, balance ?: 0),
                    fontFamily = composeFont.Bold,
                    fontSize = 18.dp.dpToSp,
                    color = colorResource(R.color.suicaTitleColor),
                )

                // weight(1f) lets the yen label take up all spare width, which pushes the date to
                // the right edge; the 1dp y offset lowers the label slightly to sit beside the
                // larger amount.
                Text(
                    text = stringResource(R.string.suicaYen), modifier = Modifier
                        .weight(1f)
                        .offset(y = 1.dp),
                    fontFamily = composeFont.Bold,
                    fontSize = 12.dp.dpToSp,
                    color = colorResource(R.color.suicaTitleColor),
                )

                // This is the confirmation time passed down from SuicaView, shown in the smallest
                // text size in the banner.
                Text(
                    text = confirmedDateTime ?: "",
                    fontFamily = composeFont.Medium,
                    fontSize = 10.dp.dpToSp,
                    color = colorResource(R.color.suicaDate)
                )
                Spacer(modifier = Modifier.width(20.dp))
            }
        }
    }
}
