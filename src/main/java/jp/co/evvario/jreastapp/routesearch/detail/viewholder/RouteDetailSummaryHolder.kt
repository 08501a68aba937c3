/*
 * ViewHolder that binds a summary ViewModel and a delegate route detail ViewModel into one layout.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RouteDetailBindingBase2
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSummaryViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel

/**
 * 経路詳細・SummaryView
 */
class RouteDetailSummaryHolder(
    private val binding: RouteDetailBindingBase2
) : RecyclerView.ViewHolder(binding.root), RouteDetailUtilListener {

    /**
     * Both view models are set before executePendingBindings() so the bindings see a consistent pair.
     */
    fun bind(viewModel: RouteDetailSummaryViewModel, delegateViewModel: RouteDetailViewModel) {
        binding.setDetailsViewModel(viewModel)
        binding.setViewModel(delegateViewModel)
        binding.executePendingBindings()
    }

    override fun onComplete() {
        // Hiding the item on completion makes RecyclerViewCapture leave it out, since it keeps
        // only VISIBLE items.
        itemView.visibility = View.GONE
        binding.executePendingBindings()
    }
}
