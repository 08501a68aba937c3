package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.common.stationinfo.api.StationInfoApi;
import stationinfo.StationInfoRepository;

/** {@link StationInfoRepository}を提供する。 */
public abstract class StationInfoRepositoryModule implements BindingSource {

  /**
   * The station info repository wraps StationInfoApi together with the shared ScreenStateSource.
   */
  public static StationInfoRepository provideStationInfoRepository(
          AppModule appModule,
      StationInfoApi stationInfoApi,
      ScreenStateSource screenStateSource) {
    // Both dependencies are forwarded unchanged, and a result of another type makes the cast
    // throw.
    return (StationInfoRepository) ProvisionChecks.checkProvided(
        appModule.provideStationInfoRepository(stationInfoApi,screenStateSource));
  }
}
