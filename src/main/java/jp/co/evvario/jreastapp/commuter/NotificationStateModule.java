/*
 * Supplies a StationInfoTopFactory from AppModule.provideStationInfoTopFactory, which takes no
 * arguments.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoTopFactory;

/** {@link StationInfoTopFactory}を提供する。 */
public abstract class NotificationStateModule implements Factory {

  public static StationInfoTopFactory provideNotificationState(AppModule appModule) {
    // checkNotNullFromProvides returns the factory, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(appModule.provideStationInfoTopFactory());
  }
}
