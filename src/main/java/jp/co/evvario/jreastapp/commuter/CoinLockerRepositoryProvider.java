/*
 * Produces the CoinLockerRepository by passing the CoinLockerApi to the application module. A null
 * result raises NullPointerException instead of being injected.
 */
package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerApi;

public abstract class CoinLockerRepositoryProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerRepository provide(AppModule module, CoinLockerApi api) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCoinLockerRepository(api));
  }
}
