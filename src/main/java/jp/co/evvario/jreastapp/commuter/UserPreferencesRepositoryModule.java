package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;
import jp.co.evvario.jreastapp.common.repository.RecentRoutePointStore;

/** {@link RecentRoutePointStore}を提供する。 */
public abstract class UserPreferencesRepositoryModule implements BindingSource {

  /**
   * The RecentRoutePointStore binding comes from AppModule.provideLocalJsonRepository, not from a
   * method named after the store.
   */
  public static RecentRoutePointStore provideUserPreferencesRepository(
      AppModule appModule, EncryptedLocalJsonUtil encryptedLocalJsonUtil) {
    // Casting after checkProvided ties the binding type to what provideLocalJsonRepository
    // returns.
    return (RecentRoutePointStore) ProvisionChecks.checkProvided(
        appModule.provideLocalJsonRepository(encryptedLocalJsonUtil));
  }
}
