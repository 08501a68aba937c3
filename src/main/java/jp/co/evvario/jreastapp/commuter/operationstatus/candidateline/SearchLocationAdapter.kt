/*
 * Shows the location search list with three row kinds: a history header, an empty-history row and
 * search line rows. getItemViewType reads each item's cell-type ordinal, onCreateViewHolder maps
 * it back to a holder, and onBindViewHolder fills only the header and line holders. The count
 * comes from viewModel.getCount() while the types come from viewModel.items, so the two can differ
 * in length.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrainLocationHistoryBinding
import app.databinding.TrainLocationHistoryHeaderBinding
import app.databinding.TrainLocationNoHistoryBinding
import jp.co.evvario.jreastapp.operationstatus.candidateline.SearchItem

class SearchLocationAdapter(
    private val context: Context,
    private val viewModel: OSTrainLocationSearchViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = viewModel.getCount()

    /**
     * A position with no entry in items yields LOCATION_ITEM; for example, position 5 with four
     * items gets a line row.
     */
    override fun getItemViewType(position: Int): Int = viewModel.items
        .getOrNull(position)
        ?.type
        ?.ordinal
        ?: SearchItem.CellType.LOCATION_ITEM.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchFavoriteLineViewHolder -> {
                // Skips binding when getItem returns null, which leaves the recycled row's
                // previous content in place.
                val item = viewModel.getItem(position) ?: return
                holder.bind(viewModel, item)
            }
            is HistoryHeaderViewHolder -> {
                holder.bind(viewModel)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder =
        LayoutInflater.from(context).let { layoutInflater ->
            when (viewType) {
                SearchItem.CellType.HISTORY_HEADER.ordinal -> HistoryHeaderViewHolder(
                    TrainLocationHistoryHeaderBinding.inflate(layoutInflater, parent, false)
                )
                SearchItem.CellType.NO_HISTORY.ordinal -> NoHistoryViewHolder(
                    TrainLocationNoHistoryBinding.inflate(layoutInflater, parent, false)
                )
                else -> {
                    SearchFavoriteLineViewHolder(
                        TrainLocationHistoryBinding.inflate(layoutInflater, parent, false)
                    )
                }
            }
        }
}
