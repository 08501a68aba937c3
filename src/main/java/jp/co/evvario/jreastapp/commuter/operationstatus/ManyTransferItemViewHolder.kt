/*
 * Holds the many-transfer row's layout and passes it the shared view model and one item.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OSTrainServiceManyTransferBinding
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService

class ManyTransferItemViewHolder(
    private val binding: OSTrainServiceManyTransferBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: OSTrainServiceViewModel,
        item: OSTrainService.ManyTransferItem
    ) {
        binding.model = viewModel
        // No executePendingBindings call follows, so the layout picks up these values on its next
        // scheduled binding pass.
        binding.item = item
    }
}
