package jp.co.evvario.jreastapp.commuter;

public abstract class DataStoreProvider implements f5.a_2 {
  /**
   * The class name aside, the returned type is campaign.CampaignRequestBuilder from the module.
   */
  public static campaign.CampaignRequestBuilder provide(AppModule module) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideCampaignRequestBuilder());
  }
}
