package jp.co.evvario.jreastapp.stationinfo.timetable;

import keyprovider.ViewModelKeyProvider;
import keyresolver.ViewModelKeyResolver;

/**
 * 時刻表画面のViewModelのキー名
 *
 */
public abstract class TimetableViewModelKey implements ViewModelKeyProvider {
    /**
     * ViewModelのキー名を取得
     *
     * @return ViewModelのキー名
     */
    public static String getViewModelKey() {
        // Resolved from the class name each call; a non-String result throws ClassCastException at
        // this cast.
        return (String) ViewModelKeyResolver.resolve(TimetableViewModelClassName.getClassName());
    }
}
