package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider;
import jp.co.evvario.jreastapp.common.repository.DrawableRepository;
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore;
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditor;
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRepository;
import resolver.ViewModelKeyResolver;
import app.common.DateUtil;

/**
 * Delegates to AppModule.provideFavoriteRouteViewModel and returns the result as a
 * FavoriteRouteEditor; the cast fails at runtime if the module returns another type.
 */
public abstract class FavoriteRouteViewModelProvider implements ComponentMarker {
    /**
     * Arguments are passed through in the same order the module method declares them.
     */
    public static FavoriteRouteEditor provideFavoriteRouteViewModel(AppModule appModule, FavoriteRouteRepository favoriteRouteRepository, DateUtil dateUtil, AnalyticsProvider analyticsProvider, FeatureFlagStore featureFlagStore, DrawableRepository drawableRepository) {
        return (FavoriteRouteEditor) ViewModelKeyResolver.checkNotNull(appModule.provideFavoriteRouteViewModel(favoriteRouteRepository, dateUtil, analyticsProvider, featureFlagStore, drawableRepository));
    }
}
