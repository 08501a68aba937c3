/*
 * Declares the injection method that HiltRouteMapFragment calls on its component.
 */
package jp.co.evvario.jreastapp.viewmore.routemap;

public interface RouteMapFragmentInjector {
    void inject(jp.co.evvario.jreastapp.viewmore.routemap.RouteMapFragment routeMapFragment);
}
