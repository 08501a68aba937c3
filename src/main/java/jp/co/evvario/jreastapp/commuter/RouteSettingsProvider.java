package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import resolver.ViewModelKeyResolver;
import app.common.DateUtil;

/**
 * Static factory that forwards to AppModule.provideRouteSettings and returns a DateUtil.
 */
public abstract class RouteSettingsProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static DateUtil provideRouteSettings(AppModule appModule) {
        return (DateUtil) ViewModelKeyResolver.checkNotNull(appModule.provideRouteSettings());
    }
}
