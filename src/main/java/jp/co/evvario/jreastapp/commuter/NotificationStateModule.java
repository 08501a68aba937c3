package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import stationinfotop.StationInfoTopFactory;

/** {@link StationInfoTopFactory}を提供する。 */
public abstract class NotificationStateModule implements BindingSource {

  /**
   * Binds StationInfoTopFactory to AppModule.provideStationInfoTopFactory, which takes no
   * arguments.
   */
  public static StationInfoTopFactory provideNotificationState(AppModule appModule) {
    // The cast fails at runtime on a different type.
    return (StationInfoTopFactory) ProvisionChecks.checkProvided(appModule.provideStationInfoTopFactory());
  }
}
