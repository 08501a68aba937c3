/*
 * Supplies a NearestStationsUseCase that AppModule assembles from AppSettings and a
 * NearStationsRepository, so callers get the use case rather than the bare repository.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import location.AppSettings;
import jp.co.evvario.jreastapp.common.candidatestation.repository.NearStationsRepository;
import neareststation.NearestStationsUseCase;

/** {@link NearestStationsUseCase}を提供する。 */
public abstract class CandidateStationRepositoryModule implements Factory {

  /**
   * The result type is NearestStationsUseCase, and that type is what dependents of this method
   * receive. A null from AppModule throws NullPointerException.
   */
  public static NearestStationsUseCase provideCandidateStationRepository(
          AppModule appModule,
      AppSettings appSettings,
      NearStationsRepository nearStationsRepository) {

    // The argument order must match AppModule.provideNearestStationsUseCase.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideNearestStationsUseCase(appSettings,nearStationsRepository));
  }
}
