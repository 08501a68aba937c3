/*
 * Sets an AlertsFragment's repository field to the given UserSettingsStore; a null argument is
 * stored unchanged.
 */
package jp.co.evvario.jreastapp.viewmore.alert;

import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;

public abstract class AlertsFragmentFieldInjector {

  public static void injectRepository(AlertsFragment target, UserSettingsStore repository) {
    target.repository = repository;
  }
}
