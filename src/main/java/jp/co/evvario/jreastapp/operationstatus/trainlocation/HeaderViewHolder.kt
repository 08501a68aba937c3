/*
 * Binds the header row of the train-location list: it sets the lifecycle owner so LiveData in the
 * layout updates, sets the view model only when the delegate is an OSTrainLocationViewModel, then
 * applies bindings at once.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AbstractTrainLocationBinding
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationAdapter.TrainLocationDelegate

class HeaderViewHolder(
    private val binding: AbstractTrainLocationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: TrainLocationDelegate,
        viewLifecycleOwner: LifecycleOwner
    ) {
        binding.lifecycleOwner = viewLifecycleOwner
        if (viewModel is OSTrainLocationViewModel) {
            binding.viewModel = viewModel
        }
        binding.executePendingBindings()
    }
}
