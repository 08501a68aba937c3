/*
 * Builds a FavoriteRouteEditor by handing a FavoriteRouteRepository, DateUtil, AnalyticsProvider,
 * FeatureFlagStore and DrawableRepository, in that order, to
 * AppModule.provideRouteSearchFavoriteService.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider;
import jp.co.evvario.jreastapp.common.repository.DrawableRepository;
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore;
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditor;
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRepository;
import dagger.internal.Preconditions;
import app.common.DateUtil;

/**
 * Delegates to AppModule.provideFavoriteRouteViewModel and returns the result as a
 * FavoriteRouteEditor.
 */
public abstract class FavoriteRouteViewModelProvider implements Factory {
    public static FavoriteRouteEditor provideFavoriteRouteViewModel(AppModule appModule, FavoriteRouteRepository favoriteRouteRepository, DateUtil dateUtil, AnalyticsProvider analyticsProvider, FeatureFlagStore featureFlagStore, DrawableRepository drawableRepository) {
        // A null from the module becomes a NullPointerException in checkNotNullFromProvides, so
        // code injected with a FavoriteRouteEditor through this path never receives null.
        return Preconditions.checkNotNullFromProvides(appModule.provideRouteSearchFavoriteService(favoriteRouteRepository, dateUtil, analyticsProvider, featureFlagStore, drawableRepository));
    }
}
