/*
 * Stores the given WebClientFactory directly in RouteMapFragment's webClientFactory field.
 */
package jp.co.evvario.jreastapp.viewmore.routemap;

import app.config.WebClientFactory;

public abstract class RouteMapFragmentMembersInjector {
    /**
     * A direct field write, so webClientFactory must be reachable from this package.
     */
    public static void injectRepository(RouteMapFragment instance, WebClientFactory webClientFactory) {
        instance.webClientFactory = webClientFactory;
    }
}
