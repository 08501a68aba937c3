package jp.co.evvario.jreastapp.stationinfo.exitguide;

import keyprovider.ViewModelKeyProvider;
import keyresolver.ViewModelKeyResolver;

/**
 * 出口案内画面のViewModelのキー名
 *
 */
public abstract class ExitGuideViewModelKey implements ViewModelKeyProvider {
    /**
     * ViewModelのキー名を取得
     *
     * @return ViewModelのキー名
     */
    public static String getViewModelKey() {
        // Resolved from the class name each call; a non-String result throws ClassCastException at
        // this cast.
        return (String) ViewModelKeyResolver.resolve(ExitGuideViewModelClassName.getClassName());
    }
}
