/*
 * Lists the station's coin locker areas in Compose and opens CoinLockerAreaDetailActivity for a
 * chosen area. onCreateView starts a collector on the view lifecycle that puts the selected area
 * in the intent under COIN_LOCKER_AREA, the key the detail activity reads. It then returns a
 * ComposeView rendering CoinLockerFragmentContent. onResume calls load(), so the area list is
 * fetched again each time the tab returns to the foreground.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailActivity
import kotlinx.coroutines.launch

/**
 * コインロッカーのエリア一覧(駅情報のタブ)。エリアを選ぶとそのエリアのロッカーの詳細画面を開く。
 */
@AndroidEntryPoint
class CoinLockerFragment : CoinLockerFragmentBase() {
    private val viewModel: CoinLockerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Stops with the fragment's view lifecycle; the conflated channel keeps at most one unread
        // selection until a collector runs again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.areaSelectionEvents.collect { area ->
                val intent = Intent(requireContext(), CoinLockerAreaDetailActivity::class.java)
                intent.putExtra(ArgumentKeys.COIN_LOCKER_AREA.key, area)
                startActivity(intent)
            }
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CoinLockerFragmentContent(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Does not set the refresh flag, so a resume reload shows no pull-to-refresh state.
        viewModel.load()
    }
}
