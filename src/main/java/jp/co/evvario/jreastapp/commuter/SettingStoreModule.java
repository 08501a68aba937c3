/*
 * Supplies a UserSettingsHelper that AppModule builds around a UserSettingsStore.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import settings.UserSettingsHelper;

/** {@link UserSettingsHelper}を提供する。 */
public abstract class SettingStoreModule implements Factory {

  public static UserSettingsHelper provideSettingStore(
      AppModule appModule, UserSettingsStore store) {
    // The store is forwarded unchanged, and a null helper throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(appModule.provideUserSettingsHelper(store));
  }
}
