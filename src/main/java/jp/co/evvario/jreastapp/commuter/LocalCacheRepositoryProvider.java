/*
 * Supplies the LocalCacheRepository from the application module with no inputs, and throws
 * NullPointerException if it is null.
 */
package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.common.repository.LocalCacheRepository;

public abstract class LocalCacheRepositoryProvider implements dagger.internal.Factory {
  public static LocalCacheRepository provide(AppModule module) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLocalCacheRepository());
  }
}
