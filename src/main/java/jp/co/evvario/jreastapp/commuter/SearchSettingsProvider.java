package jp.co.evvario.jreastapp.commuter;

import app.config.ResultCallback;
import factory.ComponentMarker;
import resolver.ViewModelKeyResolver;
import app.common.EncryptedPrefsProvider;

/**
 * Builds an EncryptedPrefsProvider from a ResultCallback through AppModule.provideSearchSettings.
 */
public abstract class SearchSettingsProvider implements ComponentMarker {

    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static EncryptedPrefsProvider provideSearchSettings(AppModule appModule, ResultCallback resultCallback) {
        return (EncryptedPrefsProvider) ViewModelKeyResolver.checkNotNull(appModule.provideSearchSettings(resultCallback));
    }
}
