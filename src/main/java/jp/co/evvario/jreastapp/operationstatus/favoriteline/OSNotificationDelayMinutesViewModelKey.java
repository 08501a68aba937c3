package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import keyresolver.ViewModelKeyResolver;
import viewmodelkeys.ViewModelKeyProvider;

/**
 * The key is derived from OSNotificationDelayMinutesViewModelName, so both must change together.
 */
public abstract class OSNotificationDelayMinutesViewModelKey implements ViewModelKeyProvider {
  public static String viewModelKey() {
    return ViewModelKeyResolver.resolve(OSNotificationDelayMinutesViewModelName.viewModelClassName());
  }
}
