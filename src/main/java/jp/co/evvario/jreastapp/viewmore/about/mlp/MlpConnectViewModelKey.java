package jp.co.evvario.jreastapp.viewmore.about.mlp;

import keys.ViewModelKeyResolver;

/**
 * Resolves the key for the MLP connect view model from its class name.
 */
public abstract class MlpConnectViewModelKey implements providers.ViewModelKeyProvider {

  /**
   * The key is resolved from the class name on each call, so renaming the view model changes it.
   */
  public static String viewModelKey() {
    return ViewModelKeyResolver.resolve(MlpConnectViewModelName.viewModelClassName());
  }
}
