/*
 * Returns the fully qualified class name of OSFavoriteOthersTrainLocationViewModel as a fixed
 * string literal.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public abstract class FavoriteOthersTrainLocationViewModelName {
  public static String getViewModelClassName() {
    return "jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel";
  }
}
