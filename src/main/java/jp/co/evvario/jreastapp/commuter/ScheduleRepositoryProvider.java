package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import request.RequestParameterUtil;
import resolver.ViewModelKeyResolver;

/**
 * Forwards to AppModule.provideScheduleRepository and returns the result as a
 * RequestParameterUtil.
 */
public abstract class ScheduleRepositoryProvider implements ComponentMarker {
    public static RequestParameterUtil provideScheduleRepository(AppModule appModule) {
        return (RequestParameterUtil) ViewModelKeyResolver.checkNotNull(appModule.provideScheduleRepository());
    }
}
