/*
 * Builds the Compose header bars shown at the top of modal screens and bottom sheets. Each public
 * entry point chooses a left view, a title view and a right view and passes them to a shared
 * layout. That layout stacks the three in one Box between fixed spacers, and pads the title by
 * backButtonWidth + horizontalSpacing = 60 dp on each side so it is kept clear of the side
 * buttons. The close, info and back buttons keep their tint in remembered local state and switch
 * it on raw MotionEvents. Each calls its callback on ACTION_UP, and a close tap goes to the
 * delegate's onEvent().
 */
package jp.co.evvario.jreastapp.common.compose

import android.view.MotionEvent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import app.common.ColorIds
import jp.co.evvario.R
import app.common.DrawableResources

/**
 * Sizes in dp, kept as Int and turned into Dp with .dp where they are used. Each getter returns a
 * constant, so every read gives the same value.
 */
private val backButtonWidth get() = 50
private val titleIconSize get() = 24
private val horizontalSpacing get() = 10
/**
 * Not private, unlike the three above, so code outside this file can read them. In
 * CommonModalHeaderView they give the 32 dp above the content row and the 14 dp below it.
 */
val topSpacing get() = 32
val bottomSpacing get() = 14

/**
 * ModalHeaderViewの閉じるボタン
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ModalHeaderCloseButton(delegate: ComposeEventListener, modifier: Modifier) {
    // The tint is a resource id held in state, so setting it from the touch handler recomposes the
    // Icon with the new colorResource. remember keeps the value across recompositions, but it
    // starts again at ColorIds.normal whenever the button re-enters composition.
    var color: Int by remember { mutableStateOf(ColorIds.normal) }
    Row(
        modifier = modifier
    ) {
        // The word under the picture tells what the button does
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painterResource(id = DrawableResources.close),
            "",
            modifier = Modifier
                .size(backButtonWidth.dp)
                .testTag("closeButton")
                .pointerInteropFilter {
                    // Only the action of the event is read, not the pointer position. The handler
                    // therefore maps the gesture to a tint purely by its phase.
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            color = ColorIds.pressed
                        }
                        // The tint is restored before delegate.onEvent() runs, so the button is
                        // back to normal even if the callback closes the modal.
                        MotionEvent.ACTION_UP -> {
                            color = ColorIds.normal
                            delegate.onEvent()
                        }
                        // MOVE re-applies the pressed tint. A held finger keeps the button
                        // highlighted while it slides.
                        MotionEvent.ACTION_MOVE -> {
                            color = ColorIds.pressed
                        }
                        // CANCEL, for example when a parent takes over the gesture, resets the
                        // tint without calling the delegate. A cancelled press is therefore never
                        // treated as a tap.
                        MotionEvent.ACTION_CANCEL -> {
                            color = ColorIds.normal
                        }
                    }
                    // Returning true consumes the event. Consuming ACTION_DOWN is what makes
                    // Android keep delivering the MOVE, UP and CANCEL events of the same gesture
                    // to this filter.
                    return@pointerInteropFilter true
                },
            tint = colorResource(id = color)
        )
        // The 10 sp label sits under the 50 dp icon, so this column is taller than 50 dp.
        Text(stringResource(R.string.close), fontSize = 10.sp)
        }
        // The Row is placed at CenterEnd by its callers, so this trailing 10 dp gap is what keeps
        // the icon away from the right edge.
        Spacer(modifier = Modifier.size(horizontalSpacing.dp, 0.dp))
    }
}

/**
 * ModalHeaderViewの共通部分
 * ＜構成＞
 * 　左ビュー, タイトルビュー, 右ビュー（省略時はCloseButton）
 */
@Composable
private fun CommonModalHeaderView(
    delegate: ComposeEventListener,
    leftView: @Composable ((modifier: Modifier) -> Unit),
    rightView: @Composable ((modifier: Modifier) -> Unit) = { ModalHeaderCloseButton(delegate, it) },
    titleView: @Composable ((modifier: Modifier) -> Unit),
) {
    // ＜メインパート＞
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = ColorIds.background))
            .zIndex(2f)
            .testTag("ModalHeaderView")
        ) {
            // ＜上部スペーサー＞
            Spacer(
                modifier = Modifier
                    .size(0.dp, topSpacing.dp))

            // ＜コンテントパート＞
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // ＜左ビュー＞
                leftView(Modifier.align(Alignment.CenterStart))
                // ＜タイトルビュー＞
                titleView(Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = (backButtonWidth + horizontalSpacing).dp))
                // ＜右ビュー＞
                rightView(Modifier.align(Alignment.CenterEnd))
            }
            // ＜下部スペーサー＞
            Spacer(modifier = Modifier.height(bottomSpacing.dp))
        }

}

/**
 * ModalHeaderViewの情報ボタン
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun InfoButton(tapInfoButton: () -> Unit) {
    // Same press-tint state as in ModalHeaderCloseButton, local to each InfoButton in composition.
    var color: Int by remember { mutableStateOf(ColorIds.normal) }
    Row(
        modifier = Modifier
            .testTag("infoButton")
    ) {
        // The spacer comes first here, mirroring the close button. This button sits on the left,
        // so the 10 dp gap is between it and the start edge.
        Spacer(modifier = Modifier.size(horizontalSpacing.dp, 0.dp))
        // The word under the picture tells what the button does
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // size(50) followed by padding(10) leaves the touch area at 50 dp but draws the image at
        // 30 dp. The close icon, by contrast, uses the full 50 dp.
        Icon(
            painterResource(id = DrawableResources.info),
            "",
            modifier = Modifier
                .size(backButtonWidth.dp)
                .padding(10.dp)
                .pointerInteropFilter {
                    // Same DOWN/MOVE pressed, UP/CANCEL normal mapping as the close button. Only
                    // ACTION_UP calls tapInfoButton().
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            color = ColorIds.pressed
                        }
                        MotionEvent.ACTION_UP -> {
                            color = ColorIds.normal
                            tapInfoButton()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            color = ColorIds.pressed
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            color = ColorIds.normal
                        }
                    }
                    // Consuming DOWN keeps the rest of the gesture coming to this filter.
                    return@pointerInteropFilter true
                },
            tint = colorResource(id = color),
        )
        // Label under the info icon, in the same 10 sp as the other buttons.
        Text(stringResource(R.string.word_detail), fontSize = 10.sp)
        }
    }
}

/**
 * ＜構成＞
 * 　titleとiconのみ表示
 */
@Composable
private fun ModalTitleWithIcon(delegate: TitledItem, composeFont: ComposeFont, modifier: Modifier) {
    // ＜メインパート＞
    Row(modifier = modifier) {
        // ＜タイトルアイコン＞
        if (delegate.index != null) {
            // index is read a second time here. The null test just above is what keeps the !! from
            // throwing.
            Icon(
                painterResource(id = delegate.index!!),
                "",
                modifier = Modifier
                    .size(titleIconSize.dp)
                    .align(Alignment.CenterVertically)
                    .testTag("titleIcon"),
                tint = colorResource(id = ColorIds.title)
            )
            // This 5 dp gap is added only together with the icon. Without an icon the title starts
            // at the Row's edge.
            Spacer(modifier = Modifier.size(5.dp, 0.dp))
        }
        // ＜タイトル＞
        Text(
            text = delegate.title ?: "",
            modifier = Modifier.align(Alignment.CenterVertically),
            color = colorResource(id = ColorIds.title),
            fontSize = dpToSp(18.dp),
            fontFamily = composeFont.boldFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * ＜構成＞
 * 　title、lineIconとサブタイトルを表示
 */
@Composable
private fun ModalTitleWithIcon(delegate: LineStationItem, composeFont: ComposeFont, modifier: Modifier) {

    // Merging includeFontPadding = false into the ambient style removes the extra font padding
    // above and below each line. This keeps the title and the station code close together inside
    // the centred column.
    val textStyle = LocalTextStyle.current.merge(
        TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )

    // ＜メインパート＞
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

        // The title row is at least 24 dp tall, equal to titleIconSize, whether or not a line icon
        // is drawn. Its children are vertically centred within it.
        Row(modifier = Modifier.defaultMinSize(minHeight = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            // ＜ラインアイコン＞
            if (delegate.lineId != null) {
                // lineId is passed only after its null test. lineColor is passed as it is, without
                // its own check.
                LineIconView(delegate.lineId, delegate.lineColor)
                Spacer(modifier = Modifier.size(5.dp, 0.dp))
            }
            // ＜タイトル＞
            Text(
                text = delegate.title,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colorResource(id = ColorIds.title),
                fontSize = dpToSp(18.dp),
                fontFamily = composeFont.boldFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
        }

        // A 5 dp vertical gap between the title row and the stationCode line below it.
        Spacer(modifier = Modifier.size(0.dp, 5.dp))

        // ＜サブタイトル＞
        Text(
            text = delegate.stationCode,
            modifier = Modifier.testTag("subTitle"),
            color = colorResource(id = ColorIds.normal),
            fontSize = dpToSp(13.dp),
            fontFamily = composeFont.mediumFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}

/**
 * ＜構成＞
 * 　タイトルとアイコンを表示
 */
@Composable
fun ModalHeaderView(composeFont: ComposeFont, delegate: TitledItem) {
    // The delegate serves both as the title source and as the ComposeEventListener. rightView is
    // left at its default, so taps on the close button reach this delegate's onEvent(). The empty
    // leftView puts nothing on the left.
    return CommonModalHeaderView(
        delegate = delegate,
        leftView = {},
        titleView = { modifier ->
            ModalTitleWithIcon(delegate, composeFont, modifier)
        }
    )
}

/**
 * ＜構成＞
 * 　タイトル、ラインアイコンとサブタイトルを表示
 */
@Composable
fun ModalHeaderView(composeFont: ComposeFont, delegate: LineStationItem) {
    // Same layout as the TitledItem overload. The title view shows a line icon, the title and the
    // station code, and the close button still reports to the delegate.
    return CommonModalHeaderView(
        delegate = delegate,
        leftView = {},
        titleView = { modifier ->
            ModalTitleWithIcon(delegate, composeFont, modifier)
        }
    )
}

/**
 * ＜構成＞
 * 　戻るボタンとタイトルを表示
 */
@Composable
fun ModalHeaderView(composeFont: ComposeFont, delegate: TitleOnlyDelegate, backButtonEvent: () -> Unit) {
    // The leftView lambda ignores its modifier argument. BackButton is therefore not aligned
    // CenterStart but takes the Box's default top-start position, and the close button stays on
    // the right as the default rightView.
    return CommonModalHeaderView(
        delegate = delegate,
        leftView = {
            BackButton(
                tapBackButton = backButtonEvent
            )
        },
        titleView = { modifier ->
            ModalTitleWithBackView(delegate, composeFont, modifier)
        }
    )
}

/**
 * ModalHeadrViewの戻るボタン
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BackButton(tapBackButton: () -> Unit) {
    // Press-tint state for the back button, handled the same way as in the other two buttons.
    var color: Int by remember { mutableStateOf(ColorIds.normal) }
    Row(
        modifier = Modifier.testTag("infoButton")
    ) {
        // Leading 10 dp gap between the screen edge and the back icon, as in InfoButton.
        Spacer(modifier = Modifier.size(horizontalSpacing.dp, 0.dp))
        // The word under the picture tells what the button does
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Icon sizing matches InfoButton: a 50 dp touch area with the image drawn 30 dp after 10
        // dp padding.
        Icon(
            painterResource(id = DrawableResources.back),
            "",
            modifier = Modifier
                .size(backButtonWidth.dp)
                .padding(10.dp)
                .pointerInteropFilter {
                    // DOWN and MOVE show the pressed tint, CANCEL only resets it, and UP resets it
                    // and then calls tapBackButton().
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            color = ColorIds.pressed
                        }
                        MotionEvent.ACTION_UP -> {
                            color = ColorIds.normal
                            // The callback runs after the tint reset, inside the pointer handler.
                            tapBackButton()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            color = ColorIds.pressed
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            color = ColorIds.normal
                        }
                    }
                    // Consuming every event, starting with DOWN, keeps the whole gesture routed to
                    // this button.
                    return@pointerInteropFilter true
                },
            tint = colorResource(id = color),
        )
        // Label under the back icon, in the same 10 sp as the other buttons.
        Text(stringResource(R.string.take_over_back), fontSize = 10.sp)
        }
    }
}

/**
 * ＜構成＞
 * 　タイトルのみ表示
 */
@Composable
private fun ModalTitleWithBackView(delegate: TitleOnlyDelegate, composeFont: ComposeFont, modifier: Modifier) {
    // ＜メインパート＞
    Row(modifier = modifier) {
        // ＜タイトル＞
        Text(
            text = delegate.title,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = colorResource(id = ColorIds.title),
            fontSize = dpToSp(18.dp),
            fontFamily = composeFont.boldFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * ＜構成＞
 * 　SVGアイコン、タイトルとサブタイトル（空でない場合のみ）を表示
 */
@Composable
private fun ModalTitleWithSvgUrl(
    delegate: TitledActionItem,
    composeFont: ComposeFont,
    modifier: Modifier
) {
    // ＜メインパート＞
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .height(50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The caller's modifier, with centre alignment and 60 dp side padding, goes on this inner
        // Row and not on the outer Column. The Column has its own fixed 50 dp height and centres
        // the title row and the subtitle as one block.
        Row(
            modifier = modifier,
        ) {
            // ＜アイコン＞
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(delegate.actionLabel)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(titleIconSize.dp)
                    .align(Alignment.CenterVertically),
            )

            // A 5 dp gap between the 24 dp image and the title text.
            Spacer(
                modifier = Modifier
                    .size(5.dp, 0.dp)
            )

            // ＜タイトル＞
            Text(
                text = delegate.title,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colorResource(id = ColorIds.title),
                fontSize = dpToSp(18.dp),
                fontFamily = composeFont.boldFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // ＜サブタイトル＞（オプショナル）
        if (delegate.subtitle.isNotEmpty()) {
            // The subtitle is composed only when it is non-empty. Because the Column height is
            // fixed at 50 dp, the title row alone is centred when the subtitle is absent.
            Text(
                text = delegate.subtitle,
                modifier = Modifier.testTag("subTitle"),
                color = colorResource(id = ColorIds.normal),
                fontSize = dpToSp(13.dp),
                fontFamily = composeFont.mediumFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

        }
    }
}

/**
 * ＜構成＞
 * 　情報ボタン、SVGアイコン付きタイトル、CloseButton
 */
@Composable
fun TrainLocationModalHeaderView(composeFont: ComposeFont, delegate: TitledActionItem) {
    // rightView = {} replaces the default close button, so this header has no close control of its
    // own. The info button on the left calls delegate.onDismiss, and its leftView lambda also
    // ignores the alignment modifier.
    return CommonModalHeaderView(
        delegate = delegate,
        leftView = {
            InfoButton(
                tapInfoButton = delegate::onDismiss
            )
        },
        rightView = {},
        titleView = { modifier ->
            ModalTitleWithSvgUrl(delegate, composeFont, modifier)
        }
    )
}

/**
 * BottomSheet用のModalHeaderView
 * ＜構成＞
 * 　タイトルとアイコン、CloseButton
 */
@Composable
fun BottomSheetModalHeaderView(composeFont: ComposeFont, delegate: TitledItem) {
    // The named arguments delegate and ModalTitleView with no composeFont match only the private
    // overload below. That overload adds the sheet handle and always places the close button wired
    // to this delegate.
    BottomSheetModalHeaderView(
        delegate = delegate,
        ModalTitleView = { modifier ->
            ModalTitleWithIcon(delegate, composeFont, modifier)
        }
    )
}

/**
 * At least 113 dp high = 20 dp transparent gap + 93 dp sheet; 93 = 15 + 5 handle + 10 + 50
 * content row + 13 below it; the content row grows to hold the close button's word under its icon.
 */
@Composable
private fun BottomSheetModalHeaderView(
    delegate: ComposeEventListener,
    ModalTitleView: @Composable ((modifier: Modifier) -> Unit),
) {
    // ＜メインパート＞
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 113.dp)
            .zIndex(2f)
    ) {
        // ＜上部スペーサー＞
        Spacer(modifier = Modifier.fillMaxWidth().height(20.dp))

        // 上部の角を丸めたシート部分
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 93.dp)
                .background(
                    colorResource(id = ColorIds.background),
                    RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                )
        ) {
            // 15 dp of sheet background above the handle, inside the rounded top corners.
            Spacer(modifier = Modifier.fillMaxWidth().height(15.dp))
            // シート上部のつまみ
            Spacer(
                modifier = Modifier
                    .width(36.dp)
                    .height(5.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(colorResource(id = ColorIds.sheetHandle), RoundedCornerShape(2.5.dp))
            )
            // The content box below is at least 50 dp, the height of the close icon, and grows
            // to hold the word under it.
            Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))

            // ＜コンテントパート＞
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .zIndex(2f)
                    .testTag("ModalHeaderView")
            ) {
                // ＜タイトルビュー＞
                ModalTitleView(Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = (backButtonWidth + horizontalSpacing).dp))
                // ＜右ビュー＞
                ModalHeaderCloseButton(delegate, Modifier.align(Alignment.CenterEnd))
            }
        }
    }
}

/**
 * 戻るボタンとタイトルのヘッダー([ModalHeaderView] の戻るボタン付き)。
 */
@Composable
fun ComposeFont.modalHeaderWithBackButton(viewModel: TitleOnlyDelegate, onClickBack: () -> Unit) {
    // The receiver ComposeFont becomes the composeFont argument of the three-parameter
    // ModalHeaderView overload. onClickBack becomes its backButtonEvent.
    ModalHeaderView(this, viewModel, onClickBack)
}
