package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.common.candidatestation.repository.NearStationsApi;
import jp.co.evvario.jreastapp.common.candidatestation.repository.NearStationsRepository;

/** {@link NearStationsRepository}を提供する。 */
public abstract class NearStationRepositoryModule implements BindingSource {

  /**
   * NearStationsRepository needs the near-stations API and the screen state source;
   * NearestStationsUseCase depends on it.
   */
  public static NearStationsRepository provideNearStationRepository(
          AppModule appModule,
      NearStationsApi nearStationsApi,
      ScreenStateSource screenStateSource) {
    // The API and the state source are forwarded in order, and the result is cast after
    // checkProvided.
    return (NearStationsRepository) ProvisionChecks.checkProvided(
        appModule.provideNearStationsRepository(nearStationsApi,screenStateSource));
  }
}
