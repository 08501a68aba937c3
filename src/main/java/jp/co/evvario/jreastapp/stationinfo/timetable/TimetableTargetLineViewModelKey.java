/*
 * Provides the timetable target line ViewModel's class name as its key.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 時刻表対象路線画面のViewModelのキー名
 *
 */
public abstract class TimetableTargetLineViewModelKey implements Factory {
    /**
     * ViewModelのキー名を取得
     *
     * @return ViewModelのキー名
     */
    public static String getViewModelKey() {
        // checkNotNullFromProvides only throws on null, and a string literal never is, so the
        // class name is returned as is.
        return Preconditions.checkNotNullFromProvides(TimetableTargetLineViewModelClassName.getClassName());
    }
}
