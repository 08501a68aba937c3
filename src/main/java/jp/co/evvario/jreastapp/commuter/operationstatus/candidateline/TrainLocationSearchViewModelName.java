/*
 * Holds the fully qualified class name of OSTrainLocationSearchViewModel, returned as a fixed
 * string by a static method.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline;

/**
 * OSTrainLocationSearchViewModel用の自動生成ファイル
 */
public abstract class TrainLocationSearchViewModelName {

	/**
	 * ViewModelのクラス名を返す
	 */
	public static String className() {
		return "jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel";
	}
}
