package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryRepository;
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryService;
import resolver.ViewModelKeyResolver;

/**
 * Builds the RouteSearchHistoryService from the history repository and the user settings store
 * through AppModule.provideRouteHistoryRepository.
 */
public abstract class RouteHistoryRepositoryProvider implements ComponentMarker {
    /**
     * Both arguments go to the module in the order shown, and the result passes through
     * checkNotNull before the cast.
     */
    public static RouteSearchHistoryService provideRouteHistoryRepository(AppModule appModule, RouteSearchHistoryRepository routeSearchHistoryRepository, UserSettingsStore userSettingsStore) {
        return (RouteSearchHistoryService) ViewModelKeyResolver.checkNotNull(appModule.provideRouteHistoryRepository(routeSearchHistoryRepository, userSettingsStore));
    }
}
