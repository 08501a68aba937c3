/*
 * Fills a RecyclerView with location search results in which all rows share one kind, chosen by
 * the current result type. Callers set the type first, then pass rows through setLocations or
 * clearLocations, which redraw the list. The type's ordinal serves as the view type, and
 * onCreateViewHolder maps it back to a holder. Empty and error results share the message holder
 * and differ only in text and visibility.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.databinding.LoadingItemBinding
import jp.co.evvario.jreastapp.commuter.databinding.LocationSearchResultItemBinding
import jp.co.evvario.jreastapp.commuter.databinding.RoutePointMessageItemBinding
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

class LocationSearchResultAdapter(private val viewModel: CandidateViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as LOADING, so before any result arrives the list shows one loading row.
     */
    private var resultType: LocationSearchResultAdapter.Type = LocationSearchResultAdapter.Type.LOADING

    private var locations: List<RoutePoint> = listOf()

    enum class Type {
        LOADING,
        SUCCESS,
        EMPTY,
        ERROR,
    }

    /**
     * Stores the type without notifying; it appears only after setLocations, clearLocations or
     * another notify call.
     */
    fun setResultType(resultType: LocationSearchResultAdapter.Type) {
        this.resultType = resultType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (Type.values()[viewType]) {
            Type.LOADING -> LoadingViewHolder(LoadingItemBinding.inflate(inflater, parent, false))
            Type.SUCCESS -> LocationSearchResultViewHolder(LocationSearchResultItemBinding.inflate(inflater, parent, false))
            Type.EMPTY -> RoutePointMessageViewHolder(RoutePointMessageItemBinding.inflate(inflater, parent, false))
            Type.ERROR -> RoutePointMessageViewHolder(RoutePointMessageItemBinding.inflate(inflater, parent, false))
        }
    }

    fun clearLocations() {
        setLocations(listOf())
    }

    fun setLocations(locations: List<RoutePoint>) {
        this.locations = locations
        notifyDataSetChanged()
    }

    /**
     * SUCCESS with an empty list shows no rows; ERROR with five stored locations still shows one
     * message row.
     */
    override fun getItemCount() = when (resultType) {
        Type.SUCCESS -> locations.size
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocationSearchResultViewHolder) {
            holder.bind(viewModel, locations[position])
        } else if (holder is RoutePointMessageViewHolder) {
            val binding = holder.binding
            binding.viewModel = viewModel
            binding.message = when (resultType) {
                Type.ERROR -> binding.root.context.getString(R.string.general_error_message)
                else -> binding.root.context.getString(R.string.no_candidate_locations)
            }
            // The message layout's visibility binding is VISIBLE only for ERROR and GONE for
            // EMPTY.
            binding.visibility = if (resultType == Type.ERROR) View.VISIBLE else View.GONE
        }
    }

    override fun getItemViewType(position: Int): Int = resultType.ordinal
}
