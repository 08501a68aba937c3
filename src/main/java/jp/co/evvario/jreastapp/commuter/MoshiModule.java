package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import com.squareup.moshi.Moshi;

/** {@link Moshi}を提供する。 */
public abstract class MoshiModule implements BindingSource {

  /**
   * Every Moshi consumer, including EncryptedLocalJsonUtil, gets its Moshi through this binding.
   */
  public static Moshi provideMoshi(AppModule appModule) {
    // The cast throws if another type is returned.
    return (Moshi) ProvisionChecks.checkProvided(appModule.provideMoshi());
  }
}
