/*
 * Supplies an ExitGuideRepository by passing an ExitGuideApi to AppModule and refusing a null
 * result.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideRepository;
import jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideApi;

/** {@link ExitGuideRepository}を提供する。 */
public abstract class ExitGuideRepositoryModule implements Factory {

  /**
   * Nothing is cached here: each call asks AppModule again and returns what it builds.
   */
  public static ExitGuideRepository provideExitGuideRepository(
      AppModule appModule, ExitGuideApi exitGuideApi) {
    // The only dependency is forwarded as is.
    return Preconditions.checkNotNullFromProvides(appModule.provideExitGuideRepository(exitGuideApi));
  }
}
