package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConApi;
import resolver.ViewModelKeyResolver;
import retrofit2.Retrofit;

/**
 * Creates EkiConApi from the shared Retrofit instance through AppModule.provideEkiConApi.
 */
public abstract class EkiConApiProvider implements ComponentMarker {
    public static EkiConApi provideEkiConApi(AppModule appModule, Retrofit retrofit) {
        return (EkiConApi) ViewModelKeyResolver.checkNotNull(appModule.provideEkiConApi(retrofit));
    }
}
