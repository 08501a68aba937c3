/*
 * Returns the RequestParameterUtil made by AppModule.provideAppLogger, which takes no arguments; a
 * null result throws through checkNotNullFromProvides.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import request.RequestParameterUtil;
import dagger.internal.Preconditions;

public abstract class ScheduleRepositoryProvider implements Factory {
    public static RequestParameterUtil provideScheduleRepository(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideAppLogger());
    }
}
