/*
 * Returns OSSearchFavoriteLineViewModel's fully qualified class name, which
 * OSSearchFavoriteLineViewModelKey passes on as its key.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public abstract class OSSearchFavoriteLineViewModelName {
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel";
  }
}
