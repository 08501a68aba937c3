package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryRepository;
import resolver.ViewModelKeyResolver;

/**
 * Builds a RouteSearchHistoryRepository on top of the encrypted local JSON utility through
 * AppModule.provideRouteHistoryStore.
 */
public abstract class RouteHistoryStoreProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static RouteSearchHistoryRepository provideRouteHistoryStore(AppModule appModule, EncryptedLocalJsonUtil encryptedLocalJsonUtil) {
        return (RouteSearchHistoryRepository) ViewModelKeyResolver.checkNotNull(appModule.provideRouteHistoryStore(encryptedLocalJsonUtil));
    }
}
