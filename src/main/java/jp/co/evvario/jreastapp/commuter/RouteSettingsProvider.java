package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.common.DateUtil;

/**
 * Static factory that forwards to AppModule.provideRouteSettings and returns a DateUtil.
 */
public abstract class RouteSettingsProvider implements Factory {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static DateUtil provideRouteSettings(AppModule appModule) {
        return (DateUtil) Preconditions.checkNotNullFromProvides(appModule.provideCommuterDateTimeUtil());
    }
}
