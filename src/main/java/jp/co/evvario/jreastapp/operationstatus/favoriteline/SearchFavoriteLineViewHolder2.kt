/*
 * Binds a search view model and one SearchFavoriteLineCompanyItem into a data-binding row; bind
 * runs again each time the row is reused.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.SearchFavoriteLineCompanyBinding2
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineCompanyItem

class SearchFavoriteLineViewHolder2(private val binding: SearchFavoriteLineCompanyBinding2) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: OSSearchFavoriteLineViewModel, item: SearchFavoriteLineCompanyItem) {
        binding.setViewModel(viewModel)
        binding.setItem(item)
        // Applies the new variables now, so the row shows the current item before RecyclerView
        // measures it.
        binding.executePendingBindings()
    }
}
