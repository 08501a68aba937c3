package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.routesearch.detail.campaign.CampaignApi;

public abstract class CampaignRepositoryProvider implements f5.a_2 {
  /**
   * Builds the campaign.CampaignRepository over the CampaignApi that CampaignApiProvider supplies.
   */
  public static campaign.CampaignRepository provide(AppModule module, CampaignApi api) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideCampaignRepository(api));
  }
}
