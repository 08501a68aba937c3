/*
 * Row holder for a taxi segment. bind hands the binding the segment's line model, the screen-wide
 * route detail model and the line itself, then flushes all three.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RouteLineBaseBinding
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RailwayLineViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel

class TaxiSegmentViewHolder(
    private val binding: RouteLineBaseBinding,
) : RecyclerView.ViewHolder(binding.root), RouteDetailUtilListener {
    override fun onComplete() {
        binding.executePendingBindings()
    }

    fun bind(
        taxiSegmentViewModel: RailwayLineViewModel,
        viewModel: RouteDetailViewModel
    ) {
        binding.setRailwayLineViewModel(taxiSegmentViewModel)
        binding.setRouteDetailViewModel(viewModel)

        // When the model's line is null, null is still set on the binding, so a reused row does
        // not keep an earlier line.
        val segment = taxiSegmentViewModel.line
        binding.setLine(segment?.line)

        binding.executePendingBindings()
    }
}
