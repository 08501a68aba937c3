package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.routesearch.detail.repository.ShareCycleApi;
import routedetail.ShareCycleRepository;

/** {@link ShareCycleRepository}を提供する。 */
public abstract class ShareCycleRepositoryModule implements BindingSource {

  /**
   * The share cycle repository depends only on ShareCycleApi; the API binding must exist before
   * this is requested.
   */
  public static ShareCycleRepository provideShareCycleRepository(
      AppModule appModule, ShareCycleApi shareCycleApi) {
    // The value is cast to ShareCycleRepository after ProvisionChecks.checkProvided.
    return (ShareCycleRepository) ProvisionChecks.checkProvided(appModule.provideShareCycleRepository(shareCycleApi));
  }
}
