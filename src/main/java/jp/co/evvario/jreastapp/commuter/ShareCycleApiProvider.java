package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.routesearch.detail.repository.ShareCycleApi;
import resolver.ViewModelKeyResolver;
import retrofit2.Retrofit;

/**
 * Creates ShareCycleApi from the shared Retrofit instance through AppModule.provideShareCycleApi.
 */
public abstract class ShareCycleApiProvider implements ComponentMarker {
    /**
     * Casting fails if the module returns another type.
     */
    public static ShareCycleApi provideShareCycleApi(AppModule appModule, Retrofit retrofit) {
        return (ShareCycleApi) ViewModelKeyResolver.checkNotNull(appModule.provideShareCycleApi(retrofit));
    }
}
