package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.common.repository.LocalCacheRepository;

public abstract class LocalCacheRepositoryProvider implements f5.a_2 {
  /**
   * Takes only the module. Every call asks provideLocalCacheRepository again.
   */
  public static LocalCacheRepository provide(AppModule module) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideLocalCacheRepository());
  }
}
