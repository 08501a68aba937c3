package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import keyresolver.ViewModelKeyResolver;
import viewmodelkeys.ViewModelKeyProvider;

/**
 * The key is derived from OSNotificationSettingsViewModelName, so both must change together.
 */
public abstract class OSNotificationSettingsViewModelKey implements ViewModelKeyProvider {
  public static String viewModelKey() {
    return ViewModelKeyResolver.resolve(OSNotificationSettingsViewModelName.viewModelClassName());
  }
}
