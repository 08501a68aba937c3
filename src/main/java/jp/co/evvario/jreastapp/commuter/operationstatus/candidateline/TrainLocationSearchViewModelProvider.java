package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline;

/**
 * OSTrainLocationSearchViewModel用の自動生成ファイル
 */
public abstract class TrainLocationSearchViewModelProvider implements dagger.internal.Factory {
	
	/**
	 * ViewModelのクラス名を返す
	 */
	public static String resolvedClassName() {
		// Passes the name from TrainLocationSearchViewModelName through j4.b_2.d and casts the
		// result back to String.
		return (String) dagger.internal.Preconditions.checkNotNullFromProvides(TrainLocationSearchViewModelName.className());
	}
}
