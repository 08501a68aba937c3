/*
 * Callback that reports whether the favorite-line state is now empty, passed as one boolean flag.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public interface FavoriteLineStateListener {
    void onStateChanged(boolean isEmpty);
}
