package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.common.candidatestation.repository.ItsmoApi;
import jp.co.evvario.jreastapp.common.candidatestation.repository.SuggestionsRepository;

/** {@link SuggestionsRepository}を提供する。 */
public abstract class SuggestionsRepositoryModule implements BindingSource {

  /**
   * The suggestions repository combines the Itsmo API with a ScreenStateSource. That source is the
   * one bound from provideSchedulerProvider.
   */
  public static SuggestionsRepository provideSuggestionsRepository(
      AppModule appModule, ItsmoApi itsmoApi, ScreenStateSource screenStateSource) {
    // Both dependencies are forwarded unchanged, and the result is cast after checkProvided.
    return (SuggestionsRepository) ProvisionChecks.checkProvided(
        appModule.provideSuggestionsRepository( itsmoApi, screenStateSource));
  }
}
