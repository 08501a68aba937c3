/*
 * Returns the fully qualified class name of OSFavoriteLinesToolBarViewModel as a fixed string.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public abstract class FavoriteLinesToolBarViewModelName {
	 public static String className() {
		 return "jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel";
	 }
}
