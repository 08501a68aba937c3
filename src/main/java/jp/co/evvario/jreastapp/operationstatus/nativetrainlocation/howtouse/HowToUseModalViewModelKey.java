/*
 * Supplies the how-to-use modal view-model key by returning the class name from
 * HowToUseModalViewModelName, passed through Dagger's non-null check for provided values.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.howtouse;

/**
 * 列車走行位置の見方画面 ViewModelキー
 */
public abstract class HowToUseModalViewModelKey implements dagger.internal.Factory {
    /**
     * 当ViewModelのキー
     *
     * @return 使われるViewModelキー
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(HowToUseModalViewModelName.getClassName());
    }
}
