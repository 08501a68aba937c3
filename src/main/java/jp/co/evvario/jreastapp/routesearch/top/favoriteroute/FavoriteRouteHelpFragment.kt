/*
 * Shows My-route help as a bottom sheet whose Compose content reports whether it is scrolled to
 * the top and sends three events through FavoriteRouteHelpViewModel. The back event dismisses the
 * sheet. The other two events open further sheets, created by class name and stacked in this
 * fragment's child fragment manager. Like the edit sheet, it opens fully expanded with the
 * collapsed state skipped.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * My経路のヘルプ (ボトムシート): 使い方の説明と、ご利用上の注意・対応路線一覧へのリンク。
 */
@AndroidEntryPoint
class FavoriteRouteHelpFragment : FavoriteRouteHelpFragmentBase() {

    private val favoriteRouteHelpViewModel: FavoriteRouteHelpViewModel by viewModels()

    /**
     * The cast requires the base class to create a BottomSheetDialog; any other dialog type throws
     * here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FavoriteRouteHelpFragmentContent(favoriteRouteHelpViewModel) { atTop ->
                // 最上部にいるときだけシートを下に引いて閉じられるようにする
                (dialog as? BottomSheetDialog)?.behavior?.isDraggable = atTop
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collect suspends until cancelled, so each flow gets its own child coroutine.
            // All three stop together when the view drops below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { favoriteRouteHelpViewModel.backFlow.collect { dismiss() } }
                // deleteFlow opens the precautions sheet, and helpFlow opens the target route
                // sheet.
                launch { favoriteRouteHelpViewModel.deleteFlow.collect { showSheet(REALTIME_PRECAUTIONS_FRAGMENT) } }
                launch { favoriteRouteHelpViewModel.helpFlow.collect { showSheet(REALTIME_TARGET_FRAGMENT) } }
            }
        }
    }

    /** ご利用上の注意・対応路線一覧のシートを重ねて開く */
    private fun showSheet(className: String) {
        // Each call creates and shows a new instance, tagged with its class name.
        val sheet = childFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            className
        ) as DialogFragment
        sheet.show(childFragmentManager, className)
    }

    companion object {
        private const val REALTIME_PRECAUTIONS_FRAGMENT =
            "jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimePrecautionsFragment"
        private const val REALTIME_TARGET_FRAGMENT =
            "jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetFragment"
    }
}
