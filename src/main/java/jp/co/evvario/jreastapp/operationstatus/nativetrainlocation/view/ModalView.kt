/*
 * Builds the Compose UI of the train-location modal from a TrainLocationModalViewModel. ModalView
 * picks a scale from the view model's source and wraps the screen. The public TrainTopModalView
 * turns each view-model StateFlow into Compose state, and TrainLocationContent then chooses
 * between the station tile list and the temporary maintenance page. Callbacks flow the other way:
 * taps, reloads, resize presses, centering start and end, and scroll offsets go back to the view
 * model through function parameters passed down every layer. Banners, the loading cover and the
 * indicator are stacked over the content inside Boxes, so the order of the calls decides what is
 * drawn on top.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.CloseButton
import jp.co.evvario.jreastapp.common.compose.ComposeErrorView
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.ComposeIndicator
import jp.co.evvario.jreastapp.common.compose.ComposeIndicatorType
import jp.co.evvario.jreastapp.common.compose.FloatingPrimaryButton
import jp.co.evvario.jreastapp.common.compose.ResourceHandle
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.compose.errorBannerEnterDuration
import jp.co.evvario.jreastapp.common.compose.errorBannerExitDuration
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.model.operationstatus.Content
import jp.co.evvario.jreastapp.model.operationstatus.Item
import jp.co.evvario.jreastapp.model.operationstatus.LoadingState
import jp.co.evvario.jreastapp.model.operationstatus.NormalContent
import jp.co.evvario.jreastapp.model.operationstatus.TemporaryMaintenanceContent
import jp.co.evvario.jreastapp.model.operationstatus.TopMarginParam
import jp.co.evvario.jreastapp.model.operationstatus.model.ErrorState
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalViewModel
import kotlinx.coroutines.delay
import jp.co.evvario.R as ModuleR

/**
 * Shows the station tiles in a LazyColumn framed by a top spacer and a bottom spacer, so list
 * index i + 1 holds tileItems[i]. Two effects drive it. One scrolls the requested station to the
 * middle once the list has been measured. The other watches scrolling and reports a dp offset to
 * changedScrollOffset, together with a flag that is true only while the top spacer is the first
 * visible item. Both effects share the same LazyListState.
 */
@Composable
private fun Tiles(
    tileItems: List<Item>,
    toScrollIndex: Int?,
    clickTrainIcon: (info: String, flg: Boolean) -> Unit,
    tappedTransitionLineButton: (urlStr: String) -> Unit,
    animationState: ToggleAnimationState,
    topTileItemSpacerHeight: Float,
    changedScrollOffset: (Float, Boolean) -> Unit,
    setBeforeCenteringStation: (enable: Boolean) -> Unit
) {
    // Remembered so the scroll position survives recomposition; the centering effect writes to
    // this state and the offset effect reads from it.
    val state = rememberLazyListState()

    // Null until the first layout pass. The centering effect needs the measured height, so it
    // waits until onGloballyPositioned sets this value.
    var size: IntSize? by remember { mutableStateOf(null) }
    val density = LocalDensity.current

    // Keyed on both the target index and the list size. The first run usually finds size null and
    // returns at once; the layout callback then sets size, which restarts the effect and performs
    // the scroll. Any later size change restarts it again and re-centers the same index.
    LaunchedEffect(toScrollIndex, size) {
        val offset = with(density) { 100.dp.toPx() }.toInt()
        val listSize = size ?: return@LaunchedEffect
        // Negative when the list is taller than 100 dp, which puts the target item's top below the
        // list top. Example at density 2: 100 dp is 200 px, and with a 1600 px list this gives
        // (200 - 1600) / 2 = -700. The item then starts 700 px down, so a 200 px span sits in the
        // middle of the list.
        val scrollOffset = (offset - listSize.height) / 2

        // A null index means there is nothing to center, so the effect ends without touching the
        // flag. The scroll below adds 1 because list item 0 is the top spacer; for example,
        // tileItems[0] is list item 1.
        val scrollIndex = toScrollIndex ?: return@LaunchedEffect
        // Raised before the jump and lowered 300 ms after it. The scroll offsets that the second
        // effect reports during the jump therefore reach the view model while this flag is true.
        setBeforeCenteringStation(true)

        // description: 参照先の駅を画面中央に移動
        state.scrollToItem(index = scrollIndex + 1, scrollOffset = scrollOffset)

        // 少し待ってからセンタリング中の状態を解除する
        delay(300)
        setBeforeCenteringStation(false)
    }

    // Note: スクロールオフセットの計算
    LaunchedEffect(animationState.toggle.current) {
        // Restarted whenever the toggle value changes, so a new collector reports offsets computed
        // from the new animation state. snapshotFlow emits the current index and offset pair at
        // once, and after that only when either value changes.
        snapshotFlow {
            state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset
        }.collect { (idx, itemScrollOffset) ->
            val scrolled = with(density) { itemScrollOffset.toDp() }.value
            // While the top spacer (item 0) is still the first visible item, the offset is the
            // part of the spacer still on screen: a 120 dp spacer scrolled by 40 dp gives 80, with
            // the flag true. Past the spacer, the pixel offset inside the item is dropped and the
            // value becomes the spacer height plus calculateStationOffset() times the index. For
            // example, index 3 gives spacer + 3 × that offset, with the flag false.
            val offset = if (idx == 0) {
                topTileItemSpacerHeight - scrolled
            } else {
                topTileItemSpacerHeight + animationState.calculateStationOffset() * idx
            }
            changedScrollOffset(offset, idx == 0)
        }
    }

    // onGloballyPositioned runs after layout and again on later size changes; writing size here is
    // what starts the centering effect.
    LazyColumn(
        modifier = Modifier
            .onGloballyPositioned { size = it.size }
            .testTag("trainLocationTiles"),
        state = state
    ) {
        item {
            Spacer(
                modifier = Modifier.height(topTileItemSpacerHeight.dp)
            )
        }
        // One TrainTile per item. The tap callbacks are handed straight through, so tile taps
        // reach the caller unchanged.
        items(tileItems) {
            TrainTile(it, animationState, tappedTransitionLineButton, clickTrainIcon)
        }
        // Adds 200 dp of trailing room, so items near the end can be scrolled further up than the
        // tiles alone would allow.
        item {
            Spacer(
                modifier = Modifier.height(200.dp)
            )
        }
    }
}

/**
 * Overlays the generic error view and the maintenance banner in one Box. Both read the same
 * ErrorState, so at most one is asked to show at a time: ERROR for the first, DAILY_MAINTENANCE
 * for the second. Any other state hides both.
 */
@Composable
private fun ErrorView(
    errorStatusViewDelegate: ResourceHandle,
    isShowErrorView: ErrorState,
    composeFont: ComposeFont
) {
    Box {
        ComposeErrorView(
            errorStatusViewDelegate,
            isShowErrorView == ErrorState.ERROR,
            composeFont
        )
        MaintenanceBannerView(isShowErrorView == ErrorState.DAILY_MAINTENANCE)
    }
}

/**
 * Info banner that slides in from above when isShowInfoBannerView turns true and slides out when
 * it turns false, using the shared banner durations. The row is capped at 65 dp tall, and the
 * close button's tap goes to tappedCloseButton.
 */
@Composable
private fun InfoBannerView(isShowInfoBannerView: Boolean, infoBannerText: String, tappedCloseButton: () -> Unit) {
    AnimatedVisibility(
        modifier = Modifier,
        visible = isShowInfoBannerView,
        enter = slideInVertically(
            initialOffsetY = { -65.dp.value.toInt() },
            animationSpec = tween(durationMillis = errorBannerEnterDuration)
        ),
        exit = slideOutVertically(
            targetOffsetY = { -65.dp.value.toInt() },
            animationSpec = tween(durationMillis = errorBannerExitDuration)
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 65.dp)
                .background(color = colorResource(R.color.info_banner_background))
                .testTag("infoBannerView"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.icon_info_banner),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 15.dp, start = 20.dp)
                    .size(22.dp)
            )
            // weight(1f) gives the text only the width left between the icon and the 46 dp close
            // button, so long text wraps instead of pushing the button out of the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 15.dp),
                text = infoBannerText,
                color = colorResource(R.color.info_banner_text),
                fontSize = dpToSp(14.dp),
                fontFamily = ComposeFont.buttonTextFont,
                lineHeight = dpToSp(17.dp),
                style = ComposeFont.bodyTextStyle()
            )
            CloseButton(
                Modifier
                    .testTag("closeInfoBannerButton")
                    .padding(end = 5.dp)
                    .size(46.dp),
                R.color.info_banner_text,
                R.color.text_secondary,
                tappedCloseButton
            )
        }
    }
}

/**
 * Lays out the normal train-location screen as a Box whose children are drawn in order. The tile
 * list is at the back; the two direction labels, the update time strip and the bottom-end buttons
 * are drawn over it. The positions of the header label, the update time strip and the list's top
 * spacer all come from topMarginParam, so a single new value from the view model moves these parts
 * together.
 */
@Composable
private fun TrainLocationView(
    content: NormalContent,
    toScrollIndex: Int?,
    reload: () -> Unit,
    clickTrainIcon: (info: String, flg: Boolean) -> Unit,
    tappedTransitionLineButton: (urlStr: String) -> Unit,
    tappedResizeButton: () -> Unit,
    animationParam: ViewToggle,
    topMarginParam: TopMarginParam,
    changedScrollOffset: (Float, Boolean) -> Unit,
    setBeforeCenteringStation: (enable: Boolean) -> Unit
) {
    // Derived from animationParam; the tiles, the scroll offset math in Tiles and the resize
    // button icon all read this same object.
    val animationState = AnimationStateFactory.createAnimationState(
        animationParam = animationParam
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // Note: ステーションタイル一覧
        Tiles(
            tileItems = content.items,
            toScrollIndex = toScrollIndex,
            clickTrainIcon = clickTrainIcon,
            tappedTransitionLineButton = tappedTransitionLineButton,
            animationState = animationState,
            topTileItemSpacerHeight = topMarginParam.topTileItemSpacerHeightDp,
            changedScrollOffset = changedScrollOffset,
            setBeforeCenteringStation = setBeforeCenteringStation
        )
        // Note: 運転方向（上部）
        DirectionLabelView(
            labelText = content.directionHeaderLabel,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = topMarginParam.directionHeaderTopMarginDp.dp),
        )
        // Note: 運転方向（下部）
        DirectionLabelView(
            labelText = content.directionFooterLabel,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 40.dp),
        )
        // Note: 更新時間
        Column(modifier = Modifier) {
            // Pushes the update time strip down by the margin from topMarginParam. The strip also
            // adds its own topPadding inside its height.
            Spacer(
                modifier = Modifier
                    .height(topMarginParam.updateTimeViewTopMarginDp.dp)
            )
            UpdateTimeView(
                datetimeText = content.datetime,
                topPadding = topMarginParam.updateTimeViewTopPaddingDp,
                alpha = topMarginParam.updateTimeViewAlpha
            )
        }
        // Bottom-aligned spacing keeps the resize and reload buttons stacked against the
        // bottom-end corner, 15 dp apart and 50 dp above the bottom edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(15.dp, alignment = Alignment.Bottom),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 20.dp, bottom = 50.dp)
        ) {
            // Note: リサイズボタン (the word under each button tells what it does)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                FloatingPrimaryButton(
                    Modifier.testTag("composeResizeButton"),
                    animationState.resizeButtonIcon,
                    tappedResizeButton
                )
                Text(stringResource(R.string.word_resize), fontSize = dpToSp(10.dp))
            }
            // Note: 情報更新ボタン
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                FloatingPrimaryButton(
                    Modifier.testTag("composeReloadButton"),
                    R.drawable.icon_reload,
                    reload
                )
                Text(stringResource(R.string.word_update), fontSize = dpToSp(10.dp))
            }
        }
    }
}

/**
 * Scrollable maintenance page shown instead of the tiles. It reports its scroll position to
 * changedScrollOffset in dp, with the flag true only at position 0. For example, 90 px scrolled at
 * density 3 reports 30 with the flag false. The top of the page is blank for headerSpaceHeight
 * plus 70 dp before the icon starts.
 */
@Composable
private fun TemporaryMaintenanceView(
    message: String,
    headerSpaceHeight: Float,
    changedScrollOffset: (Float, Boolean) -> Unit
) {
    val state = rememberScrollState()
    val density = LocalDensity.current

    // Keyed on the remembered scroll state, so it starts once when the view enters composition and
    // keeps collecting until the view leaves. snapshotFlow emits the current value first, then
    // each change.
    LaunchedEffect(state) {
        snapshotFlow { state.value }
            .collect { inScrollValue ->
                val fixedInScrollValue = with(density) { inScrollValue.toDp() }
                changedScrollOffset(fixedInScrollValue.value, inScrollValue == 0)
            }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state)
            .testTag("TemporaryMaintenanceView"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(headerSpaceHeight.dp + 70.dp))
        Image(
            painter = painterResource(ModuleR.drawable.icon_maintenance),
            contentDescription = "Maintenance Icon",
            modifier = Modifier.size(50.dp, 50.dp)
        )
        Text(
            text = stringResource(id = R.string.maintenance_title),
            fontSize = dpToSp(18.dp),
            fontFamily = ComposeFont.buttonTextFont,
            lineHeight = dpToSp(24.dp),
            color = colorResource(R.color.text_primary),
            style = ComposeFont.bodyTextStyle(),
            modifier = Modifier.padding(top = 30.dp)
        )
        Text(
            text = message,
            fontSize = dpToSp(16.dp),
            fontFamily = ComposeFont.bodyTextFont,
            lineHeight = dpToSp(24.dp),
            color = colorResource(R.color.text_secondary),
            style = ComposeFont.bodyTextStyle(),
            modifier = Modifier.padding(top = 25.dp).padding(horizontal = 20.dp)
        )
        Spacer(modifier = Modifier.height(80.dp))
    }
}

/**
 * Puts the banner stack over TrainLocationView. A column pushed down by bannerTopMarginDp holds
 * the error view, the maintenance banner and the info banner in one Box. It is drawn after the
 * content, so the banners cover the tiles beneath them.
 */
@Composable
private fun ContentView(
    content: NormalContent,
    toScrollIndex: Int?,
    reload: () -> Unit,
    clickTrainIcon: (info: String, flg: Boolean) -> Unit,
    tappedTransitionLineButton: (urlStr: String) -> Unit,
    errorStatusViewDelegate: ResourceHandle,
    isShowErrorView: ErrorState,
    isShowInfoBannerView: Boolean,
    infoBannerText: String,
    tappedCloseInfoBannerButton: () -> Unit,
    composeFont: ComposeFont,
    tappedResizeButton: () -> Unit,
    animationParam: ViewToggle,
    topMarginParam: TopMarginParam,
    changedScrollOffset: (Float, Boolean) -> Unit,
    setBeforeCenteringStation: (enable: Boolean) -> Unit
) {
    Box(modifier = Modifier.testTag("ContentView")) {
        TrainLocationView(
            content = content,
            toScrollIndex = toScrollIndex,
            reload = reload,
            clickTrainIcon = clickTrainIcon,
            tappedTransitionLineButton = tappedTransitionLineButton,
            tappedResizeButton = tappedResizeButton,
            animationParam = animationParam,
            topMarginParam = topMarginParam,
            changedScrollOffset = changedScrollOffset,
            setBeforeCenteringStation = setBeforeCenteringStation
        )

        Column {
            // Note: バナー上部の余白
            Spacer(modifier = Modifier.height(topMarginParam.bannerTopMarginDp.dp))
            // IntrinsicSize.Max sizes the box to its tallest banner. The rectangle clip keeps
            // banners that are sliding in from above from drawing outside the box.
            Box(modifier = Modifier.height(IntrinsicSize.Max).clip(RectangleShape)) {
                ErrorView(
                    errorStatusViewDelegate,
                    isShowErrorView,
                    composeFont
                )
                InfoBannerView(
                    isShowInfoBannerView = isShowInfoBannerView,
                    infoBannerText = infoBannerText,
                    tappedCloseButton = tappedCloseInfoBannerButton
                )
            }
        }
    }
}

/**
 * Full-size layer in the modal background colour, drawn over the body to hide it.
 */
@Composable
private fun ContentCoverView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("ContentCoverView")
            .background(color = colorResource(R.color.modal_background)),
    )
}

/**
 * Slides by its own full height (-it) from above whenever visible changes, using the same
 * durations as the other banners.
 */
@Composable
private fun MaintenanceBannerView(visible: Boolean) {
    AnimatedVisibility(
        modifier = Modifier,
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { -it },
            animationSpec = tween(durationMillis = errorBannerEnterDuration)
        ),
        exit = slideOutVertically(
            targetOffsetY = { -it },
            animationSpec = tween(durationMillis = errorBannerExitDuration)
        )
    ) {}
}

/**
 * Text on a rounded background in the direction label colour at 60% opacity, so tiles beneath stay
 * partly visible. Placement comes from the caller's modifier; the clip and background are added
 * after it.
 */
@Composable
private fun DirectionLabelView(
    labelText: String,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .background(colorResource(R.color.direction_label_background).copy(alpha = 0.6f)),
    ) {
        Text(
            text = labelText,
            modifier = Modifier
                .padding(horizontal = 14.dp, vertical = 3.dp),
            color = colorResource(R.color.text_primary),
            fontSize = dpToSp(11.dp),
            fontFamily = ComposeFont.buttonTextFont,
        )
    }
}

/**
 * Full-width strip whose height grows with topPadding: topPadding 10 gives 34 dp, with the
 * right-aligned text starting 10 dp down. alpha sets the opacity of the modal background behind
 * the text, where 0 leaves it clear and 1 makes it opaque.
 */
@Composable
private fun UpdateTimeView(
    datetimeText: String,
    topPadding: Float,
    alpha: Float
) {
    Text(
        text = datetimeText,
        modifier = Modifier
            .testTag("UpdateTimeView")
            .fillMaxWidth()
            .height((24 + topPadding).dp)
            .background(color = colorResource(R.color.modal_background).copy(alpha = alpha))
            .padding(top = topPadding.dp, end = 20.dp),
        color = colorResource(R.color.text_secondary),
        textAlign = TextAlign.Right,
        fontSize = dpToSp(14.dp),
        fontFamily = ComposeFont.bodyTextFont,
        style = ComposeFont.bodyTextStyle()
    )
}

/**
 * Chooses the body by content type. NormalContent gets the tile screen with its banners, and
 * TemporaryMaintenanceContent gets the maintenance page, using updateTimeViewTopMarginDp as its
 * header space. Two layers follow in draw order: a full cover while loadingState is INITIAL, then
 * the loading indicator, shown in every state except FINISHED and pushed down by
 * loadingIndicatorTopPosition dp.
 */
@Composable
fun TrainLocationContent(
    content: Content,
    toScrollIndex: Int?,
    reload: () -> Unit,
    clickTrainIcon: (info: String, flg: Boolean) -> Unit,
    tappedTransitionLineButton: (urlStr: String) -> Unit,
    errorStatusViewDelegate: ResourceHandle,
    isShowErrorView: ErrorState,
    isShowInfoBannerView: Boolean,
    infoBannerText: String,
    tappedCloseInfoBannerButton: () -> Unit,
    composeFont: ComposeFont,
    loadingState: LoadingState,
    tappedResizeButton: () -> Unit,
    animationParam: ViewToggle,
    topMarginParam: TopMarginParam,
    changedScrollOffset: (Float, Boolean) -> Unit,
    setBeforeCenteringStation: (enable: Boolean) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        when (content) {
            is NormalContent -> {
                ContentView(
                    content = content,
                    toScrollIndex = toScrollIndex,
                    reload = reload,
                    clickTrainIcon = clickTrainIcon,
                    tappedTransitionLineButton = tappedTransitionLineButton,
                    errorStatusViewDelegate = errorStatusViewDelegate,
                    isShowErrorView = isShowErrorView,
                    isShowInfoBannerView = isShowInfoBannerView,
                    infoBannerText = infoBannerText,
                    tappedCloseInfoBannerButton = tappedCloseInfoBannerButton,
                    composeFont = composeFont,
                    tappedResizeButton = tappedResizeButton,
                    animationParam = animationParam,
                    topMarginParam = topMarginParam,
                    changedScrollOffset = changedScrollOffset,
                    setBeforeCenteringStation = setBeforeCenteringStation
                )
            }
            is TemporaryMaintenanceContent -> TemporaryMaintenanceView(
                content.message,
                topMarginParam.updateTimeViewTopMarginDp,
                changedScrollOffset
            )
        }
        // Drawn after the body, so it hides the content until loading moves past INITIAL; the
        // indicator below is drawn after it and stays visible on top.
        if (loadingState == LoadingState.INITIAL) {
            ContentCoverView()
        }
        Column {
            Spacer(modifier = Modifier.fillMaxWidth().height(topMarginParam.loadingIndicatorTopPosition.dp))
            // Placed after the cover so the indicator appears above it, and shown in every loading
            // state except FINISHED.
            ComposeIndicator(loadingState != LoadingState.FINISHED, ComposeIndicatorType.ModalTop)
        }
    }
}

/**
 * Stateless layer between the view-model overload and TrainLocationContent. It creates and loads a
 * ComposeFont during composition and forwards every other argument unchanged.
 */
@Composable
private fun TrainTopModalView(
    content: Content,
    toScrollIndex: Int?,
    reload: () -> Unit,
    tappedResizeButton: () -> Unit,
    clickTrainIcon: (info: String, flg: Boolean) -> Unit,
    tappedTransitionLineButton: (urlStr: String) -> Unit,
    loadingState: LoadingState,
    errorStatusViewDelegate: ResourceHandle,
    isShowErrorView: ErrorState,
    isShowInfoBannerView: Boolean,
    infoBannerText: String,
    tappedCloseInfoBannerButton: () -> Unit,
    animationParam: ViewToggle,
    topMarginParam: TopMarginParam,
    changedScrollOffset: (Float, Boolean) -> Unit,
    setBeforeCenteringStation: (enable: Boolean) -> Unit
) {
    // Created and loaded each time this function is composed, then passed down to the error view.
    val composeFont = ComposeFont().apply { load() }

    TrainLocationContent(
        content = content,
        toScrollIndex = toScrollIndex,
        reload = reload,
        clickTrainIcon = clickTrainIcon,
        tappedTransitionLineButton = tappedTransitionLineButton,
        errorStatusViewDelegate = errorStatusViewDelegate,
        isShowErrorView = isShowErrorView,
        isShowInfoBannerView = isShowInfoBannerView,
        infoBannerText = infoBannerText,
        tappedCloseInfoBannerButton = tappedCloseInfoBannerButton,
        composeFont = composeFont,
        loadingState = loadingState,
        tappedResizeButton = tappedResizeButton,
        animationParam = animationParam,
        topMarginParam = topMarginParam,
        changedScrollOffset = changedScrollOffset,
        setBeforeCenteringStation = setBeforeCenteringStation
    )
}

/**
 * Turns each view-model StateFlow into Compose state with collectAsState, so a change to any of
 * them recomposes the screen with the new value. It binds the view-model methods as the callbacks.
 * The view model itself is passed as the ResourceHandle for the error view.
 */
@Composable
fun TrainTopModalView(
    viewModel: TrainLocationModalViewModel
) {
    val content by viewModel.content.collectAsState()
    val toScrollIndex by viewModel.toScrollIndex.collectAsState()
    val errorState by viewModel.errorState.collectAsState()
    val isShowInfoBannerView by viewModel.isShowInfoBannerView.collectAsState()
    val infoBannerText by viewModel.infoBannerText.collectAsState()
    val loadingState by viewModel.loadingState.collectAsState()
    val animationParam by viewModel.animationParam.collectAsState()
    val topMarginParam by viewModel.topMarginParam.collectAsState()

    TrainTopModalView(
        content = content,
        toScrollIndex = toScrollIndex,
        reload = viewModel::reload,
        clickTrainIcon = viewModel::tapTrainIcon,
        tappedResizeButton = viewModel::tapResizeButton,
        animationParam = animationParam,
        loadingState = loadingState,
        isShowErrorView = errorState,
        isShowInfoBannerView = isShowInfoBannerView,
        infoBannerText = infoBannerText,
        tappedCloseInfoBannerButton = viewModel::tappedCloseInfoBannerButton,
        topMarginParam = topMarginParam,
        changedScrollOffset = viewModel::changedScrollOffset,
        tappedTransitionLineButton = { viewModel.tapTransitionLineButton(it) },
        errorStatusViewDelegate = viewModel,
        setBeforeCenteringStation = { viewModel.setBeforeCenteringStation(it) }
    )
}

@Composable
fun ModalView(
    viewModel: TrainLocationModalViewModel
) {
    // Collected like the other flows, so a new source value recomputes the scale on the next
    // recomposition.
    val source by viewModel.trainLocationSource.collectAsState()
    // 表示元に応じて表示比率を切り替える
    val scale = when (source) {
        AnalyticsProvider.TrainLocationSource.TRAIN_LOCATION -> 1f
        AnalyticsProvider.TrainLocationSource.FAVORITE_LINE -> 6f
        AnalyticsProvider.TrainLocationSource.NONE -> 1f
    }

    // Only the touch slop inside the modal is scaled; its layout keeps its size.
    ViewConfigure(scale) {
        // Fills the modal with its background colour behind everything that TrainTopModalView
        // draws.
        Box(
            modifier = Modifier.fillMaxSize().background(color = colorResource(R.color.modal_background))
        ) {
            TrainTopModalView(viewModel)
        }
    }
}
