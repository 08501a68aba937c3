/*
 * Supplies the DateUtil made by the argument-free AppModule.provideCommuterDateTimeUtil; a null
 * result becomes a NullPointerException instead of an injected null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.common.DateUtil;

public abstract class RouteSettingsProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static DateUtil provideRouteSettings(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideCommuterDateTimeUtil());
    }
}
