package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerApi;

public abstract class CoinLockerRepositoryProvider implements f5.a_2 {
  /**
   * Returns a CoinLockerRepository that the module builds over the given CoinLockerApi.
   */
  public static coinlocker.CoinLockerRepository provide(AppModule module, CoinLockerApi api) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideCoinLockerRepository(api));
  }
}
