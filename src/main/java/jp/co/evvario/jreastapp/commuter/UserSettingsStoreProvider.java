package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import app.config.AppInfo;
import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import resolver.ViewModelKeyResolver;
import app.common.EncryptedPrefsProvider;

/**
 * Builds UserSettingsStore from the context, the encrypted preferences provider and the app info
 * through AppModule.provideUserSettingsStore.
 */
public abstract class UserSettingsStoreProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static UserSettingsStore provideUserSettingsStore(AppModule appModule, Context context, EncryptedPrefsProvider encryptedPrefsProvider, AppInfo appInfo) {
        return (UserSettingsStore) ViewModelKeyResolver.checkNotNull(appModule.provideUserSettingsStore(context, encryptedPrefsProvider, appInfo));
    }
}
