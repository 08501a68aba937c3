/*
 * Shows station search results in a nested list inside an outer row. The constructor gives the
 * nested list an adapter for the STATION search type and a touch listener. observeRoutePoints
 * redraws the list whenever the station result rows change, and it needs a lifecycle owner already
 * set on the binding.
 */
package ui.routepoint

import androidx.recyclerview.widget.RecyclerView
import app.config.ScreenStateSource
import app.databinding2.RecyclerBindingBase
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointAdapter2
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel
import jp.co.evvario.jreastapp.common.candidatestation.RoutePointSearchType

class StationSearchViewHolder(
        val binding: RecyclerBindingBase,
        private val viewModel: CandidateRoutePointViewModel,
        private val schedulers: ScreenStateSource
) : RecyclerView.ViewHolder(binding.root), RoutePointObserver {


    init {
        binding.recyclerView.apply {
            adapter = CandidateRoutePointAdapter2(viewModel, RoutePointSearchType.STATION)
            // Every touch emits the back signal, and returning false keeps scrolling and taps
            // working.
            setOnTouchListener { _, _ ->
                viewModel.backSignal.emit()
                false
            }
        }
    }

    override fun observeRoutePoints() {
        // If the binding has no lifecycle owner, nothing is observed and the list never refreshes.
        binding.lifecycleOwner?.let {
            viewModel.stationSearchResultRows.observe(it, {
                binding.recyclerView?.adapter?.notifyDataSetChanged()
            })
        }
    }

    override fun onRecycled() {

    }
}
