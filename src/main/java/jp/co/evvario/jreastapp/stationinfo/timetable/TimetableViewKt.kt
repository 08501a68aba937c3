/*
 * Renders a station timetable screen in Jetpack Compose: a header and a three-tab row (weekday,
 * Saturday, holiday) sit above a horizontal pager, and each page lists hour sections of departure
 * minutes. The pager's current page drives the selection. Each page change is pushed into the view
 * model through setInnerTabItem, the tab row draws its selection from the view model's
 * innerTabState, and tab taps only scroll the pager. The loading status gates everything
 * interactive: the tab indicator, tab touches, pager swiping and page content all require
 * Completed, while a loading indicator and an error view are layered over each page. Each minute
 * cell resolves its marks from a LineMarkInfoMaster built from the page's DateGroup and reports
 * taps to the view model's onMinuteTap.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import android.view.MotionEvent

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import jp.co.evvario.jreastapp.common.compose.ComposeErrorView
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.ComposeIndicator
import jp.co.evvario.jreastapp.common.compose.ComposeIndicatorType
import jp.co.evvario.jreastapp.common.compose.ModalHeaderView
import jp.co.evvario.jreastapp.common.compose.ResourceHandle
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.compose.tapHighlighted as tapTimetableMinuteItem
import jp.co.evvario.jreastapp.model.stationinfo.timetable.DateGroup
import jp.co.evvario.jreastapp.model.stationinfo.timetable.HourTable
import jp.co.evvario.jreastapp.model.stationinfo.timetable.LineMarkInfoMaster
import jp.co.evvario.jreastapp.model.stationinfo.timetable.MinuteTable
import jp.co.evvario.jreastapp.stationinfo.timetable.model.TimetableInnerTabItem
import jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableLoadingStatus

import kotlin.math.min

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import jp.co.evvario.R
import jp.co.evvario.R as SharedR

/**
 * Entry composable for the screen. It runs with a ComposeFont receiver, and every child gets that
 * receiver as this@with so all text reads the same font families.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TimetableView(viewModel: TimetableViewModel) =
    with(ComposeFont()) {
        // Called first, ahead of every child that reads composeFont's bold and medium font
        // families.
        InitFont()

        // Turning off font padding removes the extra space Android adds above and below glyphs, so
        // text fits the fixed heights used below (44, 32, 24 and 22 dp).
        val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

        val loadingState by viewModel.loadingState.collectAsState()
        val innerTabState by viewModel.innerTabState.collectAsState()
        // The page count is fixed at three, matching the three branches (0, 1, else) in
        // TimetableContentPageView. Tabs scroll to item.ordinal, so any enum entry past the third
        // would target a page that does not exist.
        val pagerState = rememberPagerState(pageCount = { 3 })

        // Keyed on pagerState, so one collector runs for the life of this pager. collectLatest
        // forwards each new currentPage (0, 1 or 2) to the view model, whether the page changed by
        // a swipe or by a tab-triggered animation.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collectLatest { page ->
                viewModel.setInnerTabItem(page)
            }
        }

        Column(
            modifier = Modifier
                .background(colorResource(R.color.tab_background))
        ) {
            // shadow plus zIndex(10f) draw the header and tab block above the pager, so its shadow
            // falls over the page content instead of being covered by it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.tab_background))
                    .shadow(5.dp)
                    .zIndex(10f)
            ) {
                ModalHeaderView(this@with, viewModel)
                TimetableTabView(
                    this@with,
                    textStyle,
                    innerTabState,
                    pagerState,
                    loadingState
                )
            }
            // This is the same pagerState the tab row uses, so tab taps and swipes move one shared
            // pager.
            TimetableContentPageView(
                viewModel,
                this@with,
                textStyle,
                pagerState,
                loadingState
            )
        }
    }

/**
 * Draws the tab row. Selection comes in as innerTabState and taps go out only as pager scrolls, so
 * the highlighted tab changes after the pager reports its new page, not at the moment of the tap.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TimetableTabView(
    composeFont: ComposeFont,
    textStyle: TextStyle,
    innerTabState: TimetableInnerTabItem,
    pagerState: PagerState,
    loadingState: TimetableLoadingStatus
) {
    // A scope tied to this composable, needed because animateScrollToPage is a suspend call and
    // the tap callback is a plain function.
    val animationScope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .background(colorResource(R.color.tab_background))
    ) {
        // innerTabState.tabIndex indexes tabPositions in the indicator, so it must be 0..2 for the
        // three tabs or that lookup throws.
        TabRow(
            selectedTabIndex = innerTabState.tabIndex,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag("InnerTabGroupView"),
            backgroundColor = colorResource(R.color.tab_background),
            contentColor = colorResource(R.color.tab_background),
            indicator = { tabPositions ->
                if (loadingState == TimetableLoadingStatus.Completed) {
                    // The indicator is drawn only when loading is Completed, so during Loading or
                    // Error no tab looks selected. Corners of 100 percent on top and 0 on the
                    // bottom give a rounded top with a flat base.
                    Box(
                        Modifier
                            .tabIndicatorOffset(tabPositions[innerTabState.tabIndex])
                            .height(5.dp)
                            .background(
                                color = colorResource(R.color.tab_indicator),
                                shape = RoundedCornerShape(100, 100, 0, 0)
                            )
                    )
                }
            },
            divider = {},
        ) {
            // One tab per enum entry in declaration order. Each tab scrolls to item.ordinal, so
            // the enum order must match the page order weekday, Saturday, holiday used in
            // TimetableContentPageView. isSelected is forced false until loading is Completed.
            TimetableInnerTabItem.values().forEach { item ->
                TimetableTabItemView(
                    composeFont,
                    textStyle,
                    item.tabTextId,
                    item == innerTabState && loadingState == TimetableLoadingStatus.Completed,
                    { animationScope.launch { pagerState.animateScrollToPage(item.ordinal) } },
                    loadingState
                )
            }
        }
    }
}

/**
 * One tab whose pressed highlight is driven directly by raw MotionEvents instead of a clickable
 * modifier.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TimetableTabItemView(
    composeFont: ComposeFont,
    textStyle: TextStyle,
    textId: Int,
    isSelected: Boolean,
    onTap: () -> Unit,
    loadingState: TimetableLoadingStatus
) {
    // isPressed is local to each tab, survives recomposition, and only controls whether the pill
    // highlight is drawn.
    var isPressed by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .height(44.dp)
            .pointerInteropFilter(
                onTouchEvent = {
                    if (loadingState == TimetableLoadingStatus.Completed) {
                        // Events are acted on only when loading is Completed. The filter still
                        // returns true in every case, so touches are consumed here and never reach
                        // anything beneath, even while loading.
                        when (it.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                isPressed = true
                            }
                            // Lifting the finger calls onTap only for a tab that is not already
                            // selected, so tapping the current tab starts no scroll.
                            MotionEvent.ACTION_UP -> {
                                isPressed = false
                                if (!isSelected) {
                                    onTap()
                                }
                            }
                            // A cancel or a second finger lifting clears the highlight without
                            // counting as a tap.
                            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                                isPressed = false
                            }
                            // MOVE keeps the highlight on. The finger's position is never checked,
                            // so dragging off the tab does not clear it.
                            MotionEvent.ACTION_MOVE -> {
                                isPressed = true
                            }
                        }
                    }
                    true
                }
            )
            .testTag("InnerTabView")
    ) {
        // This 32 dp box is placed at the top of the 44 dp touch area, so the pressed pill covers
        // this box and not the whole touch target.
        Box(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth()
        ) {
            if (isPressed) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .background(
                            color = colorResource(
                                id = R.color.tab_pressed
                            ),
                            shape = RoundedCornerShape(
                                percent = 50
                            )
                        )
                )
            }

            // The selected tab uses bold text in text_main; the others use medium text in
            // text_sub.
            Text(
                modifier = Modifier
                    .align(Alignment.Center),
                text = stringResource(id = textId),
                fontFamily =
                if (isSelected) {
                    composeFont.boldFontFamily
                } else {
                    composeFont.mediumFontFamily
                },
                fontSize = dpToSp(16.dp),
                color = colorResource(
                    id = if (isSelected) R.color.text_main else R.color.text_sub
                ),
                style = MaterialTheme.typography.body1.merge(textStyle),
            )
        }
    }
}

/**
 * Builds the three pages. The page index picks both the DateGroup and the TimetableInnerTabItem: 0
 * is weekday, 1 is Saturday, and any other index is holiday.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TimetableContentPageView(
    viewModel: TimetableViewModel,
    composeFont: ComposeFont,
    textStyle: TextStyle,
    pagerState: PagerState,
    loadingState: TimetableLoadingStatus
) {
    // timetableInfo is collected once here, so all three pages read their day group from the same
    // value.
    val timetableInfo by viewModel.timetableInfo.collectAsState()
    // Swiping is off until loading is Completed. Tab touches are blocked in the same states, so
    // the pager cannot move during Loading or Error.
    HorizontalPager(
        state = pagerState,
        userScrollEnabled = loadingState == TimetableLoadingStatus.Completed,
        modifier = Modifier.testTag("TimetableHorizontalPager"),
    ) {
        val dateGroup = when (it) {
            0 -> timetableInfo.weekday
            1 -> timetableInfo.saturday
            else -> timetableInfo.holiday
        }

        val innerTabItem = when (it) {
            0 -> TimetableInnerTabItem.WEEKDAY
            1 -> TimetableInnerTabItem.SATURDAY
            else -> TimetableInnerTabItem.HOLIDAY
        }

        // viewModel is passed twice, once as the ResourceHandle for the error view and once as the
        // TimetableInnerTabTextProvider for the guide texts. hasFirstStation and hasExtra are
        // wrapped in lambdas, so their values are read only when the guide calls them.
        TimetableContentView(
            viewModel,
            dateGroup,
            composeFont,
            textStyle,
            viewModel,
            innerTabItem,
            loadingState,
            { hour, minuteTable, lineMarkInfoMaster ->
                viewModel.onMinuteTap(hour, minuteTable, lineMarkInfoMaster)
            },
            { viewModel.hasFirstStation },
            { viewModel.hasExtra })
    }
}

/**
 * Renders one page. It shows the hour sections plus the guide when the group has hours, or the
 * empty view when it has none, and layers the loading indicator and error view over both in the
 * same box.
 */
@Composable
fun TimetableContentView(
    delegate: ResourceHandle,
    dateGroup: DateGroup,
    composeFont: ComposeFont,
    textStyle: TextStyle,
    guideViewDelegate: TimetableInnerTabTextProvider,
    innerTabItem: TimetableInnerTabItem,
    loadingState: TimetableLoadingStatus,
    tapMinuteItem: (Int, MinuteTable, LineMarkInfoMaster) -> Unit,
    hasFirstStation: () -> Boolean,
    hasExtra: () -> Boolean,
) {
    // The mark master is rebuilt from the group's three code tables on each composition. The same
    // instance goes to every minute cell and to the tap callback, so display and tap handling
    // resolve codes against the same tables.
    val master = LineMarkInfoMaster(dateGroup.lineKind, dateGroup.lineName, dateGroup.lineDestination)
    Box(modifier = Modifier.fillMaxSize()) {
        // Page content appears only when Completed. In any other state the box holds just the two
        // overlays below.
        if (loadingState == TimetableLoadingStatus.Completed) {
            // With an empty hours list the empty view replaces the whole list, so the guide and
            // legend are not shown either.
            if (dateGroup.hours.isEmpty()) {
                TimetableEmptyView(
                    modifier =
                    Modifier
                        .testTag("TimetableEmptyView:${innerTabItem.tabIndex}"),
                    composeFont, textStyle
                )
            } else {
                // Each test tag carries tabIndex so tests can tell the three pages apart. The 80
                // dp bottom padding leaves room under the guide at the end of the list.
                LazyColumn(
                    modifier = Modifier
                        .testTag("TimetableContentView:${innerTabItem.tabIndex}")
                        .fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 80.dp)
                ) {
                    // One section per HourTable, in the order of dateGroup.hours.
                    items(dateGroup.hours) { contentItem ->
                        TimetableContentColumnView(
                            contentItem = contentItem,
                            composeFont = composeFont,
                            textStyle = textStyle,
                            lineMarkInfoMaster = master,
                            tapMinuteItem = tapMinuteItem
                        )
                    }

                    // The guide is the last list item, so it scrolls with the timetable and
                    // appears only after the final hour.
                    item {
                        TimetableGuideView(
                            guideViewDelegate,
                            innerTabItem,
                            composeFont,
                            textStyle,
                            hasFirstStation,
                            hasExtra
                        )
                    }
                }
            }
        }

        // Both overlays are always composed and decide their own visibility from the boolean.
        // Coming after the content in the Box, they draw on top of it.
        ComposeIndicator(loadingState == TimetableLoadingStatus.Loading, ComposeIndicatorType.ModalTop)
        ComposeErrorView(delegate, loadingState == TimetableLoadingStatus.Error, composeFont)
    }
}

/**
 * Footer for a page. It shows two label-and-text sections from the text provider, then a legend
 * block only when first-station or extra trains exist.
 */
@Composable
fun TimetableGuideView(
    guideViewDelegate: TimetableInnerTabTextProvider,
    innerTabItem: TimetableInnerTabItem,
    composeFont: ComposeFont,
    textStyle: TextStyle,
    hasFirstStation: () -> Boolean,
    hasExtra: () -> Boolean,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .testTag("TimetableGuideView")
    ) {
        Separator()

        // The first label is paired with getTabSubtitle and the second with getTabTitle.
        GuideSectionView(
            labelText = stringResource(R.string.timetable_guide_first_label),
            contentText = guideViewDelegate.getTabSubtitle(innerTabItem),
            composeFont = composeFont,
            textStyle = textStyle
        )

        Separator()

        GuideSectionView(
            labelText = stringResource(R.string.timetable_guide_second_label),
            contentText = guideViewDelegate.getTabTitle(innerTabItem),
            composeFont = composeFont,
            textStyle = textStyle
        )

        Separator()

        // The heading and closing separator appear when either flag is true. Each legend row below
        // then checks its own flag, so one row can appear without the other.
        if (hasFirstStation() || hasExtra()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.timetable_guide_legend),
                    color = colorResource(R.color.text_main),
                    fontSize = dpToSp(14.dp),
                    fontFamily = composeFont.boldFontFamily,
                    style = textStyle,
                )
            }

            if (hasFirstStation()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 18 dp icon plus 10 dp end padding takes 28 dp before the text.
                    Box(
                        modifier = Modifier
                            .height(22.dp)
                            .padding(end = 10.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_first_station),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                    }
                    Text(
                        text = stringResource(R.string.timetable_guide_first_station),
                        color = colorResource(R.color.text_sub),
                        fontSize = dpToSp(14.dp),
                        lineHeight = dpToSp(21.dp),
                        fontFamily = composeFont.mediumFontFamily,
                        style = textStyle,
                    )
                }
            }

            if (hasExtra()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The extra-train icon is smaller (14 dp), so its 2 dp start and 12 dp end
                    // padding also add up to 28 dp (2 + 14 + 12). Both legend texts therefore
                    // start at the same x.
                    Box(
                        modifier = Modifier
                            .height(22.dp)
                            .padding(start = 2.dp, end = 12.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_extra_train),
                            contentDescription = "",
                            modifier = Modifier.size(14.dp, 14.dp)
                        )
                    }
                    Text(
                        text = stringResource(R.string.timetable_guide_extra_train),
                        color = colorResource(R.color.text_sub),
                        fontSize = dpToSp(14.dp),
                        lineHeight = dpToSp(21.dp),
                        fontFamily = composeFont.mediumFontFamily,
                        style = textStyle,
                    )
                }
            }
            // The 15 dp top padding separates the closing line from the last legend row.
            Separator(Modifier.padding(top = 15.dp))
        }
    }
}

/**
 * Shown when a day group has no hours. The modifier comes first with a default, so the caller
 * passes it by name to attach the page's test tag.
 */
@Composable
fun TimetableEmptyView(
    modifier: Modifier = Modifier,
    composeFont: ComposeFont,
    textStyle: TextStyle
) {
    Column(
        modifier = modifier
            .padding(top = 80.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(25.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_timetable_empty),
            contentDescription = null,
            modifier = Modifier.size(100.dp, 100.dp)
        )

        Text(
            text = stringResource(R.string.timetable_empty_message),
            color = colorResource(R.color.text_main),
            fontSize = dpToSp(18.dp),
            fontFamily = composeFont.boldFontFamily,
            style = textStyle,
        )
    }
}

/**
 * A full-width 1 dp line in the separator color. The callers' Columns place it between sections
 * and minute rows.
 */
@Composable
fun Separator(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(colorResource(R.color.separator))
    )
}

/**
 * Emits three siblings (a 50 dp label row, the content text, and a 15 dp spacer) straight into the
 * caller's layout. It relies on being called inside a Column to stack them vertically.
 */
@Composable
fun GuideSectionView(
    labelText: String,
    contentText: String,
    composeFont: ComposeFont,
    textStyle: TextStyle,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = labelText,
            color = colorResource(R.color.text_main),
            fontSize = dpToSp(14.dp),
            fontFamily = composeFont.boldFontFamily,
            style = textStyle,
        )
    }

    Text(
        text = contentText,
        color = colorResource(R.color.text_sub),
        fontSize = dpToSp(14.dp),
        lineHeight = dpToSp(21.dp),
        fontFamily = composeFont.mediumFontFamily,
        style = textStyle,
    )

    Spacer(modifier = Modifier.height(15.dp))
}

/**
 * One hour section: a 40 dp separator-colored header showing the hour followed by 時, then the
 * minutes in rows of five.
 */
@Composable
fun TimetableContentColumnView(
    contentItem: HourTable,
    composeFont: ComposeFont,
    textStyle: TextStyle,
    lineMarkInfoMaster: LineMarkInfoMaster,
    tapMinuteItem: (Int, MinuteTable, LineMarkInfoMaster) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .testTag("TimetableContentColumnView")
            .background(colorResource(R.color.separator)),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = "${contentItem.hour}時",
            modifier = Modifier
                .padding(horizontal = 20.dp),
            color = colorResource(R.color.text_main),
            fontSize = dpToSp(14.dp),
            fontFamily = composeFont.boldFontFamily,
            style = textStyle,
        )
    }

    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Minutes are laid out in rows of five, separated by a line
        val maxPerRow = 5
        val minutes = contentItem.minutes
        val lastIndex = minutes.size - 1

        // Worked example with 12 minutes: lastIndex is 11, so i takes 0, 5 and 10, and end is 5,
        // 10 and 12. That gives rows of 5, 5 and 2 cells, with separators after the first two rows
        // only. With no minutes, lastIndex is -1, the range 0..-1 is empty, and only the header is
        // drawn.
        for (i in 0..lastIndex step maxPerRow) {
            val end = min(i + maxPerRow, minutes.size)
            val items = minutes.subList(i, end)

            // separator is true for every row except the last, because only the last row's end
            // reaches minutes.size.
            MinuteRow(
                hour = contentItem.hour,
                minutes = items,
                separator = end < minutes.size,
                composeFont = composeFont,
                textStyle = textStyle,
                lineMarkInfoMaster = lineMarkInfoMaster,
                tapMinuteItem = tapMinuteItem
            )
        }
    }
}

/**
 * Lays out up to five cells spaced 10 dp apart, then an optional separator. Both are emitted into
 * the caller's Column, which spaces them 10 dp apart.
 */
@Composable
fun MinuteRow(
    hour: Int,
    minutes: List<MinuteTable>,
    separator: Boolean,
    composeFont: ComposeFont,
    textStyle: TextStyle,
    lineMarkInfoMaster: LineMarkInfoMaster,
    tapMinuteItem: (Int, MinuteTable, LineMarkInfoMaster) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        minutes.forEach { item ->
            MinuteItem(
                hour = hour,
                minuteTable = item,
                lineMarkInfoMaster = lineMarkInfoMaster,
                composeFont = composeFont,
                textStyle = textStyle,
                tapMinuteItem = tapMinuteItem
            )
        }
    }

    if (separator) {
        Separator()
    }
}

/**
 * One departure cell of 59 by 46 dp. The top line shows the marks and the bottom shows the
 * zero-padded minute with optional first-station and extra icons.
 */
@Composable
fun MinuteItem(
    hour: Int,
    minuteTable: MinuteTable,
    lineMarkInfoMaster: LineMarkInfoMaster,
    composeFont: ComposeFont,
    textStyle: TextStyle,
    tapMinuteItem: (Int, MinuteTable, LineMarkInfoMaster) -> Unit
) {
    // Each mark is looked up by its code in the matching map. An unknown code or a null mark gives
    // an empty string, which hides that part of the top line.
    val minutePrefix =
        lineMarkInfoMaster.lineDestination[minuteTable.destinationCode]
            ?.mark ?: ""

    val typeMark =
        lineMarkInfoMaster.lineKind[minuteTable.kindCode]
            ?.mark ?: ""

    val nameMark =
        lineMarkInfoMaster.lineName[minuteTable.nameCode]
            ?.mark ?: ""

    // Color resource id of the item background, updated by tapTimetableMinuteItem
    val backgroundColorId = remember { mutableStateOf(SharedR.color.minute_item_background) }
    // tapTimetableMinuteItem receives the color state, the normal and pressed color ids, and the
    // tap action. The background comes after it and reads backgroundColorId.value, so changes to
    // that state recolor the cell.
    Column(
        modifier = Modifier
            .width(59.dp)
            .height(46.dp)
            .tapTimetableMinuteItem(
                backgroundColorId,
                SharedR.color.minute_item_background,
                SharedR.color.minute_item_background_pressed
            ) {
                tapMinuteItem(hour, minuteTable, lineMarkInfoMaster)
            }
            .background(
                color = colorResource(backgroundColorId.value),
                shape = RoundedCornerShape(5.dp)
            )
            .testTag("TimetableMinuteItem"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.height(22.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The kind and name marks are joined inside one pair of brackets. If either is empty,
            // only the other appears between them.
            if (typeMark.isNotEmpty() || nameMark.isNotEmpty()) {
                Box {
                    Text(
                        text = "[${typeMark}${nameMark}]",
                        color = colorResource(R.color.text_main),
                        fontSize = dpToSp(12.dp),
                        fontFamily = composeFont.mediumFontFamily,
                        textAlign = TextAlign.Center,
                        style = textStyle,
                    )
                }
            }

            // The destination mark follows the bracket when present. If all three marks are empty,
            // the 22 dp row stays empty but keeps its height, so minute numbers line up across
            // cells.
            if (minutePrefix.isNotEmpty()) {
                Box {
                    Text(
                        text = minutePrefix,
                        color = colorResource(R.color.text_main),
                        fontSize = dpToSp(12.dp),
                        fontFamily = composeFont.mediumFontFamily,
                        textAlign = TextAlign.Center,
                        style = textStyle,
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // The icons are aligned to the start and end of the 24 dp box while the minute stays
            // centered, so showing an icon does not move the number.
            if (minuteTable.isFirst) {
                Image(
                    painter = painterResource(R.drawable.ic_first_station),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(16.dp, 16.dp)
                        .padding(start = 1.dp)
                        .testTag("is-first-station")
                )
            }

            // %02d pads single-digit minutes with a leading zero, for example 5 becomes 05.
            Text(
                text = String.format("%02d", minuteTable.minute),
                color = colorResource(R.color.text_main),
                fontSize = dpToSp(18.dp),
                fontFamily = composeFont.boldFontFamily,
                style = textStyle,
            )

            if (minuteTable.isExtra) {
                Image(
                    painter = painterResource(R.drawable.ic_extra_train),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(14.dp, 14.dp)
                        .padding(end = 2.dp)
                        .testTag("is-extra")
                )
            }
        }
    }
}
