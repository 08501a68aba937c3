/*
 * Obtains the SearchRouteApi by passing the given Retrofit to AppModule.provideSearchRouteApi;
 * checkNotNullFromProvides throws a NullPointerException on a null result.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.commuter.api.SearchRouteApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class SearchRouteApiProvider implements Factory {
    public static SearchRouteApi provideSearchRouteApi(AppModule appModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule.provideSearchRouteApi(retrofit));
    }
}
