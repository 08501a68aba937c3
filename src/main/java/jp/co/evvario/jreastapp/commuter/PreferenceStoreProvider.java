/*
 * Returns the ResultCallback produced by the argument-free AppModule.provideRoutingProvider,
 * throwing a NullPointerException through checkNotNullFromProvides if it is null.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.ResultCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferenceStoreProvider implements Factory {

    public static ResultCallback providePreferenceStore(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideRoutingProvider());
    }
}
