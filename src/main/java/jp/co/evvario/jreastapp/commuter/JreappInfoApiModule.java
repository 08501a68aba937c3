/*
 * Supplies a JreappInfoApi that AppModule creates from a Retrofit instance that is already built.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.JreappInfoApi;
import retrofit2.Retrofit;

/** {@link JreappInfoApi}を提供する。 */
public abstract class JreappInfoApiModule implements Factory {

  public static JreappInfoApi provideJreappInfoRepository(
      AppModule appModule, Retrofit retrofit) {
    // A null from AppModule throws NullPointerException; otherwise the API object is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(appModule.provideJreappInfoApi(retrofit));
  }
}
