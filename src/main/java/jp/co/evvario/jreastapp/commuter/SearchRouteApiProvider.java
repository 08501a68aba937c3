package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.routesearch.result.SearchRouteApi;
import resolver.ViewModelKeyResolver;
import retrofit2.Retrofit;

/**
 * Creates SearchRouteApi from the shared Retrofit instance through
 * AppModule.provideSearchRouteApi.
 */
public abstract class SearchRouteApiProvider implements ComponentMarker {
    public static SearchRouteApi provideSearchRouteApi(AppModule appModule, Retrofit retrofit) {
        return (SearchRouteApi) ViewModelKeyResolver.checkNotNull(appModule.provideSearchRouteApi(retrofit));
    }
}
