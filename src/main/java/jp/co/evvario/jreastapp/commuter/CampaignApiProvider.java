package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.routesearch.detail.campaign.CampaignApi;

public abstract class CampaignApiProvider implements f5.a_2 {
  /**
   * Takes the same Moshi, builder and session inputs as RetrofitProvider, but asks the module for
   * the CampaignApi rather than a Retrofit instance.
   */
  public static CampaignApi provide(AppModule module, com.squareup.moshi.Moshi moshi,
      retrofit2.Retrofit.Builder builder, core.Session session) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideCampaignApi(moshi, builder, session));
  }
}
