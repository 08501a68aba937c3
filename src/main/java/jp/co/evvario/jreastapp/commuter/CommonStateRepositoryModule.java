/*
 * Supplies a FirebaseDeleteRepository, obtained from AppModule.provideRemoteConfigRepository with
 * a ScreenStateSource and a PinningHttpClient.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.FirebaseDeleteRepository;
import app.common.PinningHttpClient;

/** {@link FirebaseDeleteRepository}を提供する。 */
public abstract class CommonStateRepositoryModule implements Factory {

  /**
   * The method is static and keeps no reference to its arguments. AppModule alone decides what is
   * built, and a null return throws NullPointerException.
   */
  public static FirebaseDeleteRepository provideCommonStateRepository(
          AppModule appModule,
      ScreenStateSource screenStateSource,
      PinningHttpClient pinningHttpClient) {
    // Both dependencies are forwarded in order.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideRemoteConfigRepository(screenStateSource, pinningHttpClient));
  }
}
