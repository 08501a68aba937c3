/*
 * Tells ListAdapter how to diff favorite-line list entries. Both the identity check and the
 * content check use plain equality, and only between items of the same subclass.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import androidx.recyclerview.widget.DiffUtil
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine

internal object OSFavoriteLineDiffCallback : DiffUtil.ItemCallback<OSFavoriteLine.Item>() {

    override fun areItemsTheSame(
        oldItem: OSFavoriteLine.Item,
        newItem: OSFavoriteLine.Item
    ): Boolean = isSameItem(oldItem, newItem)

    override fun areContentsTheSame(
        oldItem: OSFavoriteLine.Item,
        newItem: OSFavoriteLine.Item
    ): Boolean = isSameContent(oldItem, newItem)

    /**
     * Identity uses the same full equality as content. So two CardItems that differ in any field
     * count as different items, and DiffUtil reports a removal plus an insertion rather than an
     * in-place change.
     */
    fun isSameItem(oldItem: OSFavoriteLine.Item, newItem: OSFavoriteLine.Item): Boolean = matchesItem(oldItem, newItem)

    fun isSameContent(oldItem: OSFavoriteLine.Item, newItem: OSFavoriteLine.Item): Boolean = matchesItem(oldItem, newItem)

    /**
     * A ManyTransferItem compared with a CardItem, or any other subclass pairing, is always false.
     * An item whose type changes is therefore replaced, never rebound.
     */
    private fun matchesItem(oldItem: OSFavoriteLine.Item, newItem: OSFavoriteLine.Item): Boolean = when {
        oldItem is OSFavoriteLine.ManyTransferItem && newItem is OSFavoriteLine.ManyTransferItem -> oldItem == newItem
        oldItem is OSFavoriteLine.CardItem && newItem is OSFavoriteLine.CardItem -> oldItem == newItem
        else -> false
    }
}
