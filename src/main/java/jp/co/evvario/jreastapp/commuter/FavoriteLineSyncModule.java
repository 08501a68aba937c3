/*
 * Supplies a FavoriteLinePusher that AppModule.provideLineSyncService builds from the
 * favorite-line, login, user-information and user-settings stores plus AppInfo.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.AppInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.push2.FavoriteLinePusher;
import jp.co.evvario.jreastapp.common.repository.LoginRepository;
import jp.co.evvario.jreastapp.common.repository.MyFavoriteLineRepository;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;

/** {@link FavoriteLinePusher}を提供する。 */
public abstract class FavoriteLineSyncModule implements Factory {

  /**
   * Static, so it needs no instance of this abstract class, and it keeps none of its arguments.
   */
  public static FavoriteLinePusher provideFavoriteLineSync(
          AppModule appModule,
      MyFavoriteLineRepository myFavoriteLineRepository,
      LoginRepository loginRepository,
      UserInformationRepository userInformationRepository,
      UserSettingsStore userSettingsStore,
      AppInfo appInfo) {

    // The call passes the five collaborators in the order they are declared here. A null result
    // from AppModule throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(appModule.provideLineSyncService(myFavoriteLineRepository,
            loginRepository, userInformationRepository, userSettingsStore, appInfo));
  }
}
