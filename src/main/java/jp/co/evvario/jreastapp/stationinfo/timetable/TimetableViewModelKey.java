package jp.co.evvario.jreastapp.stationinfo.timetable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 時刻表画面のViewModelのキー名
 *
 */
public abstract class TimetableViewModelKey implements Factory {
    /**
     * ViewModelのキー名を取得
     *
     * @return ViewModelのキー名
     */
    public static String getViewModelKey() {
        // Resolved from the class name each call.
        return Preconditions.checkNotNullFromProvides(TimetableViewModelClassName.getClassName());
    }
}
