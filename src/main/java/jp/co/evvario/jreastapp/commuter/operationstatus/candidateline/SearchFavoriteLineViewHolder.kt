/*
 * Binds one search line row to the search view model and its item, and also sets the chevron's
 * visibility and the row's enabled state directly.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrainLocationHistoryBinding
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem

class SearchFavoriteLineViewHolder(
    private val binding: TrainLocationHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: OSTrainLocationSearchViewModel,
        item: SearchFavoriteLineItem
    ) {
        binding.viewModel = viewModel
        binding.item = item
        binding.chevron.visibility = viewModel.getChevronVisibility()
        // When getItemEnabled() holds no value yet (null), the row defaults to enabled.
        binding.container.isEnabled = viewModel.getItemEnabled().value ?: true
        binding.executePendingBindings()
    }
}
