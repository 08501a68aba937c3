/*
 * Lays out one RecyclerView list in four blocks: a station header at position 0, then the station
 * rows (or one placeholder row when there are none), an address header, the address rows, and a
 * footer in the last position. setRoutePoints swaps in a whole AllRoutePoints snapshot, and every
 * position helper derives its offsets from that snapshot's two list sizes. getItemViewType reports
 * a Type ordinal, which onCreateViewHolder decodes to pick a holder, and onBindViewHolder repeats
 * the same position tests to cast and fill that holder.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.candidatestation.model.AllRoutePoints
import jp.co.evvario.jreastapp.commuter.candidatestation.model.RoutePointRow
import jp.co.evvario.jreastapp.commuter.databinding.FooterBinding
import jp.co.evvario.jreastapp.commuter.databinding.ListItemBinding
import jp.co.evvario.jreastapp.commuter.databinding.NoStationItemBinding
import jp.co.evvario.jreastapp.commuter.databinding.SectionHeaderBinding

class RoutePointSearchTypeTabAllAdapter(private val viewModel: CandidateViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type passed through RecyclerView is the ordinal, and onCreateViewHolder decodes it
     * by index, so both sides stay in step whatever the declaration order.
     */
    enum class Type {
        STATION_HEADER,
        STATION,
        ADDRESS_HEADER,
        ADDRESS,
        ADDRESS_FOOTER,
        NO_STATION,
    }

    /**
     * Stays false until the first setRoutePoints call and is handed to the placeholder row's bind.
     */
    private var loaded = false
    private var routePoints: AllRoutePoints = AllRoutePoints(emptyList(), emptyList())

    private fun isStationHeaderPosition(position: Int): Boolean =
        position == 0

    private fun isFooterPosition(position: Int): Boolean =
        position == itemCount - 1

    /**
     * With no stations the placeholder row takes position 1, so the header sits at 2; with 3
     * stations at positions 1 to 3 it sits at 4.
     */
    private fun isAddressHeaderPosition(position: Int): Boolean =
        if (routePoints.stations.isNullOrEmpty()) {
            position == 2
        } else {
            position == routePoints.stations.size + 1
        }

    private fun isNoStationPosition(position: Int): Boolean =
        position == 1 && routePoints.stations.isNullOrEmpty()

    /**
     * A full refresh is used because every row offset depends on both list sizes, so any change
     * can shift all rows.
     */
    fun setRoutePoints(routePoints: AllRoutePoints) {
        this.loaded = true
        this.routePoints = routePoints
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // STATION and ADDRESS both reach the else branch and share the list item layout.
        val type = Type.values()[viewType]
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            Type.STATION_HEADER -> SectionHeaderViewHolder(
                SectionHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            Type.ADDRESS_HEADER -> SectionHeaderViewHolder(
                SectionHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            Type.ADDRESS_FOOTER -> FooterViewHolder(
                FooterBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            Type.NO_STATION -> NoStationViewHolder(
                NoStationItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> ListItemViewHolder(
                ListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    // Two section headers and a footer, plus one placeholder row when there are no stations.
    override fun getItemCount(): Int =
        3 + (if (routePoints.stations.isNullOrEmpty()) 1 else routePoints.stations.size) +
                routePoints.addresses.size

    override fun getItemViewType(position: Int): Int =
        when {
            isStationHeaderPosition(position) -> Type.STATION_HEADER.ordinal
            // Station rows are positions 1 to stations.size; with no stations this matches only 0,
            // which is already taken, so the placeholder row falls through to isNoStationPosition.
            position <= routePoints.stations.size -> Type.STATION.ordinal
            isAddressHeaderPosition(position) -> Type.ADDRESS_HEADER.ordinal
            isFooterPosition(position) -> Type.ADDRESS_FOOTER.ordinal
            isNoStationPosition(position) -> Type.NO_STATION.ordinal
            else -> Type.ADDRESS.ordinal
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            isStationHeaderPosition(position) -> {
                (holder as SectionHeaderViewHolder).binding.setTitle(R.string.all_station_header)
                holder.binding.separator.visibility = View.GONE
            }
            isAddressHeaderPosition(position) -> {
                (holder as SectionHeaderViewHolder).binding.setTitle(R.string.location)
                holder.binding.separator.visibility = View.VISIBLE
            }
            isFooterPosition(position) -> (holder as FooterViewHolder).binding.setViewModel(viewModel)
            position <= routePoints.stations.size -> {
                val model = routePoints.stations[position - 1]
                val vh = holder as ListItemViewHolder
                // The last station row hides its separator above the address header; both values
                // are set because recycled station holders can carry either one.
                vh.binding.separator.visibility =
                    if (position == routePoints.stations.size) View.GONE else View.VISIBLE
                vh.bind(viewModel, model)
            }
            isNoStationPosition(position) -> (holder as NoStationViewHolder).bind(loaded)
            else -> {
                // With 2 stations and 3 addresses, positions 4 to 6 map to indexes (4-2)-2=0
                // through 2; with no stations the placeholder counts as one row, so position 3
                // maps to (3-1)-2=0.
                val stationsCount = if (routePoints.stations.isNullOrEmpty()) {
                    1
                } else {
                    routePoints.stations.size
                }
                // Skip the station header, the station rows and the address header.
                val model = routePoints.addresses[(position - stationsCount) - 2]
                (holder as ListItemViewHolder).bind(viewModel, model)
            }
        }
    }
}
