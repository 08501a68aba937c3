/*
 * Provides the timetable detail ViewModel's class name as its key.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 時刻表詳細画面のViewModelのキー名
 *
 */
public abstract class TimetableDetailViewModelKey implements Factory {
    /**
     * ViewModelのキー名を取得
     *
     * @return ViewModelのキー名
     */
    public static String getViewModelKey() {
        // The Dagger null check only throws on null, and a literal never is, so the name passes
        // through unchanged.
        return Preconditions.checkNotNullFromProvides(TimetableDetailViewModelClassName.getClassName());
    }
}
