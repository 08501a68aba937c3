/*
 * Supplies a NetworkConnectivityService that AppModule builds around the Android
 * ConnectivityManager it is given.
 */
package jp.co.evvario.jreastapp.commuter;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.NetworkConnectivityService;

/** {@link ConnectivityStatus}を提供する。 */
public abstract class ConnectivityStatusModule implements Factory {

  /**
   * Whatever AppModule returns is passed through; only null is refused, with a
   * NullPointerException.
   */
  public static NetworkConnectivityService provideConnectivityStatus(
      AppModule appModule, ConnectivityManager connectivityManager) {

    // The value comes from provideNetworkConnectivityService.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideNetworkConnectivityService(connectivityManager));
  }
}
