/*
 * Supplies the ViewModel key string as the class name from OSNotificationSettingsViewModelName,
 * throwing NullPointerException if that name were null.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OSNotificationSettingsViewModelKey implements Factory {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(OSNotificationSettingsViewModelName.viewModelClassName());
  }
}
