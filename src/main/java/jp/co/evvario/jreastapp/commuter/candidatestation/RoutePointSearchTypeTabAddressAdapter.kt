/*
 * Lists route-point suggestions followed by one extra footer row for place search. setSuggestions
 * turns each suggestion's sid and text into a row, replaces the whole list and then redraws.
 * getItemViewType marks the final position as the footer, and onCreateViewHolder builds the
 * matching holder.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.evvario.jreastapp.commuter.candidatestation.model.RoutePointRow
import jp.co.evvario.jreastapp.commuter.candidatestation.model.Suggest
import jp.co.evvario.jreastapp.commuter.databinding.PlaceSearchFooterBinding
import jp.co.evvario.jreastapp.commuter.databinding.RoutePointListItemBinding
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

class RoutePointSearchTypeTabAddressAdapter(private val viewModel: CandidateViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rows: List<RoutePointRow> = listOf()

    enum class ViewType(private val code: Int) {
        ROUTE_POINT_VIEW(0), PLACE_SEARCH_FOOTER(1);
        fun getCode(): Int { return this.code }
    }

    fun setSuggestions(suggestions: List<Suggest.SuggestItem>) {
        rows = suggestions.map {
            RoutePointRow(
                RoutePoint.suggestion(it.sid, it.text)
            )
        }
        this.notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListItemViewHolder) {
            // Only positions before the footer reach this branch, so position always falls within
            // rows.
            val item = rows[position]
            holder.bind(viewModel, item)
        } else if (holder is FooterViewHolder) {
            holder.bind(viewModel)
        }
    }
    // The last row is always the place search footer.
    override fun getItemViewType(position: Int): Int {
        return if (position < itemCount - 1) ViewType.ROUTE_POINT_VIEW.getCode() else ViewType.PLACE_SEARCH_FOOTER.getCode()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any code other than ROUTE_POINT_VIEW, such as 1, produces the footer holder.
        return if (viewType == ViewType.ROUTE_POINT_VIEW.getCode()) {
            ListItemViewHolder(RoutePointListItemBinding.inflate(inflater, parent, false))
        } else {
            FooterViewHolder(PlaceSearchFooterBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The extra item is the footer: three suggestions give four items, with positions 0 to 2 as
     * route points and 3 as the footer, and with no suggestions only the footer remains.
     */
    override fun getItemCount() = rows.size + 1
}
