/*
 * Supplies an AcknowledgementRepository that AppModule builds from a Retrofit builder, a
 * ScreenStateSource and a PinningHttpClient.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.viewmore.repository.AcknowledgementRepository;
import retrofit2.Retrofit;
import app.common.PinningHttpClient;

/** {@link AcknowledgementRepository}を提供する。 */
public abstract class ViewMoreRepositoryModule implements Factory {

  /**
   * The method takes a Retrofit.Builder rather than a built Retrofit, so AppModule receives the
   * builder itself. A null result throws NullPointerException.
   */
  public static AcknowledgementRepository provideViewMoreRepository(
          AppModule appModule,
      Retrofit.Builder retrofitBuilder,
      ScreenStateSource screenStateSource,
      PinningHttpClient httpClient
      ) {
    // The builder, state source and client are forwarded in order.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideViewMoreRepository(retrofitBuilder, screenStateSource, httpClient));
  }
}
