/*
 * Binds one OSTrainServiceDetail.StatusItem to a RecyclerView row through data binding.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OSTrainLocationDetailBinding as StatusItemBinding
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainServiceDetail

class StatusItemViewHolder(private val binding: StatusItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OSTrainServiceDetail.StatusItem) {
        binding.item = item
        // Applies the item at once rather than on the next frame, so a recycled row does not draw
        // its old item first.
        binding.executePendingBindings()
    }
}
