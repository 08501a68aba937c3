package jp.co.evvario.jreastapp.commuter;

import android.net.ConnectivityManager;

import binding.BindingSource;
import checks.ProvisionChecks;
import device.ConnectivityStatus;

/** {@link ConnectivityStatus}を提供する。 */
public abstract class ConnectivityStatusModule implements BindingSource {

  /**
   * Wraps the platform ConnectivityManager, which the caller must supply, into a
   * ConnectivityStatus.
   */
  public static ConnectivityStatus provideConnectivityStatus(
      AppModule appModule, ConnectivityManager connectivityManager) {

    // The value comes from provideNetworkConnectivityService and is cast after checkProvided.
    return (ConnectivityStatus) ProvisionChecks.checkProvided(
        appModule.provideNetworkConnectivityService(connectivityManager));
  }
}
