/*
 * Shows saved route searches as a Compose list inside a data-bound layout. The items flow from the
 * view model drives either an empty message or a list headed by a button that opens the delete
 * activity. Tapping a row asks the view model to build a search request, which returns through
 * searchFlow and becomes a results fragment that replaces the route search container. Items are
 * reloaded on every resume, which is also how deletions made in the delete activity appear after
 * returning.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding5.RouteSearchHistoryBindingBase
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRequestParameter
import jp.co.evvario.jreastapp.routesearch.top.history.compose.RouteSearchHistoryItemInfoView
import kotlinx.coroutines.launch

/**
 * 検索履歴画面: 過去の検索条件の一覧。選ぶとその条件で再検索する。
 */
@AndroidEntryPoint
class RouteSearchHistoryFragment : HiltHistoryFragmentBase() {

    private lateinit var dataBinding: RouteSearchHistoryBindingBase
    private val historyViewModel: RouteSearchHistoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = RouteSearchHistoryBindingBase.inflate(inflater, container, false)
        // Lets the binding observe LiveData with the view's lifecycle, so bound values stop
        // updating once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(historyViewModel)
        dataBinding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        dataBinding.composeView.setContent {
            val composeFont = ComposeFont()
            // Recomposes whenever reload() publishes a new list.
            val items by historyViewModel.items.collectAsState()
            if (items.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = EMPTY_TEXT)
                }
            } else {
                // The delete link is the first lazy item, so it scrolls with the rows and appears
                // only when there is history to delete.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // 履歴の削除画面を開く
                    item {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                            Text(
                                text = stringResource(id = R.string.route_search_history_delete_button),
                                modifier = Modifier
                                    .clickable { openDelete() }
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                            )
                        }
                        Divider()
                    }
                    // clickable comes before padding, so the whole padded row reacts to taps, not
                    // just its content.
                    items(items) { item ->
                        RouteSearchHistoryItemInfoView(
                            item = item,
                            composeFont = composeFont,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { historyViewModel.onItemClicked(item) }
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        )
                        Divider()
                    }
                }
            }
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A request sent while the screen is stopped stays in the buffered channel and
                // navigates on the next start, instead of running a fragment transaction in the
                // background.
                historyViewModel.searchFlow.collect { showResults(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        historyViewModel.reload()
    }

    private fun openDelete() {
        startActivity(Intent(requireContext(), RouteSearchHistoryDeleteActivity::class.java))
    }

    private fun showResults(parameter: RouteSearchRequestParameter) {
        // The results fragment is created by class name through the parent manager's fragment
        // factory, so this file has no compile-time reference to that class.
        val resultsFragment = parentFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            ROUTE_SEARCH_RESULTS_FRAGMENT
        )
        resultsFragment.arguments = Bundle().apply {
            putSerializable(ArgumentKeys.ROUTE_SEARCH_REQUEST_PARAMETER.key, parameter)
            putSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key, RouteSearchViewType.HISTORY_SEARCH)
        }
        // 経路検索タブのコンテナ (ナビゲーションバーを含む) ごと結果画面に置き換える
        val host = parentFragment ?: this
        // Without a parent fragment, the host is this fragment and the history list itself is
        // replaced. The named back stack entry lets Back return to the list, where onResume
        // reloads it.
        host.parentFragmentManager.beginTransaction()
            .replace(host.id, resultsFragment)
            .addToBackStack(ROUTE_SEARCH_RESULTS_FRAGMENT)
            .commit()
    }

    companion object {
        private const val EMPTY_TEXT = "検索履歴はありません"
        private const val ROUTE_SEARCH_RESULTS_FRAGMENT = "jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment"
    }
}
