/*
 * Supplies a JreappRemoteConfigService that AppModule assembles from eight collaborators: blob
 * storage, user and app settings, app-version and agreement-version checkers, agreement and
 * view-more content services, and DateUtil. The class keeps no state and only forwards these
 * values.
 */
package jp.co.evvario.jreastapp.commuter;

import appversion.AppVersionChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences;
import jp.co.evvario.jreastapp.common.repository.BlobRepository;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import jp.co.evvario.jreastapp.commuter.main.AgreementVersionChecker;
import jp.co.evvario.jreastapp.commuter.main.JreappAgreementContentService;
import jp.co.evvario.jreastapp.commuter.main.JreappRemoteConfigService;
import jp.co.evvario.jreastapp.viewmore.top.JreappViewMoreContentService;
import app.common.DateUtil;

/** {@link JreappRemoteConfigService}を提供する。 */
public abstract class JreappRemoteConfigServiceModule implements Factory {

  /**
   * Every dependency comes from the caller and is passed straight on; none is used or checked
   * here.
   */
  public static JreappRemoteConfigService provideJreappRemoteConfigService(
      AppModule appModule,
      BlobRepository blobRepository,
      UserSettingsStore userSettingsStore,
      AppSettingsPreferences appSettingsPreferences,
      AppVersionChecker appVersionChecker,
      AgreementVersionChecker agreementVersionChecker,
      JreappAgreementContentService jreappAgreementContentService,
      JreappViewMoreContentService jreappViewMoreContentService,
      DateUtil dateUtil) {
    // The eight arguments are passed in the same order as the parameters. The result is returned
    // only if it is not null; otherwise checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideJreappRemoteConfigService(
            blobRepository,
            userSettingsStore,
            appSettingsPreferences,
            appVersionChecker,
            agreementVersionChecker,
            jreappAgreementContentService,
            jreappViewMoreContentService,
            dateUtil));
  }
}
