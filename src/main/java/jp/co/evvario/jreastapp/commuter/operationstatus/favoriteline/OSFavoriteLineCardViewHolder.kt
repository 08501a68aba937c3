/*
 * Binds a favorite-line card row by setting the card item and the view model on its data binding.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOsFavoriteLineBinding
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine

class OSFavoriteLineCardViewHolder(private val binding: ItemOsFavoriteLineBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OSFavoriteLine.Item?, viewModel: OSFavoriteLineViewModel) {
        (item as? OSFavoriteLine.CardItem)?.let {
            binding.cardItem = it
            binding.viewModel = viewModel
        }

        // Runs the bindings at once so a recycled row shows the new values before it is drawn. If
        // the item is not a CardItem, the binding keeps its previous values.
        binding.executePendingBindings()
    }
}
