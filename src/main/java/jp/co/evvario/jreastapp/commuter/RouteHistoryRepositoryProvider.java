/*
 * Supplies a RouteSearchHistoryService that AppModule.provideRouteSearchHistoryService assembles
 * from a RouteSearchHistoryRepository and a UserSettingsStore. RouteHistoryStoreProvider in this
 * package also returns a RouteSearchHistoryRepository, built from an EncryptedLocalJsonUtil. A
 * null result throws a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryRepository;
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryService;
import dagger.internal.Preconditions;

public abstract class RouteHistoryRepositoryProvider implements Factory {
    /**
     * Both arguments go to the module in the order shown, and the result passes through
     * checkNotNullFromProvides.
     */
    public static RouteSearchHistoryService provideRouteHistoryRepository(AppModule appModule, RouteSearchHistoryRepository routeSearchHistoryRepository, UserSettingsStore userSettingsStore) {
        return Preconditions.checkNotNullFromProvides(appModule.provideRouteSearchHistoryService(routeSearchHistoryRepository, userSettingsStore));
    }
}
