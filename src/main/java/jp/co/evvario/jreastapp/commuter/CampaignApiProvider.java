/*
 * Gets the CampaignApi from the application module, passing through Moshi, a Retrofit builder and
 * the pinning HTTP client. It throws NullPointerException when the module returns null.
 */
package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.routesearch.detail.campaign.CampaignApi;

public abstract class CampaignApiProvider implements dagger.internal.Factory {
  public static CampaignApi provide(AppModule module, com.squareup.moshi.Moshi moshi,
      retrofit2.Retrofit.Builder builder, app.common.PinningHttpClient session) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCampaignApi(moshi, builder, session));
  }
}
