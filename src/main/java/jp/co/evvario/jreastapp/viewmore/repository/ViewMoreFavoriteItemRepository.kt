/*
 * Keeps an ordered list of favourite item ids in memory. The list is loaded lazily from encrypted
 * local JSON on first access, and the whole list is rewritten to storage after each change.
 */
package jp.co.evvario.jreastapp.viewmore.repository

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil

class ViewMoreFavoriteItemRepository(
    private val jsonUtil: EncryptedLocalJsonUtil
) {
    private val targetList = EncryptedLocalJsonUtil.TargetListJson.VIEW_MORE_FAVORITE_ITEMS

    private val _favoriteItems: MutableList<Int> by lazy {
        jsonUtil.loadList<Int>(targetList).toMutableList()
    }

    fun addFavorite(id: Int) {
        if (!_favoriteItems.contains(id)) {
            _favoriteItems.add(id)
            jsonUtil.saveList(targetList, _favoriteItems)
        }
    }

    // Seeds the defaults only when nothing has been stored yet
    fun restoreDefaults() {
        if (!jsonUtil.hasFile(targetList)) {
            _favoriteItems.addAll(DEFAULT_FAVORITE_ITEMS)
            jsonUtil.saveList(targetList, _favoriteItems)
        }
    }

    fun removeFavorite(id: Int) {
        _favoriteItems.remove(id)
        jsonUtil.saveList(targetList, _favoriteItems)
    }

    /**
     * Returns the backing list itself, so later changes show through to callers.
     */
    fun getFavorites(): List<Int> {
        return _favoriteItems
    }

    fun moveFavorite(from: Int, to: Int) {
        // Removes the item and then reinserts it. For [502, 102, 7], from 0 and to 2 gives [102,
        // 7, 502]. An out-of-range index throws before anything is saved.
        _favoriteItems.add(to, _favoriteItems.removeAt(from))
        jsonUtil.saveList(targetList, _favoriteItems)
    }

    companion object {
        private val DEFAULT_FAVORITE_ITEMS = listOf(
            502,
            102
        )
    }
}
