/*
 * Holds the updated-time header row and binds it to one item and the shared view model.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrainServiceHeaderBinding
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService

class UpdatedTimeViewHolder(
    private val binding: TrainServiceHeaderBinding
): RecyclerView.ViewHolder(binding.root) {
    /**
     * The parameter order is item then view model, the reverse of the card and image holders.
     */
    fun bind(item: OSTrainService.UpdatedTimeItem, viewModel: OSTrainServiceViewModel) {
        binding.viewModel = viewModel
        binding.updatedTimeItem = item
        binding.executePendingBindings()
    }
}
