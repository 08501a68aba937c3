package jp.co.evvario.jreastapp.stationinfo.ekicon.top;

import keyprovider.ViewModelKeyProvider;
import keyresolver.ViewModelKeyResolver;

/**
 * EkiCon画面のViewModelのキー名
 *
 */
public abstract class EkiConViewModelKey implements ViewModelKeyProvider {
    /**
     * ViewModelのキー名を取得
     *
     * @return ViewModelのキー名
     */
    public static String getViewModelKey() {
        // Resolved from the class name each call; a non-String result throws ClassCastException at
        // this cast.
        return (String) ViewModelKeyResolver.resolve(EkiConViewModelClassName.getClassName());
    }
}
