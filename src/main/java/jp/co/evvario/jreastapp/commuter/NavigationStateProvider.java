/*
 * Returns the RequestExecutor produced by AppModule.provideCrashReporter, which takes no
 * arguments; a null result throws from checkNotNullFromProvides.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.RequestExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NavigationStateProvider implements Factory {
    public static RequestExecutor provideNavigationState(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideCrashReporter());
    }
}
