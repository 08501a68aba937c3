/*
 * Shows location search results either as a list of route points or as a single status row chosen
 * by type: loading, empty or error. Every position uses type's ordinal as its view type, so the
 * whole list switches layout together. Setting type alone does not refresh the view;
 * updateLocations or clear must follow it so that notifyDataSetChanged runs.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ResourceIds
import app.databinding2.BaseRoutePointItemBinding
import app.databinding2.PlainItemBinding
import app.databinding2.SearchHeaderBinding
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import ui.routepoint.LocationViewHolder
import ui.routepoint.PlainViewHolder
import ui.routepoint.SearchItemViewHolder

class LocationSearchResultAdapter(private val viewModel: CandidateRoutePointViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at LOADING, so a new adapter shows one loading row before any results arrive.
     */
    var type: Type = Type.LOADING

    private var locations: List<RoutePoint> = emptyList()

    fun clear() {
        updateLocations(emptyList())
    }

    fun updateLocations(locations: List<RoutePoint>) {
        this.locations = locations

        notifyDataSetChanged()
    }

    /**
     * Only SUCCESS lists the locations. For example, EMPTY with five stored locations still shows
     * 1 row, and SUCCESS with none shows 0 rows.
     */
    override fun getItemCount() =
        if (type == Type.SUCCESS) locations.size else 1

    override fun getItemViewType(position: Int): Int {
        return type.ordinal
    }

    /**
     * Loading rows get no binding. Empty and error rows share one holder and differ only in their
     * message text and error visibility.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocationViewHolder) {
            holder.bindLocation(viewModel, locations[position])
        } else if (holder is SearchItemViewHolder) {
            holder.binding.viewModel = viewModel
            holder.binding.statusText = when (type) {
                Type.ERROR -> holder.binding.root.context.getString(ResourceIds.RES_SEARCH_ERROR)
                else -> holder.binding.root.context.getString(ResourceIds.RES_SEARCH_EMPTY)
            }
            if (type == Type.ERROR) {
                holder.binding.errorVisibility = View.VISIBLE
            } else {
                holder.binding.errorVisibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The incoming viewType is type's ordinal, mapped back to the enum to choose a layout.
        val viewType = Type.values()[viewType]
        return when (viewType) {
            Type.LOADING -> {
                PlainViewHolder(PlainItemBinding.inflate(layoutInflater, parent, false))
            }
            Type.SUCCESS -> {
                LocationViewHolder(BaseRoutePointItemBinding.inflate(layoutInflater, parent, false))
            }
            Type.EMPTY -> {
                SearchItemViewHolder(SearchHeaderBinding.inflate(layoutInflater, parent, false))
            }
            Type.ERROR -> {
                SearchItemViewHolder(SearchHeaderBinding.inflate(layoutInflater, parent, false))
            }
        }
    }

    enum class Type {
        LOADING,
        SUCCESS,
        EMPTY,
        ERROR
    }
}
