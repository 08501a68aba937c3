/*
 * Supplies a StationInfoRepository that AppModule builds from a StationInfoApi and a
 * ScreenStateSource.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.commuter.api.StationInfoApi;
import jp.co.evvario.jreastapp.stationinfo.repository.StationInfoRepository;

/** {@link StationInfoRepository}を提供する。 */
public abstract class StationInfoRepositoryModule implements Factory {

  /**
   * The API goes first and the state source second. Nothing is cached, so each call builds through
   * AppModule again, and a null result throws NullPointerException.
   */
  public static StationInfoRepository provideStationInfoRepository(
          AppModule appModule,
      StationInfoApi stationInfoApi,
      ScreenStateSource screenStateSource) {
    // Both dependencies are forwarded unchanged.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideStationInfoRepository(stationInfoApi,screenStateSource));
  }
}
