package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import usersettings.UserSettingsHelper;

/** {@link UserSettingsHelper}を提供する。 */
public abstract class SettingStoreModule implements BindingSource {

  /**
   * Binds UserSettingsHelper, although the method is named for a store; the helper wraps the given
   * UserSettingsStore.
   */
  public static UserSettingsHelper provideSettingStore(
      AppModule appModule, UserSettingsStore store) {
    // The store is forwarded unchanged to provideUserSettingsHelper.
    return (UserSettingsHelper) ProvisionChecks.checkProvided(appModule.provideUserSettingsHelper(store));
  }
}
