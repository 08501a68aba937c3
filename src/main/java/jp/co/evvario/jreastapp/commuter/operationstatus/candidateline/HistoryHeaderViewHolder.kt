/*
 * Binds the history header row to the search view model and takes its text from the view model
 * rather than from an item.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrainLocationHistoryHeaderBinding

class HistoryHeaderViewHolder(
    private val binding: TrainLocationHistoryHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: OSTrainLocationSearchViewModel) {
        binding.viewModel = viewModel
        binding.headerText.text = viewModel.getHeaderText()
        binding.executePendingBindings()
    }
}
