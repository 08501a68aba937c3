package jp.co.evvario.jreastapp.stationinfo.ekicon.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * EkiCon画面のViewModelのキー名
 *
 */
public abstract class EkiConViewModelKey implements Factory {
    /**
     * ViewModelのキー名を取得
     *
     * @return ViewModelのキー名
     */
    public static String getViewModelKey() {
        // Resolved from the class name each call.
        return Preconditions.checkNotNullFromProvides(EkiConViewModelClassName.getClassName());
    }
}
