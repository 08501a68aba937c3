/*
 * Renders the delete screen in Compose and ends the host activity with RESULT_OK whenever the view
 * model signals close, which happens on the header close button or after a delete. The history is
 * reloaded on every resume, so the list reflects any saves made while this screen was in the
 * background.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import android.app.Activity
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
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.routesearch.top.history.compose.RouteSearchHistoryDeleteView
import kotlinx.coroutines.launch

/**
 * 検索履歴の削除画面: 履歴をチェックして選び、削除ボタンで消す。閉じるか削除するとアクティビティを終える。
 */
@AndroidEntryPoint
class RouteSearchHistoryDeleteFragment : HiltHistoryDeleteFragmentBase() {

    private val deleteViewModel: RouteSearchHistoryDeleteViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so a recreated
        // view builds a fresh composition against the same view model.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            RouteSearchHistoryDeleteView(deleteViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while started. A close sent while stopped waits in the view
            // model's conflated channel and finishes the activity on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                deleteViewModel.closeFlow.collect {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        deleteViewModel.reload()
    }
}
