/*
 * Binds one search-result point to a data-bound card.
 */
package ui.routepoint

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RoutePointCardBinding
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

/**
 * 検索結果の地点 (駅・バス停・住所) 1行。タップで地点を選ぶ。
 */
class RoutePointViewHolder(val binding: RoutePointCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CandidateRoutePointViewModel, routePoint: RoutePoint) {
        binding.viewModel = viewModel
        binding.routePoint = routePoint
        // The view model picks the icon for this point, and the name is also written to the view
        // directly.
        binding.icon = viewModel.getRoutePointIcon(routePoint)
        binding.nameText.text = routePoint.name
        // Applies the bindings at once, so a recycled row shows its new point before it is
        // measured.
        binding.executePendingBindings()
    }
}
