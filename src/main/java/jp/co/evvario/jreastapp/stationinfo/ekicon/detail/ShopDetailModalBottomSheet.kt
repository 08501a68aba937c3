/*
 * Draws the shop detail bottom sheet: a header, then a body chosen by the view model's loading
 * status, with a spinner while loading and a scrolling list of images, basic info and optional
 * extended info once loading is complete. The detail data and the status are both read from the
 * view model as Compose state, so any change to either recomposes the sheet. Business-hour text
 * goes through a small parser that turns br tags into line breaks and splits anchor tags and bare
 * http(s) URLs into link parts, which become tappable spans. Taps on those spans, on the URL row
 * and on the phone row are passed to the view model's onClickUrl or onClickTel; this file only
 * forwards them.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.ComposeIndicatorType
import jp.co.evvario.jreastapp.common.compose.BottomSheetModalHeaderView as bottomSheetModalHeader
import jp.co.evvario.jreastapp.common.compose.ComposeErrorView as composeErrorView
import jp.co.evvario.jreastapp.common.compose.ComposeIndicator as composeIndicator
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.compose.HighlightTextView
import jp.co.evvario.jreastapp.model.stationinfo.ekicon.ShopDetailViewInfo
import jp.co.evvario.jreastapp.stationinfo.ekicon.repository.EkiConLoadingStatus

import jp.co.evvario.R

/**
 * Entry point of the sheet. The header is always drawn, and the content box below it switches on
 * the loading status on each recomposition.
 */
@Composable
fun ShopDetailModalBottomSheet(viewModel: ShopDetailViewModel) {
    val composeFont = ComposeFont()
    composeFont.InitFont()
    // collectAsState subscribes for as long as this composable stays in the composition, and each
    // emitted value triggers a recomposition that reads the newest data.
    val shopDetailViewInfo by viewModel.shopDetailViewInfo.collectAsState()
    val oLoadingStatus by viewModel.loadingStatus.collectAsState()
    // Turning off Android font padding means the explicit lineHeight values in
    // ShopDetailBaseContent alone set the vertical spacing of those texts.
    val textStyle = TextStyle(
        platformStyle = PlatformTextStyle(
            includeFontPadding = false
        )
    )
    Column(
        modifier = Modifier.imePadding().fillMaxSize(),
    ) {
        // ヘッダー
        bottomSheetModalHeader(composeFont, viewModel)
        // コンテンツ
        Box(modifier = Modifier.fillMaxSize().background(colorResource(R.color.shopDetailBackground))) {
            // The error view gets a boolean rather than the status and is placed first in the Box,
            // so whatever the when below draws is stacked on top of it.
            composeErrorView(
                viewModel,
                oLoadingStatus == EkiConLoadingStatus.Error,
                composeFont
            )
            // Only Loading and Completed draw something here; every other status draws nothing in
            // this when, and the error case is handled by the error view above.
            when (oLoadingStatus) {
                EkiConLoadingStatus.Loading -> {
                    composeIndicator(true, ComposeIndicatorType.ModalTop)
                }
                EkiConLoadingStatus.Completed -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().testTag("ShopDetailBody")
                            .background(colorResource(R.color.shopDetailBackground))
                    ) {
                        item {
                            Spacer(modifier = Modifier.height(5.dp))
                        }
                        item {
                            ShopImages(shopDetailViewInfo)
                        }
                        item {
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                        item {
                            ShopDetailBaseContent(shopDetailViewInfo, composeFont, textStyle)
                        }
                        // The spacer and the enhanced card are added as a pair, so when the flag
                        // is false the base content is followed directly by the closing 16dp
                        // spacer.
                        if (shopDetailViewInfo.existEnhancedContent) {
                            item {
                                Spacer(modifier = Modifier.height(10.dp))
                            }
                            item {
                                ShopDetailEnhancedContent(shopDetailViewInfo, composeFont, viewModel)
                            }
                        }
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}

/**
 * Plain label and value pair: a secondary-colored medium title over a bold primary-colored value,
 * both inset 20dp.
 */
@Composable
private fun ShopDetailColumn(
    composeFont: ComposeFont,
    title: String,
    value: String
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
    ) {
        Text(
            text = title,
            fontFamily = composeFont.mediumFontFamily,
            color = colorResource(R.color.textSecondary),
            fontSize = 14.dp.dpToSp(),
            lineHeight = 17.dp.dpToSp(),
        )
        Text(
            text = value,
            fontFamily = composeFont.boldFontFamily,
            color = colorResource(R.color.textPrimary),
            lineHeight = 21.dp.dpToSp(),
            fontSize = 14.dp.dpToSp(),
        )
    }
}

/**
 * Separator drawn as a 1dp-high full-width box; the caller's modifier is applied first, so its
 * padding insets the line.
 */
@Composable
private fun ShopDetailSeparator(
    modifier: Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth().height(1.dp)
            .background(
                colorResource(R.color.separator)
            )
    )
}

/**
 * Turns every br variant into a newline, ignoring case and allowing spaces and an optional slash,
 * for example "a<br>b<BR />c" becomes "a", "b" and "c" on three lines.
 */
private fun replaceBrTags(text: String): String {
    return Regex("<\\s*br\\s*/?\\s*>", RegexOption.IGNORE_CASE).replace(text, "\n")
}

/**
 * Splits text into plain and link parts in source order, with each bare http or https URL used as
 * both the link target and its shown text. Text without a URL comes back as a single plain part,
 * and empty text gives an empty list.
 */
private fun splitPlainTextUrls(text: String): List<AnnotatedStringPart> {
    val converted = replaceBrTags(text)
    val urlPattern = Regex(
        "https?://[a-zA-Z\\d!?/+\\-_~=;.,*&@#$%()'\\[\\]]+",
        RegexOption.IGNORE_CASE
    )
    val result = mutableListOf<AnnotatedStringPart>()
    // Index just past the previous match; the text between it and the next match is the plain run
    // that has to be emitted before that link.
    var lastIndex = 0
    for (match in urlPattern.findAll(converted)) {
        val nonUrlText = converted.substring(
            lastIndex,
            match.range.first
        )
        // Worked example: in a 30-character string whose URL match covers indices 10 to 24, the
        // plain run is [0,10), lastIndex becomes 25, the URL is [10,25) and the trailing text
        // [25,30) is added after the loop.
        lastIndex = match.range.last + 1
        val url = converted.substring(
            match.range.first,
            lastIndex
        )
        val linkPart = AnnotatedStringPart.Link(url, url)
        // Empty plain runs are skipped, so two adjacent URLs, or a URL at index 0, add no empty
        // text parts.
        if (nonUrlText.isNotEmpty()) {
            result.add(AnnotatedStringPart.PlainText(nonUrlText))
        }
        result.add(linkPart)
    }
    // Adds the text after the last URL, or the whole string when nothing matched.
    if (lastIndex < converted.length) {
        result.add(AnnotatedStringPart.PlainText(converted.substring(lastIndex)))
    }
    return result
}

/**
 * Top-level parser for rich text. Anchor tags become links with their own label, and the text
 * between and around anchors is handed to splitPlainTextUrls so that bare URLs in it also become
 * links.
 */
private fun splitAnchorLinks(text: String): List<AnnotatedStringPart> {
    val converted = replaceBrTags(text)
    // Group 1 is the quoted href value and group 2 the label. The label may not contain a
    // less-than sign, so an anchor that wraps other tags does not match and remains as plain text.
    val aTagPattern =
        Regex(
            "<a\\s+href=['\"]([^'\"]*)['\"].*?>([^<]+)</a>",
            RegexOption.IGNORE_CASE
        )
    val result = mutableListOf<AnnotatedStringPart>()
    var lastIndex = 0
    for (match in aTagPattern.findAll(converted)) {
        // The link keeps the href as its target but shows the label, unlike bare URLs, which show
        // themselves.
        val url = match.groupValues[1]
        val label = match.groupValues[2]
        val nonLinkText = converted.substring(
            lastIndex,
            match.range.first
        )
        if (nonLinkText.isNotEmpty()) {
            // Text before the anchor is scanned again for bare URLs. replaceBrTags runs a second
            // time inside that call, which has no further effect because no br tags remain.
            result.addAll(splitPlainTextUrls(nonLinkText))
        }
        result.add(
            AnnotatedStringPart.Link(
                url,
                label
            )
        )
        // Moves past the closing tag so that the next plain run starts right after it.
        lastIndex = match.range.last + 1
    }
    // Any text after the last anchor, or the whole converted text when there is no anchor, is also
    // scanned for bare URLs.
    if (lastIndex < converted.length) {
        val trailing = converted.substring(lastIndex)
        result.addAll(splitPlainTextUrls(trailing))
    }
    return result
}

/**
 * Renders parsed parts as one paragraph with a 21dp line height. Plain parts and links share the
 * size and bold font and differ only in color, and each link span carries a URL annotation for tap
 * handling.
 */
@Composable
private fun AnnotatedStringPartToText(
    composeFont: ComposeFont,
    contents: String,
    viewModel: ShopDetailViewModel,
) {
    val parts = splitAnchorLinks(text = contents)

    val styledText = buildAnnotatedString {
        val fontSize = 14.dp.dpToSp()
        val lineHeight = 21.dp.dpToSp()
        val textColor = colorResource(R.color.textPrimary)
        val linkColor = colorResource(R.color.textLink)
        withStyle(
            style = ParagraphStyle(
                lineHeight = lineHeight,
            )
        ) {
            // Parts are appended in list order, so the shown text matches the source order, with
            // br tags turned into newlines and anchor markup replaced by its labels.
            parts.forEach {
                when (it) {
                    is AnnotatedStringPart.PlainText -> {
                        withStyle(
                            style = SpanStyle(
                                fontSize = fontSize,
                                color = textColor,
                                fontFamily = composeFont.boldFontFamily,
                            )
                        ) {
                            append(it.string)
                        }
                    }
                    is AnnotatedStringPart.Link -> {
                        // タップ時に URL を取り出すための注釈
                        pushStringAnnotation(tag = "URL", annotation = it.url)
                        withStyle(
                            style = SpanStyle(
                                fontSize = fontSize,
                                color = linkColor,
                                fontFamily = composeFont.boldFontFamily,
                            )
                        ) {
                            append(it.string)
                        }
                        // pop closes the URL annotation pushed before the span, so the annotation
                        // covers exactly the link's characters and nothing after it.
                        pop()
                    }
                }
            }
        }
    }

    // On a tap, the annotations at the tapped character offset are looked up. Only link spans have
    // annotations, so taps on plain text find none and do nothing.
    ClickableText(
        text = styledText,
        onClick = { offset ->
            styledText.getStringAnnotations(offset, offset).firstOrNull()?.let {
                viewModel.onClickUrl(it.item)
            }
        }
    )
}

/**
 * Phone row: the value is shown in link color, and a tap passes the raw, unchanged value string to
 * onClickTel.
 */
@Composable
private fun ShopDetailPhoneColumn(
    composeFont: ComposeFont,
    title: String,
    value: String,
    viewModel: ShopDetailViewModel
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
    ) {
        Text(
            text = title,
            fontFamily = composeFont.mediumFontFamily,
            color = colorResource(R.color.textSecondary),
            fontSize = 14.dp.dpToSp(),
            lineHeight = 17.dp.dpToSp(),
        )
        HighlightTextView(
            text = value,
            color = colorResource(R.color.textLink),
            fontFamily = composeFont.boldFontFamily,
            fontSize = 14.dp.dpToSp(),
            lineHeight = 21.dp.dpToSp(),
            onTap = {
                viewModel.onClickTel(value)
            },
            focusedColor = colorResource(R.color.textLinkHighlight)
        )
    }
}

/**
 * URL row: the whole value is a single tappable link passed unchanged to onClickUrl, without the
 * anchor or bare-URL parsing used for business hours.
 */
@Composable
private fun ShopDetailUrlColumn(
    composeFont: ComposeFont,
    title: String,
    value: String,
    viewModel: ShopDetailViewModel
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
    ) {
        Text(
            text = title,
            fontFamily = composeFont.mediumFontFamily,
            color = colorResource(R.color.textSecondary),
            fontSize = 14.dp.dpToSp(),
            lineHeight = 17.dp.dpToSp(),
        )

        HighlightTextView(
            text = value,
            color = colorResource(R.color.textLink),
            fontFamily = composeFont.boldFontFamily,
            fontSize = 14.dp.dpToSp(),
            lineHeight = 21.dp.dpToSp(),
            onTap = {
                viewModel.onClickUrl(value)
            },
            focusedColor = colorResource(R.color.textLinkHighlight)
        )
    }
}

/**
 * Business-hours row. Its value may contain br and anchor markup, so it is drawn through
 * AnnotatedStringPartToText instead of a plain Text.
 */
@Composable
fun ShopDetailBusinessHourColumn(
    composeFont: ComposeFont,
    title: String,
    value: String,
    viewModel: ShopDetailViewModel
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
    ) {
        Text(
            text = title,
            fontFamily = composeFont.mediumFontFamily,
            color = colorResource(R.color.textSecondary),
            fontSize = 14.dp.dpToSp(),
            lineHeight = 17.dp.dpToSp(),
        )
        AnnotatedStringPartToText(
            composeFont = composeFont,
            contents = value,
            viewModel = viewModel
        )
    }
}

/**
 * Rounded card of optional rows. Each field is shown only when it is not null, empty or
 * whitespace, and each row shown is followed by its own separator with 9dp of vertical padding.
 */
@Composable
private fun ShopDetailEnhancedContent(
    shopDetailViewInfo: ShopDetailViewInfo,
    composeFont: ComposeFont,
    viewModel: ShopDetailViewModel
) {
    val oBusinessHour = shopDetailViewInfo.businessHours
    val oTel = shopDetailViewInfo.tel
    val oUrl = shopDetailViewInfo.url
    val oSeats = shopDetailViewInfo.seats
    val oAccess = shopDetailViewInfo.location
    val oCard = shopDetailViewInfo.pay

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(colorResource(R.color.enhancedContentBackground)),
    ) {
        // The rows are drawn in this order: location, business hours, phone, URL, seats, payment.
        // This differs from the order of the local declarations above.
        Spacer(modifier = Modifier.height(20.dp))
        // If every field is blank, the card holds only the two 20dp spacers, 40dp in total.
        if (!oAccess.isNullOrBlank()) {
            ShopDetailColumn(composeFont, stringResource(R.string.shopDetailLocation), oAccess)
            ShopDetailSeparator(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 9.dp
                )
            )
        }
        if (!oBusinessHour.isNullOrBlank()) {
            ShopDetailBusinessHourColumn(composeFont, stringResource(R.string.shopDetailBusinessHours), oBusinessHour, viewModel)
            ShopDetailSeparator(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 9.dp
                )
            )
        }
        if (!oTel.isNullOrBlank()) {
            ShopDetailPhoneColumn(
                composeFont = composeFont,
                title = stringResource(R.string.shopDetailTel),
                value = oTel,
                viewModel = viewModel
            )
            ShopDetailSeparator(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 9.dp
                )
            )
        }
        if (!oUrl.isNullOrBlank()) {
            ShopDetailUrlColumn(
                composeFont = composeFont,
                title = stringResource(R.string.shopDetailUrl),
                value = oUrl,
                viewModel = viewModel
            )
            ShopDetailSeparator(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 9.dp
                )
            )
        }
        if (!oSeats.isNullOrBlank()) {
            ShopDetailColumn(composeFont, stringResource(R.string.shopDetailSeats), oSeats)
            ShopDetailSeparator(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 9.dp
                )
            )
        }
        if (!oCard.isNullOrBlank()) {
            ShopDetailColumn(composeFont, stringResource(R.string.shopDetailPay), oCard)
            ShopDetailSeparator(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 9.dp
                )
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Category line, name, location and description, each inset 20dp; only the name is always drawn.
 */
@Composable
private fun ShopDetailBaseContent(
    shopDetailViewInfo: ShopDetailViewInfo,
    composeFont: ComposeFont,
    textStyle: TextStyle
) {
    val oMainGenreList = shopDetailViewInfo.categories
    val oShopTitle = shopDetailViewInfo.name
    val oStationDescription = shopDetailViewInfo.location
    val oShopDescription = shopDetailViewInfo.description
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(13.dp),
        ) {
            // Categories are joined with an ideographic space (U+3000) and cut to two lines with
            // an ellipsis. An empty list draws an empty text that still takes up its place in the
            // layout.
            Text(
                text = oMainGenreList.joinToString("\u3000"),
                style = textStyle,
                color = colorResource(R.color.textCategory),
                fontSize = 13.dp.dpToSp(),
                fontFamily = composeFont.boldFontFamily,
                lineHeight = 16.dp.dpToSp(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = oShopTitle,
            style = textStyle,
            fontFamily = composeFont.boldFontFamily,
            color = colorResource(R.color.textPrimary),
            fontSize = 18.dp.dpToSp(),
            lineHeight = 24.dp.dpToSp(),
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        // Location and description are skipped only when null, so an empty string still adds its
        // spacer and an empty text.
        oStationDescription?.let {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = it,
                style = textStyle,
                fontFamily = composeFont.mediumFontFamily,
                color = colorResource(R.color.textLocation),
                fontSize = 14.dp.dpToSp(),
                lineHeight = 17.dp.dpToSp(),
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }
        // The description uses a larger 16dp size and 24dp line height than the other base texts.
        oShopDescription?.let {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = it,
                style = textStyle,
                fontFamily = composeFont.mediumFontFamily,
                color = colorResource(R.color.textSecondary),
                fontSize = 16.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp(),
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }
    }
}

/**
 * Checks only whether at least one image exists; if so, the whole list goes to the pager,
 * otherwise a placeholder is drawn.
 */
@Composable
private fun ShopImages(shopDetailViewInfo: ShopDetailViewInfo) {
    // getOrNull(0) returns null for an empty list instead of throwing, which is what selects the
    // placeholder branch.
    val oVisibleShopImgInfo = shopDetailViewInfo.imgInfoList.getOrNull(0)

    // 画像
    Box(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = 20.dp
        )
    ) {
        // The placeholder is a 210dp-high rounded box with a centered, tinted icon and a test tag
        // for UI tests.
        if (oVisibleShopImgInfo == null) {
            Box(
                modifier = Modifier.fillMaxWidth().height(210.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorResource(R.color.noImageBackground)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.no_image),
                    contentDescription = null,
                    modifier = Modifier.testTag("no-image")
                        .width(86.dp)
                        .height(62.dp),
                    tint = colorResource(R.color.noImageTint)
                )
            }
        } else {
            // map { it } passes a new list holding the same image entries rather than the view
            // info's own list.
            InfiniteShopImagePager.ShopImagePager(shopDetailViewInfo.imgInfoList.map { it })
        }
    }
}
