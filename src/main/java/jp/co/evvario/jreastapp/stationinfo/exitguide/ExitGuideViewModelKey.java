package jp.co.evvario.jreastapp.stationinfo.exitguide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 出口案内画面のViewModelのキー名
 *
 */
public abstract class ExitGuideViewModelKey implements Factory {
    /**
     * ViewModelのキー名を取得
     *
     * @return ViewModelのキー名
     */
    public static String getViewModelKey() {
        // Resolved from the class name each call.
        return Preconditions.checkNotNullFromProvides(ExitGuideViewModelClassName.getClassName());
    }
}
