/*
 * Supplies a RecentRoutePointStore that AppModule.provideRecentTagsLocalRepository builds on an
 * EncryptedLocalJsonUtil.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;
import jp.co.evvario.jreastapp.common.repository.RecentRoutePointStore;

/** {@link RecentRoutePointStore}を提供する。 */
public abstract class UserPreferencesRepositoryModule implements Factory {

  public static RecentRoutePointStore provideUserPreferencesRepository(
      AppModule appModule, EncryptedLocalJsonUtil encryptedLocalJsonUtil) {
    // The util is forwarded unchanged, and a null result makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideRecentTagsLocalRepository(encryptedLocalJsonUtil));
  }
}
