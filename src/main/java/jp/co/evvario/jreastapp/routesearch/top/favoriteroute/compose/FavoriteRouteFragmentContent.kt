/*
 * Renders the favorite-route tab in Jetpack Compose. When the view model has no favorites, it
 * shows an empty state with a register button. Otherwise it shows a header bar of help,
 * realtime-search and edit controls above a scrollable list of route cards, with a floating
 * time-setting pill laid over the list. State flows one way: the two-argument entry point collects
 * the view model's StateFlows and passes plain values and method references down, and every tap
 * goes back up through those references. Each card shows the start and end names plus one rich
 * text line that mixes stop names with inline line icons, and that line shortens itself to two
 * lines with an ellipsis by rewriting its own state after layout.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.common.ColorIds as CommonColorIds
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.HighlightButton
import jp.co.evvario.jreastapp.common.compose.HighlightCard
import jp.co.evvario.jreastapp.common.compose.HighlightTextView
import jp.co.evvario.jreastapp.common.compose.LineIconView
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.extension.parseColor as parse
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchFavorite
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteViewModel

import app.common.ColorIds
import app.common.DrawableResources as DrawableIds
import app.common.HeaderTextKeys

/**
 * Entry point. It calls InitFont on a new ComposeFont, provides an overscroll configuration whose
 * glow uses the accent color so the list's edge glow matches the theme, and then delegates to the
 * two-argument overload. The opt-in is needed because LocalOverscrollConfiguration is an
 * experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavoriteRouteFragmentContent(viewModel: FavoriteRouteViewModel) {
    val composeFont = ComposeFont().apply {
        InitFont()
    }
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides OverscrollConfiguration(
            glowColor = colorResource(ColorIds.accent)
        )
    ) {
        FavoriteRouteFragmentContent(composeFont, viewModel)
    }
}

/**
 * Chooses between the empty view and the list from the collected favorites. View-model methods are
 * forwarded as callbacks, so none of the child composables touch the view model.
 */
@Composable
fun FavoriteRouteFragmentContent(
    composeFont: ComposeFont,
    viewModel: FavoriteRouteViewModel
) {
    // All four flows are collected before branching, so their subscriptions stay in place when the
    // list switches between empty and non-empty. Any emission from one of them recomposes this
    // function.
    val favoriteItemsState = viewModel.favoriteItems.collectAsState()
    val rtButtonStateState = viewModel.rtButtonState.collectAsState()
    val timeSettingTextState = viewModel.timeSettingText.collectAsState()
    val departureOrArrivalTextState = viewModel.departureOrArrivalText.collectAsState()
    val favoriteItems = favoriteItemsState.value
    // With no favorites only the register prompt is shown; the realtime, time-setting and
    // departure/arrival values are read only in the list branch.
    if (favoriteItems.isEmpty()) {
        FavoriteRouteEmptyView(composeFont, viewModel::tappedRegisterButton)
    } else {
        val rtButtonState = rtButtonStateState.value
        val timeSettingText = timeSettingTextState.value
        val departureOrArrivalText = departureOrArrivalTextState.value
        FavoriteRouteListView(
            favoriteItems = favoriteItems,
            composeFont = composeFont,
            rtButtonState = rtButtonState,
            timeSettingText = timeSettingText,
            departureOrArrivalText = departureOrArrivalText,
            tapRouteSearchFavoriteItem = viewModel::tapRouteSearchFavoriteItem,
            getResourceId = viewModel::getResourceId,
            tapEditButton = viewModel::tapEditButton,
            tapHelpButton = viewModel::tapHelpButton,
            tapRtButton = viewModel::tapRtButton,
            tappedTimeSettingButton = viewModel::tappedTimeSettingButton
        )
    }
}

/**
 * Empty state: an illustration and a message near the top, with the register button pushed to the
 * bottom by a weighted spacer.
 */
@Composable
fun FavoriteRouteEmptyView(
    composeFont: ComposeFont,
    registerButtonTapped: () -> Unit
) {
    Column(
        modifier = Modifier
            .testTag("FavoriteRouteEmptyView")
            .fillMaxSize()
            .background(colorResource(ColorIds.background))
            .padding(
                top = 50.dp,
                bottom = 77.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                id = DrawableIds.favoriteRouteEmpty
            ),
            contentDescription = null
        )
        Text(
            text = stringResource(id = HeaderTextKeys.favoriteRouteEmptyMessage),
            modifier = Modifier.padding(
                top = 20.dp
            ),
            color = colorResource(ColorIds.textPrimary),
            fontSize = dpToSp(16.dp),
            fontFamily = composeFont.boldFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = dpToSp(21.dp)
        )
        // Weight 1 takes all the space left in the column, so the button sits just above the 77dp
        // bottom padding whatever the screen height.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Fixed 216x40 button. The 26dp radius is more than half the height, so both ends come
            // out fully round. The pressed color is passed to HighlightButton as focusedColor.
            HighlightButton(
                modifier = Modifier
                    .testTag("FavoriteRouteRegisterButton")
                    .width(216.dp)
                    .height(40.dp),
                onTap = registerButtonTapped,
                color = colorResource(ColorIds.accent),
                focusedColor = colorResource(
                    ColorIds.accentPressed
                ),
                buttonShape = RoundedCornerShape(26.dp)
            ) {
                Text(
                    text = stringResource(id = HeaderTextKeys.favoriteRouteRegister),
                    color = colorResource(ColorIds.buttonText),
                    fontSize = dpToSp(20.dp),
                    fontFamily = composeFont.boldFontFamily
                )
            }
        }
    }
}

/**
 * Non-empty state: a header row and the card list stacked in a column, with the time-setting
 * button layered over the bottom of that column inside the same Box.
 */
@Composable
fun FavoriteRouteListView(
    favoriteItems: List<RouteSearchFavorite.FavoriteRouteItem>,
    composeFont: ComposeFont,
    rtButtonState: FavoriteRouteViewModel.RtButtonState,
    timeSettingText: String,
    departureOrArrivalText: String,
    tapRouteSearchFavoriteItem: (RouteSearchFavorite.FavoriteRouteItem) -> Unit,
    getResourceId: (String) -> Int,
    tapEditButton: () -> Unit,
    tapHelpButton: () -> Unit,
    tapRtButton: () -> Unit,
    tappedTimeSettingButton: () -> Unit
) {
    // The Box lets the time-setting button overlap the list; its 20dp bottom padding applies to
    // both children.
    Box(
        modifier = Modifier
            .testTag("FavoriteRouteListView")
            .fillMaxSize()
            .padding(
                bottom = 20.dp
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(ColorIds.background))
                .padding(
                    top = 6.dp
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // Header row, 55dp tall: the help button and its label, the realtime-search toggle and
            // its label, then a weighted spacer that pushes the edit text to the right edge.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 12.dp,
                        end = 20.dp
                    )
                    .fillMaxWidth()
                    .height(55.dp)
            ) {
                FavoriteRouteHelpButton(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .width(46.dp)
                        .height(46.dp),
                    tapAction = tapHelpButton
                )
                // the word beside each picture button tells what it does
                Text(stringResource(jp.co.evvario.R.string.word_detail), Modifier.align(Alignment.CenterVertically), fontSize = dpToSp(10.dp))
                Spacer(modifier = Modifier.width(5.dp))
                // The image and both tint ids come from the view model's current RtButtonState, so
                // the toggle's look changes whenever that flow emits.
                FavoriteRealtimeSearchSettingButton(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .width(80.dp)
                        .height(26.dp),
                    imageId = rtButtonState.imageId,
                    tintColorId = rtButtonState.tintColorId,
                    pressedTintColorId = rtButtonState.pressedTintColorId,
                    tapAction = tapRtButton
                )
                Text(stringResource(jp.co.evvario.R.string.legacy_settings_realtime_search), Modifier.align(Alignment.CenterVertically).padding(start = 4.dp), fontSize = dpToSp(10.dp))
                Spacer(modifier = Modifier.weight(1f))
                HighlightTextView(
                    text = stringResource(id = HeaderTextKeys.edit),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .height(46.dp),
                    testTag = "editButton",
                    fontSize = dpToSp(18.dp),
                    fontFamily = composeFont.boldFontFamily,
                    onTap = { tapEditButton() },
                    color = colorResource(ColorIds.accent),
                    focusedColor = colorResource(
                        ColorIds.accentPressed
                    )
                )
            }
            // The list fills whatever height the column has left below the header.
            RouteSearchFavoriteListView(
                favoriteItems = favoriteItems,
                composeFont = composeFont,
                tapRouteSearchFavoriteItem = tapRouteSearchFavoriteItem,
                getResourceId = getResourceId
            )
        }
        // Aligned to the bottom center with a further 20dp of padding, so it floats over the last
        // cards; the list's 106dp bottom content padding lets those cards scroll clear of it.
        FavoriteRouteTimeSettingButton(
            tappedTimeSettingButton = tappedTimeSettingButton,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp)
                .testTag("FavoriteRouteSelectedTimeButton"),
            composeFont = composeFont,
            timeSettingText = timeSettingText,
            departureOrArrivalText = departureOrArrivalText
        )
    }
}

/**
 * リアルタイム検索ボタン(上部表示用)を表示する
 *
 * @param modifier 修飾子
 * @param imageId イメージID
 * @param tintColorId 通常時の色ID
 * @param pressedTintColorId 押下時の色ID
 * @param tapAction 押下時アクション
 */
@Composable
@Suppress("FunctionName")
private fun FavoriteRealtimeSearchSettingButton(
    modifier: Modifier,
    imageId: Int,
    tintColorId: Int,
    pressedTintColorId: Int,
    tapAction: () -> Unit
) {
    // Press feedback comes only from the tint. The interaction source reports the pressed state,
    // and the clickable below is given indication null, so no ripple is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressedState = interactionSource.collectIsPressedAsState()
    // Picks a color resource id, not a color; colorResource resolves it at the Icon.
    val tintColor = run {
        if (isPressedState.value) {
            pressedTintColorId
        } else {
            tintColorId
        }
    }
    // The test tag is the drawable id as text, so it differs for each image that RtButtonState
    // supplies.
    Icon(
        painter = painterResource(
            id = imageId
        ),
        contentDescription = "",
        modifier = modifier
            .testTag(imageId.toString())
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { tapAction() }
            ),
        tint = colorResource(tintColor)
    )
}

/**
 * ？ボタンを表示する
 *
 * @param modifier 修飾子
 * @param tapAction 押下時アクション
 */
@Composable
@Suppress("FunctionName")
private fun FavoriteRouteHelpButton(
    modifier: Modifier,
    tapAction: () -> Unit
) {
    // Help button: the same tint-swap press feedback as the realtime toggle, but with a fixed help
    // image and the secondary text colors.
    val imageId = DrawableIds.help
    val tintColorId = ColorIds.textSecondary
    val pressedTintColorId = ColorIds.textSecondaryPressed
    val interactionSource = remember { MutableInteractionSource() }
    val isPressedState = interactionSource.collectIsPressedAsState()
    val tintColor = run {
        if (isPressedState.value) {
            pressedTintColorId
        } else {
            tintColorId
        }
    }
    Icon(
        painter = painterResource(
            id = imageId
        ),
        contentDescription = "",
        modifier = modifier
            .size(30.dp)
            .padding(8.dp)
            .testTag(imageId.toString())
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { tapAction() }
            ),
        tint = colorResource(tintColor)
    )
}

/**
 * 時刻表設定ボタンを表示する
 *
 * @param tappedTimeSettingButton 時刻表設定ボタン押下時アクション
 * @param modifier 修飾子
 * @param composeFont ComposeFont
 * @param timeSettingText 時刻表設定ボタンのテキスト
 * @param departureOrArrivalText 時刻表設定ボタンの出発・到着テキスト
 */
@Composable
@Suppress("FunctionName")
private fun FavoriteRouteTimeSettingButton(
    tappedTimeSettingButton: () -> Unit,
    modifier: Modifier,
    composeFont: ComposeFont,
    timeSettingText: String,
    departureOrArrivalText: String
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressedState = interactionSource.collectIsPressedAsState()
    // The fill animates between the normal and pressed colors instead of switching at once.
    val backgroundState = animateColorAsState(
        targetValue = if (isPressedState.value) {
            colorResource(CommonColorIds.timeSettingPressed)
        } else {
            colorResource(CommonColorIds.timeSettingNormal)
        },
        label = ""
    )
    // Outer 236x46 pill in the frame color. The inner 230x40 pill is centered on it, leaving a 3dp
    // ring of frame color on every side. Each corner radius is half its box's height, which gives
    // fully round ends.
    Box(
        modifier = modifier
            .width(236.dp)
            .height(46.dp)
            .background(colorResource(CommonColorIds.timeSettingFrame), RoundedCornerShape(23.dp))
    ) {
        // Only the inner box is clickable. It shares the interaction source that drives the
        // animated fill, and indication null removes the ripple.
        Box(
            modifier = Modifier
                .width(230.dp)
                .height(40.dp)
                .align(Alignment.Center)
                .background(backgroundState.value, RoundedCornerShape(20.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = tappedTimeSettingButton
                )
        ) {
            // The two view-model strings sit side by side, 7dp apart, and are centered as one
            // group.
            Row(
                modifier = Modifier.align(Alignment.Center)
            ) {
                Text(
                    text = timeSettingText,
                    color = colorResource(ColorIds.buttonText),
                    fontSize = dpToSp(16.dp),
                    fontFamily = composeFont.boldFontFamily
                )
                Spacer(modifier = Modifier.width(7.dp))
                Text(
                    text = departureOrArrivalText,
                    color = colorResource(ColorIds.buttonText),
                    fontSize = dpToSp(16.dp),
                    fontFamily = composeFont.boldFontFamily
                )
            }
        }
    }
}

@Composable
private fun RouteSearchFavoriteListView(
    favoriteItems: List<RouteSearchFavorite.FavoriteRouteItem>,
    composeFont: ComposeFont,
    tapRouteSearchFavoriteItem: (RouteSearchFavorite.FavoriteRouteItem) -> Unit,
    getResourceId: (String) -> Int
) {
    // Cards are spaced 15dp apart with 20dp side margins.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = 20.dp,
            top = 10.dp,
            end = 20.dp,
            bottom = 106.dp
        ),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // Items are keyed by index, not by route, so a slot keeps its composition state when a
        // different route moves into it. A tap reports the item itself; the index is used only in
        // the row's test tag.
        itemsIndexed(
            items = favoriteItems,
            key = { index, _ -> index }
        ) { index: Int, item: RouteSearchFavorite.FavoriteRouteItem ->
            FavoriteRouteRow(
                index = index,
                item = item,
                tapRouteSearchFavoriteItem = tapRouteSearchFavoriteItem,
                getResourceId = getResourceId,
                composeFont = composeFont
            )
        }
    }
}

/**
 * One 120dp-high card per favorite: the start and end names around an arrow, then a divider, then
 * the line summary. A tap anywhere on the card passes this item to the callback.
 */
@Composable
fun FavoriteRouteRow(
    index: Int,
    item: RouteSearchFavorite.FavoriteRouteItem,
    tapRouteSearchFavoriteItem: (RouteSearchFavorite.FavoriteRouteItem) -> Unit,
    getResourceId: (String) -> Int,
    composeFont: ComposeFont
) {
    HighlightCard(
        modifier = Modifier
            .height(120.dp)
            .fillMaxWidth(),
        onTap = {
            tapRouteSearchFavoriteItem(item)
        },
        elevation = 3.dp
    ) {
        // The merged text style is built once per card and shared by both names, the line summary
        // and the empty message.
        Column(
            modifier = Modifier.testTag("FavoriteRouteRow-$index")
        ) {
            // フォントの余白を除き、段落向けの改行規則を適用する
            val textStyle = LocalTextStyle.current.merge(
                TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineBreak = LineBreak(
                        LineBreak.Strategy.HighQuality,
                        LineBreak.Strictness.Strict,
                        LineBreak.WordBreak.Default
                    )
                )
            )
            Row(
                modifier = Modifier.padding(15.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each name is capped at 128dp and one line, ending in an ellipsis, so a long
                // start name cannot push the arrow and the end name out of the row.
                Text(
                    text = item.fromRoutePointName,
                    modifier = Modifier.widthIn(min = 0.dp, max = 128.dp),
                    color = colorResource(ColorIds.textPrimary),
                    fontSize = dpToSp(16.dp),
                    fontFamily = composeFont.boldFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
                Icon(
                    painter = painterResource(id = DrawableIds.directionArrow),
                    contentDescription = "directionArrow",
                    modifier = Modifier
                        .width(17.dp)
                        .height(13.dp),
                    tint = colorResource(ColorIds.textSecondary)
                )
                Text(
                    text = item.toRoutePointName,
                    modifier = Modifier.widthIn(min = 0.dp, max = 128.dp),
                    color = colorResource(ColorIds.textPrimary),
                    fontSize = dpToSp(16.dp),
                    fontFamily = composeFont.boldFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
            }
            // Divider: padding comes before background, so the 1dp line is drawn inset 15dp from
            // each side of the card.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(
                        start = 15.dp,
                        end = 15.dp
                    )
                    .background(colorResource(ColorIds.divider))
            )
            FavoriteRouteLineView(
                item = item,
                getResourceId = getResourceId,
                composeFont = composeFont,
                textStyle = textStyle
            )
        }
    }
}

/**
 * 路線アイコンの前後に余白を挿入する
 */
@Composable
@Suppress("FunctionName")
private fun AnnotatedString.Builder.LetterSpacing() {
    // Two spaces at a 7dp-derived size give a fixed gap beside each icon, half the 14dp size used
    // by the line summary's text.
    withStyle(SpanStyle(fontSize = dpToSp(7.dp))) {
        append("  ")
    }
}

/**
 * Builds the route summary as one AnnotatedString of stop names and inline line icons, or shows a
 * placeholder message when the favorite has no line items.
 */
@Composable
fun FavoriteRouteLineView(
    item: RouteSearchFavorite.FavoriteRouteItem,
    getResourceId: (String) -> Int,
    composeFont: ComposeFont,
    textStyle: TextStyle
) {
    Box(
        modifier = Modifier.padding(
            start = 15.dp,
            top = 10.dp,
            end = 15.dp
        )
    ) {
        // This check also keeps last() below from throwing, since Kotlin's last() fails on an
        // empty list.
        if (item.lineItems.isNotEmpty()) {
            // Filled in step with the string: every id appended through appendInlineContent gets
            // its content stored under the same key.
            val inlineContentMap = mutableMapOf<String, InlineTextContent>()
            val annotatedString = buildAnnotatedString {
                // Each item adds its start name, a gap, its icon and another gap; only the last
                // item's end name is added. For example, items from A to B and from B to C give A,
                // gap, iconView-0, gap, B, gap, iconView-1, gap, C. Each item's end is taken to be
                // the next item's start.
                item.lineItems.forEachIndexed { index, lineItem ->
                    append(lineItem.from)
                    LetterSpacing()
                    // The placeholder width matches what FavoriteRouteIconView draws for each
                    // kind: 11dp for walking, 38dp for the colored line bar.
                    val iconWidth = when (lineItem.kind) {
                        RailwayLine.KindName.WALKING -> 11.dp
                        else -> 38.dp
                    }
                    // Placeholder sizes are text units, hence dpToSp, and each icon is centered
                    // vertically on its text line. The id carries the index, so each segment gets
                    // its own entry even when two items share a line.
                    inlineContentMap += "iconView-$index" to InlineTextContent(
                        Placeholder(
                            width = dpToSp(iconWidth),
                            height = dpToSp(24.dp),
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        FavoriteRouteIconView(
                            resourceId = getResourceId(lineItem.iconName),
                            lineColor = lineItem.color,
                            kind = lineItem.kind
                        )
                    }
                    appendInlineContent(id = "iconView-$index")
                    LetterSpacing()
                }
                append(item.lineItems.last().to)
            }
            FavoriteRouteDetailText(
                annotatedString = annotatedString,
                inlineContentMap = inlineContentMap,
                composeFont = composeFont,
                textStyle = textStyle
            )
        } else {
            FavoriteRouteLineEmptyView(
                composeFont = composeFont,
                textStyle = textStyle
            )
        }
    }
}

/**
 * Shows the summary in at most two lines, shortening the text after layout so that a cut ends in
 * an ellipsis.
 */
@Composable
fun FavoriteRouteDetailText(
    annotatedString: AnnotatedString,
    inlineContentMap: Map<String, InlineTextContent>,
    composeFont: ComposeFont,
    textStyle: TextStyle
) {
    // Keyed by the text, so a row that now shows another route starts again from that route's text.
    val railwayLineText = remember(annotatedString) { mutableStateOf(annotatedString) }
    // Clip draws no ellipsis of its own; the callback below adds one. The 29dp line height is
    // taller than the 24dp icon placeholders.
    Text(
        text = railwayLineText.value,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("FavoriteRouteDetailText"),
        color = colorResource(ColorIds.textPrimary),
        fontSize = dpToSp(14.dp),
        fontFamily = composeFont.boldFontFamily,
        lineHeight = dpToSp(29.dp),
        overflow = TextOverflow.Clip,
        maxLines = 2,
        inlineContent = inlineContentMap,
        onTextLayout = { result ->
            // 2行に収まらない場合は2行目の末尾で切り詰めて省略記号を付ける
            if (result.hasVisualOverflow) {
                // getLineEnd(1, true) is the offset just past the last visible character of the
                // second line. One more character is dropped to make room for the ellipsis, then
                // any trailing spaces. For example, a second line ending at offset 40 keeps
                // characters 0 to 38, trimmed, followed by "…".
                val index = result.getLineEnd(1, true)
                val abc = AnnotatedString.Builder()
                val text = railwayLineText.value.subSequence(0, index - 1)
                abc.append(text.trimEnd())
                abc.append("…")
                // Writing the state recomposes the Text with the shorter string. If that still
                // overflows, this callback runs again on the new layout and trims again.
                railwayLineText.value = abc.toAnnotatedString()
            }
        },
        style = textStyle
    )
}

/**
 * Placeholder shown in place of the summary when a favorite has no line items, followed by 12dp of
 * space.
 */
@Composable
fun FavoriteRouteLineEmptyView(
    composeFont: ComposeFont,
    textStyle: TextStyle
) {
    Column {
        Text(
            text = stringResource(id = HeaderTextKeys.favoriteRouteLineEmpty),
            modifier = Modifier.testTag("FavoriteRouteLineEmptyView"),
            color = colorResource(ColorIds.textSecondary),
            fontSize = dpToSp(12.dp),
            fontFamily = composeFont.mediumFontFamily,
            lineHeight = dpToSp(18.dp),
            style = textStyle
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Draws the icon for one segment: a walking segment gets its image alone in an 11dp-wide box, and
 * any other kind gets the line's icon over a colored bar.
 */
@Composable
fun FavoriteRouteIconView(
    resourceId: Int,
    lineColor: String,
    kind: RailwayLine.KindName
) {
    if (kind == RailwayLine.KindName.WALKING) {
        Box(
            modifier = Modifier
                .width(11.dp)
                .height(29.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(
                    id = resourceId
                ),
                contentDescription = "",
                modifier = Modifier.width(
                    width = 11.dp
                ),
                alignment = Alignment.Center
            )
        }
    } else {
        // The test tag combines the resource id and the color string, so tests can tell icons
        // apart by line.
        Box(
            modifier = Modifier.testTag("Icon-$resourceId-$lineColor"),
            contentAlignment = Alignment.Center
        ) {
            // A 7dp-high, 38dp-wide bar in the line's color. The 3.5dp radius is half its height,
            // giving round ends. The color string is converted by parse before Color wraps it.
            Box(
                modifier = Modifier
                    .height(7.dp)
                    .width(38.dp)
                    .background(
                        color = Color(
                            color = parse(lineColor)
                        ),
                        shape = RoundedCornerShape(3.5.dp)
                    )
            )
            // Declared after the bar, so in the centered Box it is drawn on top of the bar's
            // middle.
            LineIconView(
                resourceId = resourceId,
                lineColor = lineColor
            )
        }
    }
}
