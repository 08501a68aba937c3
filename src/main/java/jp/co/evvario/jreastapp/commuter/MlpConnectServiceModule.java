/*
 * Supplies an MlpConnectService that AppModule assembles from the MlpAccountRepository, the user
 * settings and user information stores, login state, network connectivity, favorite lines, a
 * ResultCallback and AppInfo.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.AppInfo;
import app.config.ResultCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.NetworkConnectivityService;
import app.push2.FavoriteLineRepository;
import jp.co.evvario.jreastapp.common.mlp.MlpConnectService;
import jp.co.evvario.jreastapp.common.repository.LoginRepository;
import jp.co.evvario.jreastapp.common.repository.MlpAccountRepository;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;

/** {@link MlpConnectService}を提供する。 */
public abstract class MlpConnectServiceModule implements Factory {

  /**
   * Static, so it needs no instance of this abstract class.
   */
  public static MlpConnectService provideMlpConnectService(
          AppModule appModule,
      MlpAccountRepository mlpAccountRepository,
      UserSettingsStore userSettingsStore,
      UserInformationRepository userInformationRepository,
      LoginRepository loginRepository,
      NetworkConnectivityService connectivityStatus,
      FavoriteLineRepository favoriteLineRepository,
      ResultCallback resultCallback,
      AppInfo appInfo
  ) {
    // The eight collaborators go to provideMlpConnectService in declaration order, unchanged and
    // not checked here. Only the returned service is checked, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideMlpConnectService(mlpAccountRepository, userSettingsStore,
            userInformationRepository, loginRepository, connectivityStatus,
            favoriteLineRepository, resultCallback, appInfo));
  }
}
