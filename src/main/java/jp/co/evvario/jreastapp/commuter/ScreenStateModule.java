package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import app.common.ValueListener;

/** {@link ValueListener}を提供する。 */
public abstract class ScreenStateModule implements BindingSource {

  /**
   * Binds ValueListener to AppModule.provideLocaleProvider, which takes no arguments.
   */
  public static ValueListener provideScreenState(AppModule appModule) {
    // The cast fails at runtime if another type is returned.
    return (ValueListener) ProvisionChecks.checkProvided(appModule.provideLocaleProvider());
  }
}
