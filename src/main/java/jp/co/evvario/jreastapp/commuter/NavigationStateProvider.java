package jp.co.evvario.jreastapp.commuter;

import app.config.RequestExecutor;
import factory.ComponentMarker;
import resolver.ViewModelKeyResolver;

/**
 * Forwards to AppModule.provideNavigationState and returns the result as a RequestExecutor.
 */
public abstract class NavigationStateProvider implements ComponentMarker {
    public static RequestExecutor provideNavigationState(AppModule appModule) {
        return (RequestExecutor) ViewModelKeyResolver.checkNotNull(appModule.provideNavigationState());
    }
}
