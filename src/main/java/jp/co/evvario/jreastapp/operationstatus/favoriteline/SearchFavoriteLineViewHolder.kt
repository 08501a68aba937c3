/*
 * Binds one search-result line row, giving the layout the row data and the FavoriteLineItemSource,
 * so either search view model can serve it through the shared interface.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.FavoriteLineItemBinding
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem

class SearchFavoriteLineViewHolder(private val binding: FavoriteLineItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: FavoriteLineItemSource, item: SearchFavoriteLineItem) {
        binding.setViewModel(viewModel)
        binding.setItem(item)
        binding.executePendingBindings()
    }
}
