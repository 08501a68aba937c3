package jp.co.evvario.jreastapp.routesearch.top;

public abstract class RouteSearchNavigationBarInjector {
  public static void injectNavigationHelper(RouteSearchNavigationBarFragment fragment,
      k5.i_2 navigationHelper) {
    // Plain field assignment; the field must stay non-private.
    fragment.navigationHelper = navigationHelper;
  }
}
