package jp.co.evvario.jreastapp.commuter;

import app.config.FeatureFlagSource;
import binding.BindingSource;
import checks.ProvisionChecks;

/** {@link FeatureFlagSource}を提供する。 */
public abstract class AppStateModule implements BindingSource {

  /**
   * Binds FeatureFlagSource to AppModule.provideFeatureFlagProvider, which takes no arguments.
   */
  public static FeatureFlagSource provideAppState(AppModule appModule) {
    // The cast fails at runtime if the provider returns another type.
    return (FeatureFlagSource) ProvisionChecks.checkProvided(appModule.provideFeatureFlagProvider());
  }
}
