/*
 * Supplies a RecyclerViewCapture from AppModule.provideRouteDetailUtil, which takes no arguments.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.routesearch.detail.util.RecyclerViewCapture;

/** {@link RecyclerViewCapture}を提供する。 */
public abstract class RouteDetailUtilModule implements Factory {

  public static RecyclerViewCapture provideRouteDetailUtil(
      AppModule appModule) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(appModule.provideRouteDetailUtil());
  }
}
