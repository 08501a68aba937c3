/*
 * Builds the CampaignHistoryRepository from the encrypted local JSON utility via the application
 * module. A null result raises NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;

public abstract class LocalJsonStoreProvider implements dagger.internal.Factory {
  public static campaign.CampaignHistoryRepository provide(AppModule module, EncryptedLocalJsonUtil util) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCampaignHistoryRepository(util));
  }
}
