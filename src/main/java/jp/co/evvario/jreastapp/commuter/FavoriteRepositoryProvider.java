/*
 * Returns a SuicaHistoryMapper that the module's provideSuicaRepository builds from a
 * TextFormatter, and throws NullPointerException on null.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class FavoriteRepositoryProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.viewmore.suica.SuicaHistoryMapper provide(AppModule module,
      jp.co.evvario.jreastapp.common.repository.TextFormatter resourceRepository) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSuicaRepository(resourceRepository));
  }
}
