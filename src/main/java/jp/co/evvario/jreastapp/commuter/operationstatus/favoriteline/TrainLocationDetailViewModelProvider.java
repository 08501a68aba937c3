/*
 * Returns the OSFavoriteLineTrainLocationDetailViewModel class name after a non-null check. Being
 * a literal, the name always passes and is returned unchanged.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public abstract class TrainLocationDetailViewModelProvider implements dagger.internal.Factory {
	
	/**
	 * ViewModelのクラス名を返す
	 */
	public static String resolvedClassName() {
		// The string from TrainLocationDetailViewModelName goes through
		// Preconditions.checkNotNullFromProvides.
		return dagger.internal.Preconditions.checkNotNullFromProvides(TrainLocationDetailViewModelName.className());
	}
}
