/*
 * The bottom-sheet base casts its component to this interface; inject receives an
 * OSSearchFavoriteLineFragment.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public interface OSSearchFavoriteLineFragmentEntryPoint {
  void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineFragment fragment);
}
