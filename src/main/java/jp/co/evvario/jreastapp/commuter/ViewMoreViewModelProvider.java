/*
 * Supplies a DateTimeValidator by passing a DateUtil, the type RouteSettingsProvider returns, to
 * AppModule.provideDateTimeValidator; a null result throws a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.viewmore.top.DateTimeValidator;
import dagger.internal.Preconditions;
import app.common.DateUtil;

public abstract class ViewMoreViewModelProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static DateTimeValidator provideViewMoreViewModel(AppModule appModule, DateUtil dateUtil) {
        return Preconditions.checkNotNullFromProvides(appModule.provideDateTimeValidator(dateUtil));
    }
}
