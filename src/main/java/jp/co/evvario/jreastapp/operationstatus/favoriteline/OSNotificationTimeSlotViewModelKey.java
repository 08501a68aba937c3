package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import keyresolver.ViewModelKeyResolver;
import viewmodelkeys.ViewModelKeyProvider;

/**
 * The key is derived from OSNotificationTimeSlotViewModelName, so both must change together.
 */
public abstract class OSNotificationTimeSlotViewModelKey implements ViewModelKeyProvider {
  public static String viewModelKey() {
    return ViewModelKeyResolver.resolve(OSNotificationTimeSlotViewModelName.viewModelClassName());
  }
}
