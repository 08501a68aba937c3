/*
 * Shows address search results in a nested list inside one row of an outer RecyclerView. The
 * constructor gives the nested list an adapter for the address search type and a touch listener.
 * Call observeRoutePoints once the binding has a lifecycle owner, so that each change to the
 * address result rows redraws the nested list.
 */
package ui.routepoint

import androidx.recyclerview.widget.RecyclerView
import app.config.ScreenStateSource
import app.databinding2.RecyclerBindingBase
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointAdapter2
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel
import jp.co.evvario.jreastapp.common.candidatestation.RoutePointSearchType

class AddressSearchViewHolder(
        val binding: RecyclerBindingBase,
        private val viewModel: CandidateRoutePointViewModel,
        private val schedulers: ScreenStateSource
) : RecyclerView.ViewHolder(binding.root), RoutePointObserver {


    init {
        binding.recyclerView.apply {
            adapter = CandidateRoutePointAdapter2(viewModel, RoutePointSearchType.ADDRESS)
            // Item animations are off for this nested list.
            itemAnimator = null
            // Any touch emits the back signal, and returning false still lets the list scroll and
            // take taps.
            setOnTouchListener { _, _ ->
                viewModel.backSignal.emit()
                false
            }
        }
    }

    override fun observeRoutePoints() {
        // If the binding has no lifecycle owner, nothing is observed and the list never refreshes.
        binding.lifecycleOwner?.let {
            viewModel.addressSearchRoutePointResultRows.observe(it, {
                binding.recyclerView?.adapter?.notifyDataSetChanged()
            })
        }
    }

    override fun onRecycled() {

    }
}
