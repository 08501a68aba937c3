/*
 * Contract for a list of favorite-line items addressed by position: a count, a lookup for each
 * position, and a callback when an item is selected.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem;

public interface FavoriteLineItemSource {
    int size();

    SearchFavoriteLineItem getItem(int position);

    void selectItem(SearchFavoriteLineItem item);
}
