package jp.co.evvario.jreastapp.viewmore.alert;

import dagger.internal.Preconditions;

/**
 * Resolves the key for the alert view model from its class name.
 */
public abstract class AlertViewModelKey implements dagger.internal.Factory {

  /**
   * The key is resolved from the class name on each call, so renaming the view model changes it.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(AlertViewModelName.viewModelClassName());
  }
}
