/*
 * Supplies a SuggestionsRepository that AppModule builds from an ItsmoApi and a ScreenStateSource.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.commuter.api.ItsmoApi;
import jp.co.evvario.jreastapp.commuter.candidatestation.SuggestionsRepository;

/** {@link SuggestionsRepository}を提供する。 */
public abstract class SuggestionsRepositoryModule implements Factory {

  /**
   * The ItsmoApi goes first. A null result from AppModule throws NullPointerException rather than
   * returning null.
   */
  public static SuggestionsRepository provideSuggestionsRepository(
      AppModule appModule, ItsmoApi itsmoApi, ScreenStateSource screenStateSource) {
    // Both dependencies are forwarded unchanged.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideSuggestionsRepository( itsmoApi, screenStateSource));
  }
}
