/*
 * Supplies a TrainNetSites that AppModule.provideResourceProvider builds from a Context, a
 * FeatureFlagStore, a DrawableRepository and a TextFormatter.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.DrawableRepository;
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore;
import jp.co.evvario.jreastapp.common.repository.TextFormatter;
import app.common.TrainNetSites;

/** {@link TrainNetSites}を提供する。 */
public abstract class RemoteConfigLoaderModule implements Factory {

  /**
   * Nothing is stored here: each call delegates to the given module afresh, and a null result
   * throws NullPointerException.
   */
  public static TrainNetSites provideRemoteConfigLoader(
    AppModule module,
      Context context,
      FeatureFlagStore featureFlagStore,
      DrawableRepository drawableRepository,
      TextFormatter textFormatter) {
    // The arguments are forwarded in this order.
    return Preconditions.checkNotNullFromProvides(
        module.provideResourceProvider(context,featureFlagStore,drawableRepository,textFormatter));
  }
}
