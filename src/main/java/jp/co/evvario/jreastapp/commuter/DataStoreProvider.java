package jp.co.evvario.jreastapp.commuter;

public abstract class DataStoreProvider implements dagger.internal.Factory {
  /**
   * The class name aside, the returned type is campaign.CampaignRequestBuilder from the module.
   */
  public static campaign.CampaignRequestMaker provide(AppModule module) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCampaignRequestMaker());
  }
}
