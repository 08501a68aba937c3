/*
 * Supplies a LocalStationRepository that AppModule builds from the app's AssetManager and a
 * TextFormatter, and rejects a null result.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.candidatestation.repository.LocalStationRepository;
import jp.co.evvario.jreastapp.common.repository.TextFormatter;

/** {@link LocalStationRepository}を提供する。 */
public abstract class LocalStationRepositoryModule implements Factory {

  /**
   * Each call delegates to AppModule afresh and returns its value. If that value is null, the
   * method throws NullPointerException.
   */
  public static LocalStationRepository provideLocalStationRepository(
          AppModule appModule,
      AssetManager assetManager,
      TextFormatter textFormatter) {

    // Assets come first and the formatter second, matching provideLocalStationRepository.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideLocalStationRepository(assetManager,textFormatter));
  }
}
