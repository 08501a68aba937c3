package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.common.candidatestation.repository.NearStationsApi;
import retrofit2.Retrofit;

/** {@link NearStationsApi}を提供する。 */
public abstract class NearStationsApiModule implements BindingSource {

  /**
   * Creates the near-stations API from the given Retrofit instance.
   */
  public static NearStationsApi provideNearStationsApi(
      AppModule appModule, Retrofit retrofit) {
    // The cast to NearStationsApi throws on a type mismatch.
    return (NearStationsApi) ProvisionChecks.checkProvided(appModule.provideNearStationsApi(retrofit));
  }
}
