/*
 * Draws a bottom-sheet modal with details of a selected train, fed by a view model.
 * TrainLocationDetailBottomSheet reads three state flows and passes their current values, along
 * with the view model's toggle and close functions, into TrainDetailModalView. That view draws a
 * header with a handle bar and a close control. Below it, it shows either a keyed list of detail
 * items or a message screen, depending on the content subtype. Whether an item's timetable or
 * car-info section is expanded is kept in UUID-keyed maps owned by the caller. Taps only report
 * the item id, so any change in expansion must come back through new maps passed in.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import java.util.UUID
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.compose.tapHighlighted
import jp.co.evvario.jreastapp.model.operationstatus.ColoredStringItem
import jp.co.evvario.jreastapp.model.operationstatus.CongestionRateItem
import jp.co.evvario.jreastapp.model.operationstatus.DetailContent
import jp.co.evvario.jreastapp.model.operationstatus.FullDetailContent
import jp.co.evvario.jreastapp.model.operationstatus.NoDetailContent
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenDetailItem
import jp.co.evvario.jreastapp.model.operationstatus.TrainLocationDetailItem
import jp.co.evvario.jreastapp.model.operationstatus.ZairaisenDetailItem
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.NetworkTrainLocationRepository
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalViewModel
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.imageRequestFactory
import app.common.DrawableResources
import resources.ColorResources
import resources.ImageResources
import resources.StringIds
import unnamed.ComposeOverscrollConfigure

/**
 * Gap between the status-bar inset and the top edge of the rounded modal sheet.
 */
private val topPadding = 20.dp

/**
 * Chooses a layout by the item's concrete type. Any other subtype of TrainLocationDetailItem draws
 * nothing, but ItemListView still puts a divider before it, so such an item shows as a bare
 * divider.
 */
@Composable
private fun ItemView(
    item: TrainLocationDetailItem,
    isTimetableExpand: Boolean,
    tappedTimetable: () -> Unit,
    isCarsInfoSectionExpand: Boolean,
    tappedCarsInfoSection: () -> Unit
) {
    when (item) {
        is ZairaisenDetailItem -> {
            ZairaisenItemView(
                item,
                isTimetableExpand,
                tappedTimetable
            )
        }

        is ShinkansenDetailItem -> {
            // Only this branch forwards the car-info expansion flag and callback. For the other
            // item type the cars-info arguments are accepted but ignored.
            ShinkansenItemView(
                item,
                isTimetableExpand,
                tappedTimetable,
                isCarsInfoSectionExpand,
                tappedCarsInfoSection
            )
        }

        else -> {}
    }
}

/**
 * A 25 dp gray band followed by 10 dp of empty space. It is public, so layouts outside this list
 * can use the same separator.
 */
@Composable
fun ItemDividerView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("ItemDividerView")
    ) {
        Divider(
            thickness = 25.dp,
            color = colorResource(ColorResources.borderGray)
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Reads expansion state from the two maps by item id. A tap reports only the id upward and does
 * not change any local state.
 */
@Composable
private fun ItemListView(
    itemList: List<TrainLocationDetailItem>,
    detailTimeTableExpandMap: Map<UUID, Boolean>,
    tappedTimetable: (UUID) -> Unit,
    detailCarsInfoSectionExpandMap: Map<UUID, Boolean>,
    tappedCarsInfoSection: (UUID) -> Unit
) {
    val state = rememberLazyListState()
    // The key is the list itself, compared by equality. A list that differs from the previous one
    // jumps back to the first item with zero offset. An equal list, even a new instance, keeps the
    // current scroll position.
    LaunchedEffect(itemList) {
        state.scrollToItem(0, 0)
    }
    LazyColumn(
        modifier = Modifier.testTag("ItemListView"),
        state = state,
        contentPadding = PaddingValues(bottom = 80.dp)
    ) {
        // Items are keyed by id, so per-item composition state follows an item when the list
        // reorders. Compose's lazy lists require these keys to be unique within one list.
        itemsIndexed(itemList, key = { _, item -> item.id }) { index, item ->
            if (index > 0) {
                ItemDividerView()
            }
            ItemView(
                item,
                detailTimeTableExpandMap[item.id] ?: false,
                { tappedTimetable(item.id) },
                detailCarsInfoSectionExpandMap[item.id] ?: false,
                { tappedCarsInfoSection(item.id) }
            )
        }
    }
}

/**
 * Shown when the content carries only a message. It scrolls so that long messages stay reachable
 * inside the fixed-height sheet.
 */
@Composable
private fun NoDetailInfoView(noDetailContent: NoDetailContent) {
    val state = rememberScrollState()
    // Keyed on the content value, so a different message resets the scroll to the top. An equal
    // one keeps the position.
    LaunchedEffect(noDetailContent) {
        state.scrollTo(0)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state)
            .padding(horizontal = 20.dp)
            .background(colorResource(ColorResources.modalBackground))
            .testTag("NoDetailInfoView"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(70.dp))
        Image(
            painter = painterResource(DrawableResources.maintenanceIcon),
            contentDescription = "Maintenance Icon",
            modifier = Modifier.size(50.dp)
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp, bottom = 80.dp),
            text = noDetailContent.message,
            color = colorResource(ColorResources.textSecondary),
            fontSize = dpToSp(16.dp),
            fontFamily = ComposeFont.fontFamilyMedium,
            textAlign = TextAlign.Start,
            lineHeight = dpToSp(24.dp),
            style = ComposeFont.excludeFontPaddingTextStyle()
        )
    }
}

@Composable
private fun OSTrainLocationModalHeaderView(hide: () -> Unit) {
    // Holds the drawable id the close image draws. The state, both drawable ids and hide are
    // handed to tapHighlighted, and the Image re-reads closeIcon.value on every recomposition.
    val closeIcon = remember { mutableStateOf(ImageResources.closeButton) }
    Box(
        Modifier
            .height(50.dp)
            .fillMaxWidth()
    ) {
        // The 36 by 5 dp rounded bar, centered at the top, that marks the sheet as draggable.
        Box(
            Modifier
                .align(Alignment.TopCenter)
                .padding(top = 12.dp)
                .size(36.dp, 5.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(colorResource(ColorResources.handleBar))
        )
        // close and its word, in one row
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The close label uses the generated R class directly, while other strings in this
            // file go through StringIds.
            Text(text = stringResource(jp.co.evvario.R.string.close), color = colorResource(ColorResources.textSecondary))
            Image(
                painter = painterResource(id = closeIcon.value),
                contentDescription = null,
                modifier = Modifier
                    .testTag("detailModalCloseButton")
                    .tapHighlighted(closeIcon, ImageResources.closeButton, ImageResources.closeButtonPressed, hide)
            )
        }
    }
}

/**
 * Uses a Column with a fixed 10 dp spacedBy. When the delay or congestion item is null, the child
 * is simply absent, so no extra gap appears for it.
 */
@Composable
private fun ZairaisenItemView(
    item: ZairaisenDetailItem,
    isTimetableExpand: Boolean,
    tappedTimetable: () -> Unit
) {
    // Layout for ZairaisenDetailItem: a line-name pill, then the title row, then the optional
    // badges, then the timetable, whose expansion follows isTimetableExpand.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("ItemView"),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.Top)
    ) {
        TrainIconAndLineNameView(item.trainIconUrl, item.lineName)
        TitleView(item)
        item.delayMinuteItem?.let {
            DelayView(it)
        }
        item.congestionRateItem?.let {
            CongestionRateView(it)
        }
        timetableView(item.timetableItem, isTimetableExpand, tappedTimetable)
    }
}

/**
 * Spacing here is done with explicit Spacers instead of spacedBy. The 15 dp gap before the delay
 * badge exists only when delayMinuteItem is non-null. Otherwise the title is followed directly by
 * the 10 dp gap before the car-info section.
 */
@Composable
private fun ShinkansenItemView(
    item: ShinkansenDetailItem,
    isTimetableExpand: Boolean,
    tappedTimetable: () -> Unit,
    isCarsInfoSectionExpand: Boolean,
    tappedCarsInfoSection: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("ItemView")
    ) {
        ShinkansenTitleView(item)
        item.delayMinuteItem?.let {
            Spacer(modifier = Modifier.height(15.dp))
            DelayView(it)
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The car-info section gets its expand flag and tap callback from the caller, like the
        // timetable below it.
        CarsInfoSectionView(item.carsInfoList, isCarsInfoSectionExpand, tappedCarsInfoSection)
        Spacer(modifier = Modifier.height(10.dp))
        shinkansenTimetableView(
            item.timetableItem,
            isTimetableExpand,
            tappedTimetable
        )
    }
}

/**
 * The 45 dp row sits at the top of a 50 dp box, leaving 5 dp below it. The row has three parts: a
 * 45 dp type icon, a flexible text column, and a 41 by 43 dp cars slot.
 */
@Composable
private fun TitleView(detailItem: ZairaisenDetailItem) {
    Box(
        modifier = Modifier.height(50.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(45.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TrainTypeIconView(detailItem.trainTypeIconUrl, detailItem.userId)
            Spacer(modifier = Modifier.width(7.dp))
            // weight(1f) gives this column whatever width the fixed-size icon, spacers and cars
            // slot leave. Long names then ellipsize instead of pushing the cars badge off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start
            ) {
                detailItem.trainName?.let {
                    TrainNameView(it)
                }
                detailItem.destination?.let {
                    DestinationView(it)
                }
            }
            Spacer(modifier = Modifier.width(5.dp))
            // The cars slot keeps its size even when carsCount is null, so rows with and without a
            // badge line up. The badge sits at the bottom of the slot.
            Box(
                modifier = Modifier.size(41.dp, 43.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                detailItem.carsCount?.let {
                    CarsView(it)
                }
            }
        }
    }
}

@Composable
private fun ShinkansenTitleView(detailItem: ShinkansenDetailItem) {
    // One icon is centered vertically. Several icons are stacked with a negative 5 dp gap, so they
    // overlap. Two 24 dp icons take 24 + 24 − 5 = 43 dp, which fits the 44 dp row.
    val verticalArrangement = if (detailItem.trainIconUrls.size == 1) {
        Arrangement.Center
    } else {
        Arrangement.spacedBy((-5).dp)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .testTag("ShinkansenTitleView")
    ) {
        Spacer(modifier = Modifier.width(20.dp))
        ShinkansenTrainIconsView(verticalArrangement, detailItem)
        Spacer(modifier = Modifier.width(10.dp))
        ShinkansenLocalLabelView(detailItem)
    }
}

/**
 * Lays out the labels side by side. Each label is a column holding an optional name and an
 * optional destination. A "・" separator is drawn between neighbours.
 */
@Composable
private fun ShinkansenLocalLabelView(detailItem: ShinkansenDetailItem) {
    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A plain local, not Compose state. It is reset on every recomposition and updated only
        // while this single forEachIndexed pass runs, so it always reflects the label just drawn.
        var isPreviousLabelEmpty = true
        detailItem.localLabels.forEachIndexed { i, label ->
            val name = label.name
            val destination = label.destination
            val isLabelEmpty = name == null && destination == null
            // Separator only between two consecutive non-empty labels
            if (i > 0 && !isLabelEmpty && !isPreviousLabelEmpty) {
                Text(
                    text = "・",
                    color = colorResource(ColorResources.textSecondary),
                    fontSize = dpToSp(14.dp),
                    fontFamily = ComposeFont.fontFamilyMedium,
                    textAlign = TextAlign.Center,
                    lineHeight = dpToSp(20.dp),
                    style = ComposeFont.excludeFontPaddingTextStyle()
                )
            }
            // A label with both fields null still adds an empty Column here. Only the separator
            // logic treats it as empty.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterVertically)
            ) {
                name?.let {
                    TrainNameView(it)
                }
                destination?.let {
                    DestinationView(it)
                }
            }
            isPreviousLabelEmpty = isLabelEmpty
        }
    }
}

/**
 * A 25 dp wide column of 24 dp icons, one per URL, in list order. The arrangement comes from
 * ShinkansenTitleView.
 */
@Composable
private fun ShinkansenTrainIconsView(
    verticalArrangement: Arrangement.HorizontalOrVertical,
    detailItem: ShinkansenDetailItem
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(25.dp),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        detailItem.trainIconUrls.forEach {
            AsyncImage(
                model = imageRequestFactory().data(it).build(),
                contentDescription = "",
                modifier = Modifier
                    .testTag("trainIcon-$it")
                    .size(24.dp),
                onError = { }
            )
        }
    }
}

/**
 * Unlike the other icon loaders here, this request sends User-Id and User-Agent headers and
 * decodes the response with Coil's SVG decoder. userId comes from the item, and the agent string
 * comes from NetworkTrainLocationRepository.
 */
@Composable
private fun TrainTypeIconView(trainTypeIconUrl: String, userId: String) {
    val context = LocalContext.current
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(trainTypeIconUrl)
            .addHeader("User-Id", userId)
            .addHeader("User-Agent", NetworkTrainLocationRepository.getUserAgent())
            .decoderFactory(SvgDecoder.Factory())
            .build(),
        contentDescription = "",
        modifier = Modifier
            .size(45.dp)
            .testTag("trainTypeIcon")
    )
}

/**
 * Fixed at 20 dp tall. wrapContentHeight then centers the single ellipsized line vertically within
 * that height.
 */
@Composable
private fun TrainNameView(trainName: String) {
    Text(
        modifier = Modifier
            .height(20.dp)
            .wrapContentHeight(),
        text = trainName,
        color = colorResource(ColorResources.textSecondary),
        fontSize = dpToSp(13.dp),
        fontFamily = ComposeFont.fontFamilyMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ComposeFont.excludeFontPaddingTextStyle()
    )
}

/**
 * Fixed 41 by 21 dp rounded badge. The background is applied at the full fixed size before
 * wrapContentSize shrinks the text to its measured size. The badge therefore keeps its size while
 * the text is centered inside it.
 */
@Composable
private fun CarsView(cars: String) {
    Text(
        modifier = Modifier
            .testTag("carsLabel")
            .width(41.dp)
            .height(21.dp)
            .background(
                color = colorResource(ColorResources.borderGray),
                shape = RoundedCornerShape(5.dp)
            )
            .wrapContentSize(),
        text = cars,
        color = colorResource(ColorResources.textPrimary),
        fontSize = dpToSp(13.dp),
        fontFamily = ComposeFont.fontFamilyBold,
        textAlign = TextAlign.Center
    )
}

/**
 * weight(1f, fill = false) lets the destination shrink and ellipsize when space is short, while
 * the suffix keeps its full width. A short destination does not stretch, so the suffix sits right
 * after it.
 */
@Composable
private fun DestinationView(destination: String) {
    Row(
        modifier = Modifier.height(20.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(1f, fill = false)
                .testTag("destinationNameLabel"),
            text = destination,
            color = colorResource(ColorResources.textPrimary),
            fontSize = dpToSp(16.dp),
            fontFamily = ComposeFont.fontFamilyBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ComposeFont.excludeFontPaddingTextStyle()
        )
        Text(
            modifier = Modifier.testTag("destinationLabel"),
            text = stringResource(StringIds.destinationSuffix),
            color = colorResource(ColorResources.textSecondary),
            fontSize = dpToSp(14.dp),
            fontFamily = ComposeFont.fontFamilyMedium,
            style = ComposeFont.excludeFontPaddingTextStyle()
        )
    }
}

/**
 * Plain request with no extra headers or decoder, 20 dp. Errors are silently ignored, as with the
 * other train icons.
 */
@Composable
private fun TrainIconView(trainIconUrl: String) {
    val context = LocalContext.current
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(trainIconUrl)
            .build(),
        contentDescription = "",
        modifier = Modifier
            .size(20.dp)
            .testTag("trainIcon"),
        onError = { }
    )
}

/**
 * The first padding adds a 20 dp outer margin before the border is drawn. The second padding (12
 * dp start, 15 dp end) insets the icon and text inside the pill. A 30 dp corner radius on a 26 dp
 * height rounds the ends fully.
 */
@Composable
fun TrainIconAndLineNameView(trainIconUrl: String, lineName: String) {
    Row(
        modifier = Modifier
            .height(26.dp)
            .padding(start = 20.dp)
            .border(
                1.dp,
                colorResource(ColorResources.borderGray),
                RoundedCornerShape(30.dp)
            )
            .padding(start = 12.dp, end = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TrainIconView(trainIconUrl)
        Text(
            modifier = Modifier
                .weight(1f, fill = false)
                .testTag("lineNameLabel"),
            text = lineName,
            color = colorResource(ColorResources.textSecondary),
            fontSize = dpToSp(13.dp),
            fontFamily = ComposeFont.fontFamilyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ComposeFont.excludeFontPaddingTextStyle()
        )
    }
}

/**
 * A bordered 50 dp box with an optional icon slot and a text column. The column's alignment
 * depends on whether an icon is present.
 */
@Composable
private fun CongestionRateView(congestionRateItem: CongestionRateItem) {
    Box(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .border(
                3.dp,
                colorResource(ColorResources.borderGray),
                RoundedCornerShape(10.dp)
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        val iconResId = congestionRateItem.iconResId
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When iconResId is null, the 61 dp icon slot is omitted entirely rather than left
            // blank.
            iconResId?.let {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(61.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 3.dp)
                            .size(28.dp, 14.dp)
                            .testTag("congestionRateIcon")
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = if (iconResId == null) {
                    Alignment.CenterHorizontally
                } else {
                    Alignment.Start
                },
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(congestionRateItem.textResId),
                    modifier = Modifier.testTag("congestionRateTextLabel"),
                    color = colorResource(ColorResources.textPrimary),
                    fontSize = dpToSp(13.dp),
                    fontFamily = ComposeFont.fontFamilyBold,
                    style = ComposeFont.excludeFontPaddingTextStyle()
                )
                // The second, smaller line appears only when the item supplies a precaution string
                // resource.
                congestionRateItem.precautionTextResId?.let {
                    Text(
                        text = stringResource(it),
                        modifier = Modifier.testTag("precautionTextLabel"),
                        color = colorResource(ColorResources.textSecondary),
                        fontSize = dpToSp(10.dp),
                        fontFamily = ComposeFont.fontFamilyMedium,
                        style = ComposeFont.excludeFontPaddingTextStyle()
                    )
                }
            }
        }
    }
}

/**
 * The background color comes from the item's colorResId. The background is applied before the
 * padding, so the pill includes the 10 by 5 dp padding around the text.
 */
@Composable
private fun DelayView(delayMinuteItem: ColoredStringItem) {
    Box(
        modifier = Modifier
            .padding(start = 20.dp)
    ) {
        Text(
            modifier = Modifier
                .background(
                    colorResource(delayMinuteItem.colorResId),
                    RoundedCornerShape(30.dp)
                )
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .testTag("delayMinuteTextLabel"),
            text = delayMinuteItem.text,
            color = colorResource(ColorResources.textOnBadge),
            fontSize = dpToSp(12.dp),
            fontFamily = ComposeFont.fontFamilyBold,
            style = ComposeFont.excludeFontPaddingTextStyle()
        )
    }
}

/**
 * Public entry point. Takes already-resolved state and callbacks, so it can be driven without a
 * view model.
 */
@Composable
fun TrainDetailModalView(
    hide: () -> Unit,
    content: DetailContent,
    detailTimeTableExpandMap: Map<UUID, Boolean>,
    tappedTimetable: (UUID) -> Unit,
    detailCarsInfoSectionExpandMap: Map<UUID, Boolean>,
    tappedCarsInfoSection: (UUID) -> Unit
) {
    // Modifier order matters here. The status-bar inset and the 20 dp gap sit outside the sheet.
    // The clip rounds only the top corners, because RoundedCornerShape(10.dp, 10.dp) sets topStart
    // and topEnd and leaves the bottom corners square. The background is drawn before
    // navigationBarsPadding, so it extends behind the navigation bar while the content stays
    // inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(top = topPadding)
            .clip(RoundedCornerShape(10.dp, 10.dp))
            .background(colorResource(ColorResources.modalBackground))
            .navigationBarsPadding()
            .testTag("OSTrainLocationNativeTrainDetailModal")
    ) {
        // The header is drawn above the content, so it stays fixed while the list or message
        // scrolls beneath it.
        OSTrainLocationModalHeaderView(hide)
        ComposeOverscrollConfigure {
            // Any DetailContent other than these two subtypes leaves only the header visible.
            when (content) {
                is FullDetailContent -> ItemListView(
                    itemList = content.items,
                    detailTimeTableExpandMap = detailTimeTableExpandMap,
                    tappedTimetable = tappedTimetable,
                    detailCarsInfoSectionExpandMap = detailCarsInfoSectionExpandMap,
                    tappedCarsInfoSection = tappedCarsInfoSection
                )

                is NoDetailContent -> NoDetailInfoView(content)

                else -> {}
            }
        }
    }
}

/**
 * collectAsState with no initial value is the StateFlow extension, so each flow supplies its
 * current value right away. Each emission recomposes the modal. detailSelectionFlow feeds the
 * timetable map and fullDetailSelectionFlow feeds the car-info map.
 */
@Composable
fun TrainLocationDetailBottomSheet(viewModel: TrainLocationModalViewModel) {
    val detailContent by viewModel.fullDetailFlow
        .collectAsState()
    val detailTimeTableExpandMap by viewModel.detailSelectionFlow
        .collectAsState()
    // These are bound references to this view model instance, so taps call its toggle functions
    // with the item's UUID.
    val tappedTimetable = viewModel::toggleTimetable
    val detailCarsInfoSectionExpandMap by viewModel.fullDetailSelectionFlow
        .collectAsState()
    val tappedCarsInfoSection = viewModel::toggleCarsInfoSection
    TrainDetailModalView(
        hide = viewModel::closeBottomSheet,
        content = detailContent,
        detailTimeTableExpandMap = detailTimeTableExpandMap,
        tappedTimetable = tappedTimetable,
        detailCarsInfoSectionExpandMap = detailCarsInfoSectionExpandMap,
        tappedCarsInfoSection = tappedCarsInfoSection
    )
}
