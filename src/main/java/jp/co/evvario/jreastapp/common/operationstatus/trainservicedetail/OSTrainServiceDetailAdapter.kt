/*
 * Turns the view model's flat items list into rows. Each item's view type is the ordinal of its
 * ItemType: STATUS gets a StatusItemViewHolder, TRANSFER_INFO gets a TransferInfoViewHolder, and
 * every other type gets a FooterViewHolder. The adapter reads viewModel.items on every call and
 * never observes it, so the list must already be built; the fragment calls loadLine before it
 * attaches this adapter.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseSingleViewBinding
import app.databinding2.OSTrainLocationDetailBinding
import app.databinding2.TransferInfoItemBinding
import app.databinding2.TransferInfoItemBindingBase
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainServiceDetail

/**
 * Rows of the train service detail: one card per status, separators between them and the lines
 * run through to at the end.
 */
class OSTrainServiceDetailAdapter(
    private val viewModel: OSTrainServiceDetailViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = viewModel.items.size

    override fun getItemViewType(position: Int): Int = viewModel.items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type but STATUS and TRANSFER_INFO, such as a separator, falls to the else branch.
        return when (viewType) {
            OSTrainServiceDetail.ItemType.STATUS.ordinal ->
                StatusItemViewHolder(OSTrainLocationDetailBinding.inflate(inflater, parent, false))
            OSTrainServiceDetail.ItemType.TRANSFER_INFO.ordinal ->
                TransferInfoViewHolder(TransferInfoItemBindingBase.inflate(inflater, parent, false))
            else -> FooterViewHolder(BaseSingleViewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items of other kinds, such as separators, are not bound at all. The as? casts make a
        // holder of the wrong class bind nothing instead of throwing.
        when (val item = viewModel.items[position]) {
            is OSTrainServiceDetail.StatusItem -> (holder as? StatusItemViewHolder)?.bind(item)
            is OSTrainServiceDetail.TransferInfoItem -> (holder as? TransferInfoViewHolder)?.bind(item)
        }
    }

    private inner class TransferInfoViewHolder(
        private val binding: TransferInfoItemBindingBase,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OSTrainServiceDetail.TransferInfoItem) {
            // With a lifecycle owner set, LiveData read by the row's layout updates the row while
            // the view lives.
            binding.lifecycleOwner = lifecycleOwner
            binding.setItem(item)
            binding.setViewModel(viewModel)
            // One cell per line run through to, built afresh so a recycled row keeps no old cells.
            binding.detailContainer.removeAllViews()
            val inflater = LayoutInflater.from(binding.root.context)
            item.rows.forEach { row ->
                val cell = TransferInfoItemBinding.inflate(inflater, binding.detailContainer, true)
                cell.title.text = row.title
                cell.subtitle.text = row.section
                cell.icon.setImageDrawable(row.icon)
            }
            // Runs the item and view model bindings now rather than on the next frame, so the row
            // is measured with its content.
            binding.executePendingBindings()
        }
    }
}
