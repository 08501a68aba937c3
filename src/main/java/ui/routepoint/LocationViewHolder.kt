/*
 * Binds one location route point and the view model to an item layout.
 */
package ui.routepoint

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseRoutePointItemBinding
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

class LocationViewHolder(private val binding: BaseRoutePointItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This only sets binding variables and leaves the layout to update itself.
     */
    fun bindLocation(viewModel: CandidateRoutePointViewModel, location: RoutePoint){
        binding.viewModel = viewModel
        binding.candidateRoutePoint = location

    }
}
