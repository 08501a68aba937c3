/*
 * Supplies a ViewMoreFavoritesMerger that AppModule.provideViewMoreFavoriteUpdater builds around a
 * ViewMoreFavoriteItemRepository.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.viewmore.repository.ViewMoreFavoriteItemRepository;
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFavoritesMerger;

/** {@link ViewMoreFavoritesMerger}を提供する。 */
public abstract class ViewMoreTopStateModule implements Factory {

  /**
   * Each call delegates afresh to AppModule. A null result throws NullPointerException, so callers
   * never receive a null merger.
   */
  public static ViewMoreFavoritesMerger provideViewMoreTopState(
          AppModule appModule,
      ViewMoreFavoriteItemRepository viewMoreFavoriteItemRepository) {

    // The repository is forwarded unchanged.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideViewMoreFavoriteUpdater(viewMoreFavoriteItemRepository));
  }
}
