/*
 * Draws the shop list in Compose inside a modal bottom sheet layout and connects it to two
 * fragment-scoped view models. Each shop id from the list's debounced selections loads that shop's
 * detail and opens the sheet. The detail's close event hides the sheet, and its URL and phone
 * events open a browser view or the dialer.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.stationinfo.ekicon.detail.ShopDetailModalBottomSheet
import jp.co.evvario.jreastapp.stationinfo.ekicon.detail.ShopDetailViewModel
import kotlinx.coroutines.launch

/**
 * エキナカのショップ一覧(駅情報のタブ)。カテゴリで絞り込み、選んだショップの詳細をボトムシートで表示する。
 */
@AndroidEntryPoint
class EkiConFragment : EkiConFragmentBase() {
    private val viewModel: EkiConViewModel by viewModels()
    private val shopDetailViewModel: ShopDetailViewModel by viewModels()

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again when it is recreated.
        shopDetailViewModel.openUrlEvent.observe(viewLifecycleOwner, Observer { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
        // ACTION_DIAL only opens the dialer with the number filled in; tel "123" becomes the URI
        // tel:123.
        shopDetailViewModel.callTelEvent.observe(viewLifecycleOwner, Observer { tel ->
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
        })
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // skipHalfExpanded makes the sheet move only between hidden and fully expanded.
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
                val scope = rememberCoroutineScope()
                LaunchedEffect(Unit) {
                    // Selections are handled one at a time: show suspends until the sheet has
                    // opened, and the next id waits for it.
                    viewModel.debouncedSelections.collect { shopId ->
                        shopDetailViewModel.load(shopId)
                        sheetState.show()
                    }
                }
                LaunchedEffect(Unit) {
                    shopDetailViewModel.closeEvent.observe(viewLifecycleOwner) {
                        // The close callback is not a coroutine, so the suspending hide runs in
                        // the composition's scope.
                        scope.launch { sheetState.hide() }
                    }
                }
                // The nested scroll connection lets scrolling inside the Compose content work
                // together with scrolling views around the ComposeView.
                ModalBottomSheetLayout(
                    sheetState = sheetState,
                    sheetContent = { ShopDetailModalBottomSheet(shopDetailViewModel) },
                    modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                ) {
                    EkiConFragmentContent(viewModel)
                }
            }
        }
    }

    /**
     * Both calls are made on every resume, including a return from the browser or the dialer.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadOnce()
        viewModel.trackStationView()
    }
}
