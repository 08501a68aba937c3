/*
 * Shows one coin locker area's installation locations in Compose. onCreateView reads the area from
 * the fragment arguments, hands it to the view model and starts two collectors on the view
 * lifecycle. A tapped location opens CoinLockerLocationMapActivity with it as an extra, and a
 * close event finishes the host activity. onResume calls load(), so locations are fetched again
 * each time the screen returns to the foreground. CoinLockerAreaDetailContent renders the view
 * model's list, loading and error flows.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.common.compose.ComposeErrorView
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.ComposeIndicator
import jp.co.evvario.jreastapp.common.compose.ComposeIndicatorType
import jp.co.evvario.jreastapp.common.compose.ModalHeaderView
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerArea
import jp.co.evvario.jreastapp.stationinfo.coinlocker.map.CoinLockerLocationMapActivity
import kotlinx.coroutines.launch

/**
 * コインロッカーのエリア詳細。エリアの設置場所ごとのカード(画像とサイズごとの空き数)を並べ、
 * カードをタップすると設置場所の画像を開く。
 */
@AndroidEntryPoint
class CoinLockerAreaDetailFragment : CoinLockerAreaDetailFragmentBase() {
    private val viewModel: CoinLockerAreaDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // API 33 and up use the typed getSerializable; older versions use the untyped call with a
        // safe cast. Either way a missing or wrongly typed argument gives null.
        val area =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(ArgumentKeys.COIN_LOCKER_AREA.key, CoinLockerArea::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(ArgumentKeys.COIN_LOCKER_AREA.key) as? CoinLockerArea
            }
        // Must run before onResume, because load() returns early while the area is null.
        viewModel.setArea(area)
        // Both collectors stop when the fragment's view is destroyed. Meanwhile a conflated
        // channel keeps only its latest unread event for the next view's collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationSelectionEvents.collect { location ->
                val intent = Intent(requireContext(), CoinLockerLocationMapActivity::class.java)
                intent.putExtra(ArgumentKeys.COIN_LOCKER_LOCATION_INFO.key, location)
                startActivity(intent)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // activity?.finish() does nothing when the fragment is no longer attached to an
            // activity.
            viewModel.closeEvents.collect { activity?.finish() }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CoinLockerAreaDetailContent(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }
}

/**
 * ヘッダー(エリア名と閉じるボタン)と設置場所のカードの一覧。
 */
@Composable
fun CoinLockerAreaDetailContent(viewModel: CoinLockerAreaDetailViewModel) {
    val locations by viewModel.locationList.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isError by viewModel.isError.collectAsState()
    // Built and initialised on each composition of this function; the header, every card and the
    // error view share this one instance.
    val composeFont = ComposeFont().apply { InitFont() }

    Column(modifier = Modifier.fillMaxSize()) {
        // The view model acts as the header's TitledItem: getTitle gives the area name (empty with
        // no area) and onEvent sends a close request.
        ModalHeaderView(composeFont, viewModel)
        // Box draws its children in order, so the error view and the loading indicator are drawn
        // over the list.
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 30.dp),
            ) {
                items(locations) { location ->
                    LocationCardView(viewModel = viewModel, location = location, composeFont = composeFont)
                }
            }
            ComposeErrorView(viewModel, isError, composeFont)
            ComposeIndicator(isLoading, ComposeIndicatorType.ModalTop)
        }
    }
}
