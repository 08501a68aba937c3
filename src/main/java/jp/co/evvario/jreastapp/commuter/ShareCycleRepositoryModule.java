/*
 * Supplies a ShareCycleRepository that AppModule builds from a ShareCycleApi.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.routesearch.detail.repository.ShareCycleApi;
import routedetail.ShareCycleRepository;

/** {@link ShareCycleRepository}を提供する。 */
public abstract class ShareCycleRepositoryModule implements Factory {

  /**
   * Stateless and static: each call asks AppModule again, and NullPointerException is thrown if it
   * returns null.
   */
  public static ShareCycleRepository provideShareCycleRepository(
      AppModule appModule, ShareCycleApi shareCycleApi) {
    // The value passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(appModule.provideShareCycleRepository(shareCycleApi));
  }
}
