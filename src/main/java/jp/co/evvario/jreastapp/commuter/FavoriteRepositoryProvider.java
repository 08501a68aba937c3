package jp.co.evvario.jreastapp.commuter;

public abstract class FavoriteRepositoryProvider implements f5.a_2 {
  /**
   * Returns the favorite.FavoriteRepository the module builds from the given ResourceRepository.
   */
  public static favorite.FavoriteRepository provide(AppModule module,
      jp.co.evvario.jreastapp.common.repository.ResourceRepository resourceRepository) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideFavoriteRepository(resourceRepository));
  }
}
