/*
 * Row holder for a walking segment. bind gives the binding the walking line model and the route
 * detail model, sets the segment's line, and flushes everything immediately.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RouteDetailLineBinding3
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TranslationViewModel

class WalkingSegmentViewHolder(
    private val binding: RouteDetailLineBinding3,
) : RecyclerView.ViewHolder(binding.root), RouteDetailUtilListener {
    override fun onComplete() {
        binding.executePendingBindings()
    }

    fun bind(
        walkingSegmentViewModel: TranslationViewModel,
        viewModel: RouteDetailViewModel
    ) {
        binding.setLineInfo(walkingSegmentViewModel)
        binding.setViewModel(viewModel)

        // segment?.line yields null when the model has no line, and setting it anyway clears a
        // line left from a previous bind.
        val segment = walkingSegmentViewModel.line
        binding.setLine(segment?.line)

        binding.executePendingBindings()
    }
}
