/*
 * Supplies a RouteSearchHistoryItemMapper by passing a DateTimeFormatter from the formatter
 * package, not java.time's, to AppModule.provideRouteSearchHistoryFormatter; a null return throws
 * a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import formatter.DateTimeFormatter;
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryItemMapper;
import dagger.internal.Preconditions;

public abstract class RouteHistoryProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static RouteSearchHistoryItemMapper provideRouteHistory(AppModule appModule, DateTimeFormatter routeSearchHistoryFormatter) {
        return Preconditions.checkNotNullFromProvides(appModule.provideRouteSearchHistoryFormatter(routeSearchHistoryFormatter));
    }
}
