package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import historyformat.RouteSearchHistoryFormatter;
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryItemMapper;
import resolver.ViewModelKeyResolver;

/**
 * Builds a RouteSearchHistoryItemMapper from the given formatter through
 * AppModule.provideRouteHistory.
 */
public abstract class RouteHistoryProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before it is cast to the mapper type.
     */
    public static RouteSearchHistoryItemMapper provideRouteHistory(AppModule appModule, RouteSearchHistoryFormatter routeSearchHistoryFormatter) {
        return (RouteSearchHistoryItemMapper) ViewModelKeyResolver.checkNotNull(appModule.provideRouteHistory(routeSearchHistoryFormatter));
    }
}
