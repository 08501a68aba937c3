/*
 * Shows the favourite-route editor as a bottom sheet whose content is a Compose screen driven by
 * FavoriteRouteEditViewModel. The dialog opens fully expanded. The content's scroll state switches
 * sheet dragging on and off, and the view model's close events dismiss the sheet.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.compose.FavoriteRouteEditFragmentContent
import kotlinx.coroutines.launch

/**
 * My経路の編集 (ボトムシート): 登録した経路をドラッグで並べ替え、チェックした経路を削除する。
 */
@AndroidEntryPoint
class FavoriteRouteEditFragment : FavoriteRouteEditFragmentBase() {

    private val favoriteRouteEditViewModel: FavoriteRouteEditViewModel by viewModels()

    /**
     * The cast requires the base class to create a BottomSheetDialog; any other dialog type throws
     * here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens expanded, and skipCollapsed makes a downward drag hide the sheet instead of
            // stopping at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed, rather than when the
        // ComposeView detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FavoriteRouteEditFragmentContent(favoriteRouteEditViewModel) { scrolled ->
                // リストがスクロールされている間はシートを引いて閉じないようにする
                (dialog as? BottomSheetDialog)?.behavior?.isDraggable = !scrolled
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects only while STARTED. The view model's conflated channel keeps one
                // pending close until collection resumes.
                favoriteRouteEditViewModel.closeFlow.collect { dismiss() }
            }
        }
    }
}
