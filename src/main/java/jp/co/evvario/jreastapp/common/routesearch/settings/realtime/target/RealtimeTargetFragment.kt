/*
 * Sets up the sheet's binding in onCreateView and its list in onViewCreated, then collects two
 * view model flows while the view is at least STARTED. A change signal redraws the whole list, and
 * a back signal dismisses the sheet. Both come from conflated channels, so a signal sent while the
 * view is stopped waits and arrives once on restart.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.RealtimeTargetBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * リアルタイム検索の対象 (列車会社・路線) を示すボトムシート。
 */
@AndroidEntryPoint
class RealtimeTargetFragment : RealtimeTargetFragmentBase() {

    private lateinit var dataBinding: RealtimeTargetBinding
    private val realtimeTargetViewModel: RealtimeTargetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = RealtimeTargetBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(realtimeTargetViewModel)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RealtimeTargetCompanyAdapter(requireContext(), realtimeTargetViewModel, viewLifecycleOwner)
        dataBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.recycler.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The view model signals only that cells changed, not which ones, so the whole
                    // list is rebound; a company toggle also arrives here.
                    realtimeTargetViewModel.cellsChangedFlow.collect {
                        @Suppress("NotifyDataSetChanged")
                        adapter.notifyDataSetChanged()
                    }
                }
                launch {
                    realtimeTargetViewModel.backFlow.collect { dismiss() }
                }
            }
        }
    }

    companion object {
        const val TAG = "RealtimeTargetFragment"

        /**
         * Takes no arguments.
         */
        fun newInstance(): RealtimeTargetFragment = RealtimeTargetFragment()
    }
}
