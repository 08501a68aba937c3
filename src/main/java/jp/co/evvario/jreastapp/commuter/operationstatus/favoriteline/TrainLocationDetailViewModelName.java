/*
 * Returns the fully qualified class name of OSFavoriteLineTrainLocationDetailViewModel as a fixed
 * string.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public abstract class TrainLocationDetailViewModelName {
	public static String className() {
		return "jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineTrainLocationDetailViewModel";
	}
}
