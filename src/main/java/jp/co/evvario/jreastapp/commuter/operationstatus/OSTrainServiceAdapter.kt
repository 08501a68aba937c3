/*
 * Shows the view model's item list in a RecyclerView with five row kinds, each matched to its own
 * holder and layout. getItemViewType turns the view model's item type into its enum ordinal, and
 * onCreateViewHolder maps that ordinal back to a layout and holder. onBindViewHolder picks a
 * branch by holder class and casts the item at that position to the matching model type. The list
 * and the types both come from the view model, so they must agree: the item at a position has to
 * be the subclass its type implies, or the cast throws ClassCastException.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OSTrainServiceCardBinding
import app.databinding.OsTrainServiceImageItemBinding
import app.databinding.OSTrainServiceManyTransferBinding
import app.databinding.SectionHeaderBinding
import app.databinding.TrainServiceHeaderBinding
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService

class OSTrainServiceAdapter(
    private val context: Context,
    private val viewModel: OSTrainServiceViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is read straight from viewModel.items on every call, and the adapter keeps no copy
     * of the list.
     */
    override fun getItemCount(): Int = viewModel.items.size

    override fun getItemViewType(position: Int): Int = viewModel.getItemType(position).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = viewModel.items[position]
        when (holder) {
            is UpdatedTimeViewHolder -> {
                holder.bind(item as OSTrainService.UpdatedTimeItem, viewModel)
            }
            is ImageItemViewHolder -> {
                holder.bind(viewModel, item as OSTrainService.ImageItem)
            }
            is ManyTransferItemViewHolder -> {
                holder.bind(viewModel, item as OSTrainService.ManyTransferItem)
            }
            is SectionHeaderViewHolder -> {
                holder.bind(item as OSTrainService.SectionHeaderItem)
            }
            is CardItemViewHolder -> {
                holder.bind(viewModel, item as OSTrainService.CardItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            OSTrainService.ItemType.UPDATED_TIME.ordinal -> {
                val binding = TrainServiceHeaderBinding.inflate(layoutInflater, parent, false)
                UpdatedTimeViewHolder(binding)
            }
            OSTrainService.ItemType.IMAGE.ordinal -> {
                val binding = OsTrainServiceImageItemBinding.inflate(layoutInflater, parent, false)
                ImageItemViewHolder(binding)
            }
            OSTrainService.ItemType.MANY_TRANSFER.ordinal -> {
                val binding = OSTrainServiceManyTransferBinding.inflate(layoutInflater, parent, false)
                ManyTransferItemViewHolder(binding)
            }
            OSTrainService.ItemType.SECTION_HEADER.ordinal -> {
                val binding = SectionHeaderBinding.inflate(layoutInflater, parent, false)
                SectionHeaderViewHolder(binding)
            }
            else -> {
                // Any ordinal not matched above lands here, so every other item type gets the card
                // layout and must be a CardItem when it is bound.
                val binding = OSTrainServiceCardBinding.inflate(layoutInflater, parent, false)
                CardItemViewHolder(binding)
            }
        }
    }
}
