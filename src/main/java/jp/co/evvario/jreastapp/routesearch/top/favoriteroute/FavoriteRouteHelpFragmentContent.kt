/*
 * Builds a scrollable help sheet for favorite routes: a fixed header, three title and body
 * sections, and a closing paragraph with two tappable links. The scroll offset is streamed through
 * snapshotFlow into onScrollState, which gets true at the top and false at any other position. The
 * two private text helpers share 20dp side padding and a 16 font size, and differ in color and
 * line height. The link paragraph tags its link spans with string annotations, and the tap handler
 * maps the touched character offset back to a tag to choose a view model call.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.compose.BottomSheetModalHeaderView as BottomSheetModalHeader
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.toNonScaledSp
import kotlinx.coroutines.launch
import jp.co.evvario.R

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavoriteRouteHelpFragmentContent(viewModel: FavoriteRouteHelpViewModel, onScrollState: (Boolean) -> Unit) {
    // The font object is built and initFont is called before its font families are read below; the
    // helpers take FontFamily?, so a null family is passed straight to Text.
    val composeFont = ComposeFont().apply { initFont() }
    // Turning off includeFontPadding removes the platform's extra top and bottom font padding, so
    // the explicit lineHeight values alone set the vertical spacing.
    val textStyle = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    // スクロール位置から Header の表示状態を設定する
    val scrollState = rememberScrollState()

    // The provided overscroll configuration applies to scrollables composed inside this block, so
    // the inner scrolling Column glows in the accent color when pulled past its ends.
    CompositionLocalProvider(LocalOverscrollConfiguration provides OverscrollConfiguration(glowColor = colorResource(id = R.color.accent))) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The header sits outside the scrolling Column, so it stays in place while the help
            // text scrolls beneath it.
            BottomSheetModalHeader(composeFont, viewModel)

            // The background comes after verticalScroll in the chain, so it is applied to the
            // scrolled content rather than to the viewport.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .background(colorResource(id = R.color.screen_background)),
            ) {
                // Spacing follows one pattern: 20dp before the first title, 20dp between each
                // title and its body, and 25dp between sections.
                Spacer(modifier = Modifier.height(20.dp))
                HelpSectionTitle(
                    composeFont.boldFontFamily,
                    textStyle,
                    title = stringResource(id = R.string.favorite_route_help_title1)
                )
                Spacer(modifier = Modifier.height(20.dp))
                HelpSectionText(
                    composeFont.mediumFontFamily,
                    textStyle,
                    text = stringResource(id = R.string.favorite_route_help_text1)
                )
                Spacer(modifier = Modifier.height(25.dp))
                HelpSectionTitle(
                    composeFont.boldFontFamily,
                    textStyle,
                    title = stringResource(id = R.string.favorite_route_help_title2)
                )
                Spacer(modifier = Modifier.height(20.dp))
                HelpSectionText(
                    composeFont.mediumFontFamily,
                    textStyle,
                    text = stringResource(id = R.string.favorite_route_help_text2)
                )
                Spacer(modifier = Modifier.height(25.dp))
                HelpSectionTitle(
                    composeFont.boldFontFamily,
                    textStyle,
                    title = stringResource(id = R.string.favorite_route_help_title3)
                )
                Spacer(modifier = Modifier.height(20.dp))
                HelpSectionText(
                    composeFont.mediumFontFamily,
                    textStyle,
                    text = stringResource(id = R.string.favorite_route_help_text3)
                )
                Spacer(modifier = Modifier.height(25.dp))
                HelpSectionTextWithLink(
                    composeFont,
                    viewModel
                )
                // The 80dp trailing space gives the last paragraph room to scroll up from the
                // bottom edge.
                Spacer(modifier = Modifier.height(80.dp))
            }
        }

        // rememberScrollState returns the same instance across recompositions, so this effect
        // starts once and is cancelled when the content leaves composition.
        LaunchedEffect(scrollState) {
            launch {
                // snapshotFlow emits only when the read value changes, so each scroll offset
                // change reports once. For example, offsets 0, 12 and 30 give true, false and
                // false.
                snapshotFlow { scrollState.value }
                    .collect { scrollValue ->
                        if (scrollValue == 0) {
                            onScrollState(true) // スクロール位置が最上部の時は HEADER を残す
                        } else {
                            onScrollState(false) // スクロールされている時は HEADER を非表示にする
                        }
                    }
            }
        }
    }
}

@Composable
private fun HelpSectionTitle(font: FontFamily?, style: TextStyle, title: String) {
    // Section titles use a 16 line height equal to their 16 font size, which gives them tighter
    // lines than the 24 used by body text.
    Text(
        modifier = Modifier
            .padding(horizontal = 20.dp),
        text = title,
        fontSize = 16.dp.toNonScaledSp(),
        fontFamily = font,
        color = colorResource(id = R.color.title_text),
        lineHeight = 16.dp.toNonScaledSp(),
        style = style,
    )
}

@Composable
private fun HelpSectionText(font: FontFamily?, style: TextStyle, text: String) {
    // Body text differs from titles only in color and in its 24 line height.
    Text(
        modifier = Modifier
            .padding(horizontal = 20.dp),
        text = text,
        fontSize = 16.dp.toNonScaledSp(),
        fontFamily = font,
        color = colorResource(id = R.color.body_text),
        lineHeight = 24.dp.toNonScaledSp(),
        style = style,
    )
}

@Composable
private fun HelpSectionTextWithLink(font: ComposeFont, viewModel: FavoriteRouteHelpViewModel) {
    // These tag strings must match both the pushStringAnnotation calls and the
    // getStringAnnotations lookups in onClick; the annotation values themselves are never read.
    val attentionLinkTag = "openAttentionModal"
    val communicationFailureLinkTag = "openSupportListModal"

    // The text is built in the order link_text1, attention link, link_text2, support list link,
    // link_text3. Only the two accent-colored spans sit between a push and its pop, so only they
    // carry a tag.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.body_text),
                fontSize = 16.dp.toNonScaledSp(),
                fontFamily = font.mediumFontFamily
            )
        ) {
            append(stringResource(id = R.string.favorite_route_help_link_text1))
        }

        // 注意リンクの作成
        pushStringAnnotation(tag = attentionLinkTag, annotation = "attention")
        withStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.accent),
                fontSize = 16.dp.toNonScaledSp(),
                fontFamily = font.boldFontFamily
            )
        ) {
            append(stringResource(id = R.string.favorite_route_help_attention_link))
        }
        // pop closes the attention annotation, so link_text2 appended next carries no tag.
        pop()

        withStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.body_text),
                fontSize = 16.dp.toNonScaledSp(),
                fontFamily = font.mediumFontFamily
            )
        ) {
            append(stringResource(id = R.string.favorite_route_help_link_text2))
        }

        // サポート一覧リンクの作成
        pushStringAnnotation(tag = communicationFailureLinkTag, annotation = "support_list")
        withStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.accent),
                fontSize = 16.dp.toNonScaledSp(),
                fontFamily = font.boldFontFamily
            )
        ) {
            append(stringResource(id = R.string.favorite_route_help_support_list_link))
        }
        // pop closes the support list annotation, so link_text3 is plain text.
        pop()

        withStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.body_text),
                fontSize = 16.dp.toNonScaledSp(),
                fontFamily = font.mediumFontFamily
            )
        ) {
            append(stringResource(id = R.string.favorite_route_help_link_text3))
        }
    }

    // The span styles already set color, size and family, so this style only adds line height and
    // the font padding setting to the whole paragraph.
    val headerTextStyle = TextStyle(
        lineHeight = 24.dp.toNonScaledSp(),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    ClickableText(
        modifier = Modifier
            .padding(horizontal = 20.dp),
        text = annotatedText,
        style = headerTextStyle,
        onClick = { offset ->
            val attentionAnnotation = annotatedText.getStringAnnotations(attentionLinkTag, offset, offset).firstOrNull()
            if (attentionAnnotation != null) {
                // A zero-width query at the tapped offset finds the annotation only if that
                // character lies inside the attention span. If link_text1 were 10 characters and
                // the link 4, taps on offsets 10 through 13 would reach requestDelete.
                viewModel.requestDelete()
            }

            val communicationFailureAnnotations = annotatedText.getStringAnnotations(communicationFailureLinkTag, offset, offset).firstOrNull()
            if (communicationFailureAnnotations != null) {
                // This check runs independently of the one above. Because the two tagged spans do
                // not overlap, a tap triggers at most one call, and taps on untagged text trigger
                // neither.
                viewModel.requestHelp()
            }
        }
    )
}
