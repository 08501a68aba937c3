/*
 * Single callback through which a favorite-line view can be asked to refresh itself.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public interface FavoriteLineRefreshable {
    void refresh();
}
