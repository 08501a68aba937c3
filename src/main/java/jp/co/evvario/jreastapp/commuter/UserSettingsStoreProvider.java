/*
 * Supplies the UserSettingsStore that AppModule.provideUserSettingsRepository builds from a
 * Context, an EncryptedPrefsProvider and an AppInfo. EncryptedPrefsProvider is the type
 * SearchSettingsProvider supplies, and RouteDataRepositoryProvider consumes it as well. A null
 * result throws a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import app.config.AppInfo;
import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import dagger.internal.Preconditions;
import app.common.EncryptedPrefsProvider;

public abstract class UserSettingsStoreProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static UserSettingsStore provideUserSettingsStore(AppModule appModule, Context context, EncryptedPrefsProvider encryptedPrefsProvider, AppInfo appInfo) {
        return Preconditions.checkNotNullFromProvides(appModule.provideUserSettingsRepository(context, encryptedPrefsProvider, appInfo));
    }
}
