package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import device.AppSettings;
import jp.co.evvario.jreastapp.common.candidatestation.repository.NearStationsRepository;
import neareststation.NearestStationsUseCase;

/** {@link NearestStationsUseCase}を提供する。 */
public abstract class CandidateStationRepositoryModule implements BindingSource {

  /**
   * Despite the method name, this returns NearestStationsUseCase, built from app settings and the
   * near-stations repository.
   */
  public static NearestStationsUseCase provideCandidateStationRepository(
          AppModule appModule,
      AppSettings appSettings,
      NearStationsRepository nearStationsRepository) {

    // The argument order must match AppModule.provideNearestStationsUseCase; the result is cast
    // after checkProvided.
    return (NearestStationsUseCase) ProvisionChecks.checkProvided(
        appModule.provideNearestStationsUseCase(appSettings,nearStationsRepository));
  }
}
