/*
 * Binds a many-transfer row by setting its item and the list view model on its data binding.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OSManyTransferItemBinding
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine

class OSFavoriteLineManyTransferViewHolder(private val binding: OSManyTransferItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: OSFavoriteLineViewModel, item: OSFavoriteLine.Item?) {
        (item as? OSFavoriteLine.ManyTransferItem)?.let {
            binding.item = it
        }
        // The view model is set even when the item is not a ManyTransferItem. In that case only
        // the item keeps its earlier value.
        binding.viewModel = viewModel

        binding.executePendingBindings()
    }
}
