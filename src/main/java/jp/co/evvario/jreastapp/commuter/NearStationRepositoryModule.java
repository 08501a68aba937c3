/*
 * Supplies a NearStationsRepository that AppModule builds from a NearStationsApi and a
 * ScreenStateSource.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.commuter.api.NearStationsApi;
import jp.co.evvario.jreastapp.common.candidatestation.repository.NearStationsRepository;

/** {@link NearStationsRepository}を提供する。 */
public abstract class NearStationRepositoryModule implements Factory {

  /**
   * Stateless static entry point: each call asks AppModule afresh. checkNotNullFromProvides throws
   * NullPointerException instead of returning a null repository.
   */
  public static NearStationsRepository provideNearStationRepository(
          AppModule appModule,
      NearStationsApi nearStationsApi,
      ScreenStateSource screenStateSource) {
    // The API and the state source are forwarded in order.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideNearStationsRepository(nearStationsApi,screenStateSource));
  }
}
