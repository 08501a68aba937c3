/*
 * Injection entry point the base dialog fragment calls once for each
 * RouteDetailRegisteredPopUpDialogFragment.
 */
package jp.co.evvario.jreastapp.routesearch.detail;

public abstract interface RouteDetailRegisteredPopUpInjector {
    public abstract void injectDialogFragment(RouteDetailRegisteredPopUpDialogFragment routeDetailRegisteredPopUpDialogFragment);
}
