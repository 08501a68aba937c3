package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline;

/**
 * OSTrainLocationSearchViewModel用の自動生成ファイル
 */
public abstract class TrainLocationSearchViewModelProvider implements dagger.internal.Factory {
	
	/**
	 * ViewModelのクラス名を返す
	 */
	public static String resolvedClassName() {
		// Passes the name from TrainLocationSearchViewModelName through
		// Preconditions.checkNotNullFromProvides.
		return dagger.internal.Preconditions.checkNotNullFromProvides(TrainLocationSearchViewModelName.className());
	}
}
