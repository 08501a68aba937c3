/*
 * Supplies a RouteSearchHistoryRepository by passing an EncryptedLocalJsonUtil to
 * AppModule.provideRouteSearchHistoryRepository. RouteHistoryRepositoryProvider takes a
 * RouteSearchHistoryRepository as input, so changes to this type affect that provider too.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryRepository;
import dagger.internal.Preconditions;

public abstract class RouteHistoryStoreProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static RouteSearchHistoryRepository provideRouteHistoryStore(AppModule appModule, EncryptedLocalJsonUtil encryptedLocalJsonUtil) {
        return Preconditions.checkNotNullFromProvides(appModule.provideRouteSearchHistoryRepository(encryptedLocalJsonUtil));
    }
}
