/*
 * Builds a RouteDetailViewModelFactory by passing twelve dependencies, from preference and
 * settings stores through repositories, formatters, URL and date helpers, analytics, a
 * ResultCallback and feature flags, to AppModule.provideRouteDetailUseCase. The provider only
 * forwards them in declaration order and rejects a null result; any wiring between these objects
 * happens in the module.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.ResultCallback;
import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider;
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences;
import jp.co.evvario.jreastapp.common.repository.ColorResolver;
import jp.co.evvario.jreastapp.common.repository.DrawableRepository;
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore;
import jp.co.evvario.jreastapp.common.repository.TextFormatter;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailViewModelFactory;
import dagger.internal.Preconditions;
import routedetail.InquiryEmptySeatsRepository;
import routedetail.ShareCycleRepository;
import app.common.DateUtil;
import app.common.UrlBuilder;

/**
 * Holds only the static factory method; as an abstract class it cannot be instantiated directly.
 */
public abstract class RouteDetailViewModelProvider implements Factory {
    /**
     * Arguments pass straight through, so adding a dependency to the module method means adding a
     * matching parameter here in the same position; the module method's name differs from this
     * provider's name.
     */
    public static RouteDetailViewModelFactory provideRouteDetailViewModel(AppModule appModule, AppSettingsPreferences appSettingsPreferences, UserSettingsStore userSettingsStore, InquiryEmptySeatsRepository inquiryEmptySeatsRepository, TextFormatter textFormatter, DrawableRepository drawableRepository, ColorResolver colorResolver, UrlBuilder urlBuilder, DateUtil dateUtil, AnalyticsProvider analyticsProvider, ResultCallback resultCallback, ShareCycleRepository shareCycleRepository, FeatureFlagStore featureFlagStore) {
        // Several parameters share no type with their neighbours, but reordering them still has to
        // match the module signature, or a compile error follows. The result passes through
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(appModule.provideRouteDetailUseCase(appSettingsPreferences, userSettingsStore, inquiryEmptySeatsRepository, textFormatter, drawableRepository, colorResolver, urlBuilder, dateUtil,
                analyticsProvider, resultCallback, shareCycleRepository, featureFlagStore));
    }
}
