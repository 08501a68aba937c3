/*
 * Shows an explanation screen for route search results, written in Compose and hosted in a
 * fragment. The fragment creates a ComposeView that renders AboutSearchResultView with the
 * fragment's view model. The view builds a scrolling column with a header, a title and a
 * description. While the view is at least STARTED, the fragment collects the view model's event
 * flow, and each event finishes the hosting activity.
 */
package jp.co.evvario.jreastapp.routesearch.aboutsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.Prepare
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.compose.modalHeaderWithTitleIcon

import app.common.ColorIds
import app.common.ResourceIds

/**
 * 経路検索結果の説明画面ビュー
 */
@Composable
fun AboutSearchResultView(viewModel: AboutSearchResultViewModel) {
    val font = ComposeFont()
    // Prepare is called before the bold and medium font families are read below.
    font.Prepare()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(
                state = rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The view model is passed as the TitledItem, which supplies the header icon id and title
        // and receives onEvent.
        modalHeaderWithTitleIcon(font, viewModel)

        Spacer(modifier = Modifier.size(30.dp))

        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = stringResource(ResourceIds.aboutSearchResultTitle),
            color = colorResource(ColorIds.titleText),
            fontSize = 18.dp.dpToSp(),
            fontFamily = font.boldFontFamily
        )

        Spacer(modifier = Modifier.size(20.dp))

        // A 24dp line height on 16dp text gives a line spacing of 1.5.
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = stringResource(ResourceIds.aboutSearchResultDescription),
            color = colorResource(ColorIds.bodyText),
            fontSize = 16.dp.dpToSp(),
            fontFamily = font.mediumFontFamily,
            lineHeight = 24.dp.dpToSp()
        )

        // This bottom space keeps the description clear of the screen edge when it is scrolled to
        // the end.
        Spacer(modifier = Modifier.size(80.dp))
    }
}

/**
 * 経路検索結果の説明画面
 */
@AndroidEntryPoint
class AboutSearchResultFragment : AboutSearchResultHiltFragment() {

    /**
     * The view model is scoped to this fragment, so the composition and the event collector share
     * one instance.
     */
    private val aboutSearchResultViewModel: AboutSearchResultViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed together with the fragment's view tree lifecycle, so it does
        // not outlive onDestroyView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { AboutSearchResultView(aboutSearchResultViewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ヘッダーの閉じるボタン
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events are handled only
            // while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This finishes the whole activity rather than popping the fragment.
                aboutSearchResultViewModel.eventFlow.collect { requireActivity().finish() }
            }
        }
    }
}
