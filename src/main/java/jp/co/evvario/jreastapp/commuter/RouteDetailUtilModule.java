package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.routesearch.detail.util.RecyclerViewCapture;

/** {@link RecyclerViewCapture}を提供する。 */
public abstract class RouteDetailUtilModule implements BindingSource {

  /**
   * Binds RecyclerViewCapture to AppModule.provideRouteDetailUtil, which takes no dependencies.
   */
  public static RecyclerViewCapture provideRouteDetailUtil(
      AppModule appModule) {
    // The cast throws ClassCastException if the returned object is not a RecyclerViewCapture.
    return (RecyclerViewCapture) ProvisionChecks.checkProvided(appModule.provideRouteDetailUtil());
  }
}
