/*
 * Returns the fully qualified class name of OSFavoriteLineViewModel as a fixed string.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public abstract class FavoriteLineViewModelName {
	 public static String className() {
		 return "jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel";
	 }
}
