/*
 * Supplies an EncryptedPrefsProvider built by AppModule.provideSharedPreferencesGenerator from a
 * ResultCallback, the type PreferenceStoreProvider returns; a null result throws a
 * NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.ResultCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.common.EncryptedPrefsProvider;

public abstract class SearchSettingsProvider implements Factory {

    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static EncryptedPrefsProvider provideSearchSettings(AppModule appModule, ResultCallback resultCallback) {
        return Preconditions.checkNotNullFromProvides(appModule.provideSharedPreferencesGenerator(resultCallback));
    }
}
