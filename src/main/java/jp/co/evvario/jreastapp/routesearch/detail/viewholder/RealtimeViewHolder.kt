/*
 * Row holder for a departure-time row. bind sets the model on the binding and flushes it, and
 * onComplete flushes any updates queued since then.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding5.DetailInfoBindingBase
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.DepartureTimeViewModel

class RealtimeViewHolder(
    private val binding: DetailInfoBindingBase,
) : RecyclerView.ViewHolder(binding.root), RouteDetailUtilListener {
    override fun onComplete() {
        binding.executePendingBindings()
    }

    /**
     * Flushing straight after setModel stops a recycled row from drawing the old model for a
     * frame.
     */
    fun bind(realtimeViewModel: DepartureTimeViewModel) {
        binding.setModel(realtimeViewModel)
        binding.executePendingBindings()
    }
}
