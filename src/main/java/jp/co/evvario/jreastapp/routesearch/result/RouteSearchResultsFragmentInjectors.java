/*
 * Static setters that assign fields directly, so those fields must not be private.
 */
package jp.co.evvario.jreastapp.routesearch.result;

import android.os.Handler;

public abstract class RouteSearchResultsFragmentInjectors {
  /**
   * Stores the font applier in the fragment's fontUtil field.
   */
  public static void injectFactory(RouteSearchResultsFragment instance, app.common.FontApplier fontUtil) {
    instance.fontUtil = fontUtil;
  }

  public static void injectHandler(RouteSearchResultsFragment instance, Handler handler) {
    instance.handler = handler;
  }
}
