package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideApi;
import resolver.ViewModelKeyResolver;
import retrofit2.Retrofit;

/**
 * Creates ExitGuideApi from the shared Retrofit instance through AppModule.provideExitGuideApi.
 */
public abstract class ExitGuideApiProvider implements ComponentMarker {
    public static ExitGuideApi provideExitGuideApi(AppModule appModule, Retrofit retrofit) {
        return (ExitGuideApi) ViewModelKeyResolver.checkNotNull(appModule.provideExitGuideApi(retrofit));
    }
}
