package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.candidatestation.repository.ItsmoApi;
import resolver.ViewModelKeyResolver;
import retrofit2.Retrofit;

/**
 * Creates ItsmoApi from the shared Retrofit instance through AppModule.provideItsmoApi.
 */
public abstract class ItsmoApiProvider implements ComponentMarker {
    public static ItsmoApi provideItsmoApi(AppModule appModule, Retrofit retrofit) {
        return (ItsmoApi) ViewModelKeyResolver.checkNotNull(appModule.provideItsmoApi(retrofit));
    }
}
