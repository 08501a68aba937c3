/*
 * Shows the favorite-line list in a RecyclerView with two row layouts. Each item's type ordinal
 * becomes the view type. onCreateViewHolder maps that ordinal to a many-transfer holder or a card
 * holder, and onBindViewHolder binds by holder class. List changes are diffed with
 * OSFavoriteLineDiffCallback.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOsFavoriteLineBinding
import app.databinding.OSManyTransferItemBinding
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine

class OSFavoriteLineAdapter(
    private val context: Context,
    private val viewModel: OSFavoriteLineViewModel
) : ListAdapter<OSFavoriteLine.Item, RecyclerView.ViewHolder>(OSFavoriteLineDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal doubles as the view type, so reordering ItemType constants changes
        // which layout each number selects.
        return getItem(position).type.ordinal
    }

    /**
     * The item passed to bind comes from viewModel.getItem(position), and the holder's class picks
     * which bind signature is used.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OSFavoriteLineCardViewHolder) {
            holder.bind(viewModel.getItem(position), viewModel)
        } else if (holder is OSFavoriteLineManyTransferViewHolder) {
            holder.bind(viewModel, viewModel.getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        // Only MANY_TRANSFER gets the many-transfer layout; every other ordinal falls to the card
        // layout.
        return if (type == OSFavoriteLine.ItemType.MANY_TRANSFER.ordinal) {
            val binding = OSManyTransferItemBinding.inflate(inflater, parent, false)
            OSFavoriteLineManyTransferViewHolder(binding)
        } else {
            val binding = ItemOsFavoriteLineBinding.inflate(inflater, parent, false)
            OSFavoriteLineCardViewHolder(binding)
        }
    }
}
