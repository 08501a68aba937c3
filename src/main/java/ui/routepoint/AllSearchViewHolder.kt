/*
 * Shows the results of the search over all types in a nested list inside an outer row. The adapter
 * is set up for the ALL search type when the holder is built. observeRoutePoints redraws the whole
 * list whenever the all-search result rows change, and it only works after a lifecycle owner is
 * set on the binding.
 */
package ui.routepoint

import androidx.recyclerview.widget.RecyclerView
import app.config.ScreenStateSource
import app.databinding2.RecyclerBindingBase
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointAdapter2
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel
import jp.co.evvario.jreastapp.common.candidatestation.RoutePointSearchType

class AllSearchViewHolder(val binding: RecyclerBindingBase, private val viewModel: CandidateRoutePointViewModel, private val schedulers: ScreenStateSource
) : RecyclerView.ViewHolder(binding.root), RoutePointObserver {

    init {
        binding.recyclerView.apply {
            adapter = CandidateRoutePointAdapter2(viewModel, RoutePointSearchType.ALL)
            // The back signal goes out on every touch, and returning false leaves the event to the
            // list.
            setOnTouchListener { v, event ->
                viewModel.backSignal.emit()
                false
            }
        }
    }

    override fun observeRoutePoints() {
        // With no lifecycle owner on the binding, the rows are not observed.
        binding.lifecycleOwner?.let {
            viewModel.allSearchRoutePointResultRows.observe(it, {
                binding.recyclerView?.adapter?.notifyDataSetChanged()
            })
        }
    }

    override fun onRecycled() {

    }
}
