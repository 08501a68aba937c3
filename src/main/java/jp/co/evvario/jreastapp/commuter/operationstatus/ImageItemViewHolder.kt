/*
 * Holds the image row's layout and fills it with the shared view model and one image item, in the
 * same way as the card row.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OsTrainServiceImageItemBinding
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService

class ImageItemViewHolder(
    private val binding: OsTrainServiceImageItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: OSTrainServiceViewModel, item: OSTrainService.ImageItem) {
        binding.viewModel = viewModel
        binding.imageItem = item
        // Forces the binding to run immediately rather than waiting for the next frame.
        binding.executePendingBindings()
    }
}
