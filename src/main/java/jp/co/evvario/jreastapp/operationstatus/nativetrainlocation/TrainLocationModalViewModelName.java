/*
 * Holds the fully qualified train-location modal view-model class name as a fixed string, which
 * the matching key class returns.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation;

/** 「列車走行位置ModalActivity」　ViewModel名 */
public abstract class TrainLocationModalViewModelName {
    /**
     * 当ViewModelの名前
     *
     * @return 当ViewModelの名前
     */
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalViewModel";
    }
}
