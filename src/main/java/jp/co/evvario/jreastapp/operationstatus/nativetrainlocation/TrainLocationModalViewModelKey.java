/*
 * Supplies the train-location modal view-model key by returning the class name from
 * TrainLocationModalViewModelName, passed through Dagger's non-null check for provided values.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation;

/** 「列車走行位置ModalActivity」　ViewModelキー */
public abstract class TrainLocationModalViewModelKey implements dagger.internal.Factory {
    /**
     * 当ViewModelのキー
     *
     * @return 使われるViewModelキー
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TrainLocationModalViewModelName.getClassName());
    }
}
