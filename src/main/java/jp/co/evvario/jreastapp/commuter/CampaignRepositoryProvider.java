/*
 * Produces the CampaignRepository by giving the CampaignApi to the application module, and throws
 * NullPointerException if the result is null.
 */
package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.routesearch.detail.campaign.CampaignApi;

public abstract class CampaignRepositoryProvider implements dagger.internal.Factory {
  public static campaign.CampaignRepository provide(AppModule module, CampaignApi api) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCampaignRepository(api));
  }
}
