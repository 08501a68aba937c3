/*
 * Shows the real-time search precautions as a bottom sheet: a header, then a scrolling column with
 * one title and seven bulleted paragraphs. The fragment hosts the composable in a ComposeView and
 * passes it a callback. The composable turns the scroll offset into a scrolled flag through
 * ScrollStateValue and ScrollStateCollector, and the callback turns off sheet dragging while that
 * flag is true. Separately, the fragment opens the sheet fully expanded and dismisses it whenever
 * the view model's eventFlow emits.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.bottomSheetModalHeader
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.compose.getBoldFontFamily
import jp.co.evvario.jreastapp.common.compose.getMediumFontFamily

import app.common.ColorIds
import app.common.ResourceIds

import kotlinx.coroutines.flow.map

/**
 * The header sits outside the scrolling column, so it stays in place while the body scrolls; the
 * scrolled flag goes out through onScrollState.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavoriteRouteAttentionFragmentContent(
    viewModel: RealtimePrecautionsViewModel,
    onScrollState: (Boolean) -> Unit
) {
    // Not remembered, so a new ComposeFont is created and initFont is called on every
    // recomposition, before its font families are read below.
    val compose = ComposeFont()
    compose.initFont()
    // One instance drives verticalScroll and keys the LaunchedEffect, so the effect restarts only
    // if this state object is replaced.
    val scrollState = rememberScrollState()
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides OverscrollConfiguration(glowColor = colorResource(ColorIds.overscroll))
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            bottomSheetModalHeader(compose, viewModel)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .background(colorResource(ColorIds.background))
            ) {
                // The spacing is 20 dp above the title, 30 dp after it, 20 dp between paragraphs
                // and 82 dp after the seventh.
                Spacer(Modifier.height(20.dp))
                AttentionSectionTitle(compose.getBoldFontFamily(), stringResource(ResourceIds.attentionTitle))
                Spacer(Modifier.height(30.dp))
                AttentionSectionText(compose.getMediumFontFamily(), stringResource(ResourceIds.attentionText1))
                Spacer(Modifier.height(20.dp))
                AttentionSectionText(compose.getMediumFontFamily(), stringResource(ResourceIds.attentionText2))
                Spacer(Modifier.height(20.dp))
                AttentionSectionText(compose.getMediumFontFamily(), stringResource(ResourceIds.attentionText3))
                Spacer(Modifier.height(20.dp))
                AttentionSectionText(compose.getMediumFontFamily(), stringResource(ResourceIds.attentionText4))
                Spacer(Modifier.height(20.dp))
                AttentionSectionText(compose.getMediumFontFamily(), stringResource(ResourceIds.attentionText5))
                Spacer(Modifier.height(20.dp))
                AttentionSectionText(compose.getMediumFontFamily(), stringResource(ResourceIds.attentionText6))
                Spacer(Modifier.height(20.dp))
                AttentionSectionText(compose.getMediumFontFamily(), stringResource(ResourceIds.attentionText7))
                Spacer(Modifier.height(82.dp))
            }
        }
        // Reports to the caller whether the content has been scrolled
        LaunchedEffect(scrollState) {
            // The flow emits when the offset changes, and map reduces it to a flag: offset 0 gives
            // false, while offsets 35 and then 60 both give true.
            snapshotFlow(ScrollStateValue(scrollState))
                .map { it > 0 }
                .collect(ScrollStateCollector(onScrollState))
        }
    }
}

/**
 * A marker character gets its own Text and start padding, and the body Text wraps in the remaining
 * Row width; both use a 22 line height, so the marker and the first body line share a row height.
 */
@Composable
private fun AttentionSectionText(font: FontFamily, title: String) {
    // Font padding is turned off so the line heights set below are not enlarged by padding from
    // the font.
    val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    Row {
        Text(
            "\u30fb",
            modifier = Modifier.padding(start = 20.dp),
            color = colorResource(ColorIds.sectionText),
            fontSize = dpToSp(20.dp),
            fontFamily = font,
            lineHeight = dpToSp(22.dp),
            style = textStyle
        )
        Text(
            title,
            modifier = Modifier.padding(end = 20.dp),
            color = colorResource(ColorIds.sectionText),
            fontSize = dpToSp(16.dp),
            fontFamily = font,
            lineHeight = dpToSp(22.dp),
            style = textStyle
        )
    }
}

/**
 * The line height equals the 16 font size, and the 20 dp padding on each side matches the
 * paragraphs' outer padding.
 */
@Composable
private fun AttentionSectionTitle(font: FontFamily, title: String) {
    Text(
        title,
        modifier = Modifier.padding(horizontal = 20.dp),
        color = colorResource(ColorIds.sectionTitle),
        fontSize = dpToSp(16.dp),
        fontFamily = font,
        lineHeight = dpToSp(16.dp),
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
}

/**
 * リアルタイム検索の注意事項のボトムシート
 */
@AndroidEntryPoint
class RealtimePrecautionsFragment : RealtimePrecautionsFragmentBase() {

    /**
     * Scoped to this fragment; the same instance feeds the header composable and the eventFlow
     * collection in onViewCreated.
     */
    private val realtimePrecautionsViewModel: RealtimePrecautionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, rather than
        // when the view is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // If dialog is null or is not a BottomSheetDialog, the safe cast makes this callback
            // do nothing.
            FavoriteRouteAttentionFragmentContent(realtimePrecautionsViewModel) { scrolled ->
                // 本文をスクロールしている間はシートを引っ張って閉じないようにする
                (dialog as? BottomSheetDialog)?.behavior?.isDraggable = !scrolled
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // skipCollapsed is set before the state is forced to expanded, so the sheet opens at
            // full height and a downward drag hides it instead of stopping at a collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // ヘッダーの閉じるボタン
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again after each
            // stop; every emission calls dismiss(), whatever its value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                realtimePrecautionsViewModel.eventFlow.collect { dismiss() }
            }
        }
    }
}
