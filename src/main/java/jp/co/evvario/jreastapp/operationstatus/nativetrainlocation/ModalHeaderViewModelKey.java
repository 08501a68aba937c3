/*
 * Supplies the modal header view-model key by returning the class name from
 * ModalHeaderViewModelName, passed through Dagger's non-null check for provided values.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation;

/** 「モーダルHeader」　ViewModelキー */
public abstract class ModalHeaderViewModelKey implements dagger.internal.Factory {
    /**
     * 当ViewModelのキー
     *
     * @return 使われるViewModelキー
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModalHeaderViewModelName.getClassName());
    }
}
