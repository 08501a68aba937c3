package jp.co.evvario.jreastapp.viewmore.about.mlp;

import dagger.internal.Preconditions;

/**
 * Resolves the key for the MLP connect view model from its class name.
 */
public abstract class MlpConnectViewModelKey implements dagger.internal.Factory {

  /**
   * The key is resolved from the class name on each call, so renaming the view model changes it.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(MlpConnectViewModelName.viewModelClassName());
  }
}
