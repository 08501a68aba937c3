/*
 * Supplies an EkiConRepository that AppModule builds from an EkiConApi and a FeatureFlagStore, and
 * checks the result for null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore;
import jp.co.evvario.jreastapp.stationinfo.ekicon.repository.EkiConRepository;
import jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConApi;

/** {@link EkiConRepository}を提供する。 */
public abstract class EkiConRepositoryModule implements Factory {

  /**
   * Both inputs come from the caller and this method adds nothing of its own, so any change in
   * construction belongs in AppModule.provideEkiConRepository.
   */
  public static EkiConRepository provideEkiConRepository(
      AppModule appModule, EkiConApi ekiconApi, FeatureFlagStore featureFlagStore) {
    // The feature flag store goes to AppModule together with the API.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideEkiConRepository(ekiconApi, featureFlagStore));
  }
}
