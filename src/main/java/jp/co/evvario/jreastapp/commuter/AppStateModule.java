/*
 * Supplies the FeatureFlagSource that AppModule.provideFeatureFlagProvider builds, failing fast
 * with NullPointerException if that call returns null.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.FeatureFlagSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** {@link FeatureFlagSource}を提供する。 */
public abstract class AppStateModule implements Factory {

  public static FeatureFlagSource provideAppState(AppModule appModule) {
    return Preconditions.checkNotNullFromProvides(appModule.provideFeatureFlagProvider());
  }
}
