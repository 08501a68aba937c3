package jp.co.evvario.jreastapp.viewmore.ekipara;

import keys.ViewModelKeyResolver;

/**
 * Resolves the key for the Ekipara view model from its class name.
 */
public abstract class EkiparaViewModelKey implements providers.ViewModelKeyProvider {

  /**
   * The key is resolved from the class name on each call, so renaming the view model changes it.
   */
  public static String viewModelKey() {
    return ViewModelKeyResolver.resolve(EkiparaViewModelName.viewModelClassName());
  }
}
