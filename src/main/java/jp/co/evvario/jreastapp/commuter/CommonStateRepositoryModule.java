package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.common.repository.FirebaseDeleteRepository;
import app.common.PinningHttpClient;

/** {@link FirebaseDeleteRepository}を提供する。 */
public abstract class CommonStateRepositoryModule implements BindingSource {

  /**
   * FirebaseDeleteRepository is built by provideRemoteConfigRepository from the screen state
   * source and the pinning HTTP client.
   */
  public static FirebaseDeleteRepository provideCommonStateRepository(
          AppModule appModule,
      ScreenStateSource screenStateSource,
      PinningHttpClient pinningHttpClient) {
    // Both dependencies are forwarded in order, and the cast throws on a type mismatch.
    return (FirebaseDeleteRepository) ProvisionChecks.checkProvided(
        appModule.provideRemoteConfigRepository(screenStateSource, pinningHttpClient));
  }
}
