/*
 * Station row holder built on the actions binding. bind sets the station model and forces the
 * binding to run immediately instead of on the next frame.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RouteDetailActionsBinding
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel

class RoutePointDetailViewHolder(
    val binding: RouteDetailActionsBinding,
) : RecyclerView.ViewHolder(binding.root), RouteDetailUtilListener {
    /**
     * Flushes whatever changed on the binding after bind.
     */
    override fun onComplete() {
        binding.executePendingBindings()
    }

    fun bind(routePointViewModel: StationInfoViewModel) {
        binding.setViewModel(routePointViewModel)
        binding.executePendingBindings()
    }
}
