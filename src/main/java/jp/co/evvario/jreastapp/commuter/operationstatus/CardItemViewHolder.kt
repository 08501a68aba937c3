/*
 * Holds the card row's layout and fills it from the shared view model and one card item.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OSTrainServiceCardBinding
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService

class CardItemViewHolder(
    private val binding: OSTrainServiceCardBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: OSTrainServiceViewModel, item: OSTrainService.CardItem) {
        binding.viewModel = viewModel
        binding.cardItem = item
        // Runs the bindings at once instead of on the next frame, so the recycled row shows this
        // item when it is drawn.
        binding.executePendingBindings()
    }
}
