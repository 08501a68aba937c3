/*
 * Station row holder built on the exit item binding. bind assigns the station model, then
 * executePendingBindings evaluates the layout's expressions right away.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RouteDetailRoutePointExitItemBinding
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel

class RoutePointViewHolder(
    val binding: RouteDetailRoutePointExitItemBinding,
) : RecyclerView.ViewHolder(binding.root), RouteDetailUtilListener {
    override fun onComplete() {
        binding.executePendingBindings()
    }

    /**
     * Any StationInfoViewModel can be passed, and rebinding a reused holder simply replaces the
     * previous model.
     */
    fun bind(routePointViewModel: StationInfoViewModel) {
        binding.setViewModel(routePointViewModel)
        binding.executePendingBindings()
    }
}
