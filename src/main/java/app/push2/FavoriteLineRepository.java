/*
 * Declares operations on saved favourite lines, each keyed by a String line id: reading, saving
 * and removing entries, a per-line notify flag, selected tab and sort index, the stored line
 * order, station lookup, and a StateFlow for observing the list. Lists and the StateFlow are raw
 * types, so their element types are fixed only by implementations.
 */
package app.push2;

import java.util.List;

import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine;
import jp.co.evvario.jreastapp.model.operationstatus.MyFavoriteLineSetting;

import kotlinx.coroutines.flow.StateFlow;

public interface FavoriteLineRepository {
    List getFavoriteLines();
    void saveFavoriteLines(List favoriteLines);
    void removeFavoriteLine(String lineId);
    FavoriteLine getFavoriteLine(String lineId);
    boolean isFavorite(String lineId);
    List getLineOrder();
    void saveLineOrder(List orderedLineIds);
    StateFlow observeFavoriteLines();

    void setNotifyEnabled(String lineId, boolean notifyEnabled);
    boolean isNotifyEnabled(String lineId);
    void setSelectedTab(String lineId, MyFavoriteLineSetting.SelectedTab selectedTab);
    MyFavoriteLineSetting.SelectedTab getSelectedTab(String lineId);

    void setSortIndex(String lineId, int sortIndex);
    int getSortIndex(String lineId);
    List getAllLines();

    List getLineStations(String lineId);
}
