package jp.co.evvario.jreastapp.viewmore.alert;

import keys.ViewModelKeyResolver;

/**
 * Resolves the key for the alert view model from its class name.
 */
public abstract class AlertViewModelKey implements providers.ViewModelKeyProvider {

  /**
   * The key is resolved from the class name on each call, so renaming the view model changes it.
   */
  public static String viewModelKey() {
    return ViewModelKeyResolver.resolve(AlertViewModelName.viewModelClassName());
  }
}
