package jp.co.evvario.jreastapp.commuter;

import app.config.ResultCallback;
import factory.ComponentMarker;
import resolver.ViewModelKeyResolver;

/**
 * Returns the ResultCallback from AppModule.providePreferenceStore after checkNotNull.
 */
public abstract class PreferenceStoreProvider implements ComponentMarker {

    public static ResultCallback providePreferenceStore(AppModule appModule) {
        return (ResultCallback) ViewModelKeyResolver.checkNotNull(appModule.providePreferenceStore());
    }
}
