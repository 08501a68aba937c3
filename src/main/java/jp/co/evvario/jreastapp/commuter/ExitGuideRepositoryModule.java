package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import exitguide.ExitGuideRepository;
import jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideApi;

/** {@link ExitGuideRepository}を提供する。 */
public abstract class ExitGuideRepositoryModule implements BindingSource {

  /**
   * Builds the exit guide repository around the ExitGuideApi passed in by the caller.
   */
  public static ExitGuideRepository provideExitGuideRepository(
      AppModule appModule, ExitGuideApi exitGuideApi) {
    // The only dependency is forwarded as is; a result of another type makes the cast throw.
    return (ExitGuideRepository) ProvisionChecks.checkProvided(appModule.provideExitGuideRepository(exitGuideApi));
  }
}
