/*
 * Supplies a ViewMoreFavoriteItemRepository that AppModule builds on an EncryptedLocalJsonUtil.
 * ViewMoreTopStateModule takes this repository type as its input.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;
import jp.co.evvario.jreastapp.viewmore.repository.ViewMoreFavoriteItemRepository;

/** {@link ViewMoreFavoriteItemRepository}を提供する。 */
public abstract class ViewMoreFavoriteItemRepositoryModule implements Factory {

  /**
   * The util is passed on unchanged. A null from AppModule throws NullPointerException, so no null
   * repository leaves this method.
   */
  public static ViewMoreFavoriteItemRepository provideViewMoreFavoriteItemRepository(
          AppModule appModule,
      EncryptedLocalJsonUtil encryptedLocalJsonUtil) {
    // The value comes from provideViewMoreFavoriteItemRepository and passes through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideViewMoreFavoriteItemRepository(encryptedLocalJsonUtil));
  }
}
