package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;
import jp.co.evvario.jreastapp.viewmore.repository.ViewMoreFavoriteItemRepository;

/** {@link ViewMoreFavoriteItemRepository}を提供する。 */
public abstract class ViewMoreFavoriteItemRepositoryModule implements BindingSource {

  /**
   * This repository persists through EncryptedLocalJsonUtil, and ViewMoreFavoritesMerger is built
   * from it.
   */
  public static ViewMoreFavoriteItemRepository provideViewMoreFavoriteItemRepository(
          AppModule appModule,
      EncryptedLocalJsonUtil encryptedLocalJsonUtil) {
    // The value comes from provideViewMoreFavoriteItemRepository and is checked before the cast.
    return (ViewMoreFavoriteItemRepository) ProvisionChecks.checkProvided(
        appModule.provideViewMoreFavoriteItemRepository(encryptedLocalJsonUtil));
  }
}
