package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

/**
 * Resolves the name of OSFavoriteLineViewModel.
 */
public abstract class FavoriteLineViewModelProvider implements f5.a_2 {
	
	/**
	 * ViewModelのクラス名を返す
	 */
	public static String resolvedClassName() {
		// The name goes through j4.b_2.d and the result is cast back to String.
		return (String) j4.b_2.d(FavoriteLineViewModelName.className());
	 }
}
