package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

/**
 * Resolves the name of OSFavoriteLineViewModel.
 */
public abstract class FavoriteLineViewModelProvider implements dagger.internal.Factory {
	
	/**
	 * ViewModelのクラス名を返す
	 */
	public static String resolvedClassName() {
		// The name goes through j4.b_2.d and the result is cast back to String.
		return (String) dagger.internal.Preconditions.checkNotNullFromProvides(FavoriteLineViewModelName.className());
	 }
}
