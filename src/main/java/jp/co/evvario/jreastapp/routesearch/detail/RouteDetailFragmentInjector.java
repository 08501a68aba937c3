/*
 * Injection entry point the base fragment calls once for each RouteDetailFragment.
 */
package jp.co.evvario.jreastapp.routesearch.detail;

public abstract interface RouteDetailFragmentInjector {
    public abstract void injectFragment(RouteDetailFragment routeDetailFragment);
}
