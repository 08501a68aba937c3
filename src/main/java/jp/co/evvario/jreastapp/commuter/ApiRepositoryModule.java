/*
 * Supplies an MlpAccountRepository by delegating construction to AppModule.provideMlpRepository
 * and rejecting a null result. The class is abstract and stateless, so only its static method is
 * used.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.AppInfo;
import app.config.ScreenStateSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.MlpAccountRepository;
import retrofit2.Retrofit;
import app.common.PinningHttpClient;

/** {@link MlpAccountRepository}を提供する。 */
public abstract class ApiRepositoryModule implements Factory {

  /**
   * A null result from AppModule makes checkNotNullFromProvides throw NullPointerException instead
   * of returning.
   */
  public static MlpAccountRepository provideApiRepository(AppModule appModule,
      Retrofit.Builder retrofitBuilder,
      ScreenStateSource screenStateSource,
      PinningHttpClient httpClient,
      AppInfo appInfo
  ) {
    // The four values are forwarded in declaration order to provideMlpRepository.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideMlpRepository(retrofitBuilder,screenStateSource,httpClient,appInfo));
  }
}
