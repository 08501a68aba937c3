/*
 * Supplies a TrainLocationHistoryRepository that AppModule builds from an EncryptedLocalJsonUtil
 * and a LocalOSRailwaySectionRepository.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.LocalOSRailwaySectionRepository;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.TrainLocationHistoryRepository;

/** {@link TrainLocationHistoryRepository}を提供する。 */
public abstract class TrainLocationRepositoryModule implements Factory {

  /**
   * Nothing is stored here, so each call delegates to AppModule afresh. When AppModule returns
   * null, the method throws NullPointerException instead of returning, so callers can rely on a
   * non-null repository.
   */
  public static TrainLocationHistoryRepository provideTrainLocationRepository(
      AppModule appModule,
      EncryptedLocalJsonUtil encryptedLocalJsonUtil,
      LocalOSRailwaySectionRepository localOSRailwaySectionRepository) {
    // The two dependencies are passed in declaration order; the result is checked with
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideTrainLocationRepository(encryptedLocalJsonUtil, localOSRailwaySectionRepository));
  }
}
