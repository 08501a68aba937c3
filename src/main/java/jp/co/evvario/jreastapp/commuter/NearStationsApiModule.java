/*
 * Supplies a NearStationsApi that AppModule creates from a given Retrofit instance.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.commuter.api.NearStationsApi;
import retrofit2.Retrofit;

/** {@link NearStationsApi}を提供する。 */
public abstract class NearStationsApiModule implements Factory {

  public static NearStationsApi provideNearStationsApi(
      AppModule appModule, Retrofit retrofit) {
    // A null result throws NullPointerException; otherwise the API object is returned unchanged.
    return Preconditions.checkNotNullFromProvides(appModule.provideNearStationsApi(retrofit));
  }
}
