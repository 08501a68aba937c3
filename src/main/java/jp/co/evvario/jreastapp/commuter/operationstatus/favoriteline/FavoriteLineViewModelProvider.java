/*
 * Returns the OSFavoriteLineViewModel class name after a non-null check. A string literal always
 * passes that check, so the name comes back unchanged.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public abstract class FavoriteLineViewModelProvider implements dagger.internal.Factory {
	
	/**
	 * ViewModelのクラス名を返す
	 */
	public static String resolvedClassName() {
		// The name goes through Preconditions.checkNotNullFromProvides.
		return dagger.internal.Preconditions.checkNotNullFromProvides(FavoriteLineViewModelName.className());
	 }
}
