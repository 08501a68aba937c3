/*
 * Member-injection helper that writes the supplied FontApplier into the fragment's
 * navigationHelper field, which must be visible from this package.
 */
package jp.co.evvario.jreastapp.routesearch.top;

public abstract class RouteSearchNavigationBarInjector {
  public static void injectNavigationHelper(RouteSearchNavigationBarFragment fragment,
      app.common.FontApplier navigationHelper) {
    fragment.navigationHelper = navigationHelper;
  }
}
