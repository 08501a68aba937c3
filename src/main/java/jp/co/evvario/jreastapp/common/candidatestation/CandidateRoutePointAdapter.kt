/*
 * Pages the candidate lists as one item per RoutePointSearchType, so the adapter always has three
 * items, each using its enum ordinal as its view type. Each page inflates its own data-bound
 * layout tied to the given lifecycle owner. It also gets a holder that observes the shared view
 * model for its tab. Holders call observeRoutePoints when created and again on each bind, and are
 * told through onRecycled when their view is recycled.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.config.ScreenStateSource
import app.databinding2.RecyclerBindingBase
import ui.routepoint.AddressSearchViewHolder
import ui.routepoint.AllSearchViewHolder
import ui.routepoint.RoutePointObserver
import ui.routepoint.StationSearchViewHolder

/**
 * 駅候補・用地物候補リストに使用されるアダプター
 *
 */
class CandidateRoutePointAdapter(
    private val viewModel: CandidateRoutePointViewModel,
    private val schedulers: ScreenStateSource,
    private val lifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = RoutePointSearchType.values().size

    /**
     * Position and ordinal coincide, so position 1 yields STATION's view type 1.
     */
    override fun getItemViewType(position: Int): Int = RoutePointSearchType.values()[position].ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RoutePointObserver).observeRoutePoints()
    }

    /**
     * viewType is passed back through getItemViewType, which returns the same number because each
     * enum value's ordinal equals its index.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        val inflater = LayoutInflater.from(parent.context)
        val type = RoutePointSearchType.values()[getItemViewType(viewType)]
        return when (type) {
            RoutePointSearchType.ADDRESS -> {
                val binding = RecyclerBindingBase.inflate(inflater, parent, false)
                binding.lifecycleOwner = lifecycleOwner
                AddressSearchViewHolder(binding, viewModel, schedulers).also { it.observeRoutePoints() }
            }
            RoutePointSearchType.STATION -> {
                val binding = RecyclerBindingBase.inflate(inflater, parent, false)
                binding.lifecycleOwner = lifecycleOwner
                StationSearchViewHolder(binding,viewModel, schedulers).also { it.observeRoutePoints() }
            }
            RoutePointSearchType.ALL -> {
                val binding = RecyclerBindingBase.inflate(inflater, parent, false)
                binding.lifecycleOwner = lifecycleOwner
                AllSearchViewHolder(binding,viewModel, schedulers).also { it.observeRoutePoints() }
            }
        }
    }

    /**
     * Casts the same way onBindViewHolder does, so any holder here must implement
     * RoutePointObserver or a ClassCastException follows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
         (holder as RoutePointObserver).onRecycled()
    }
}
