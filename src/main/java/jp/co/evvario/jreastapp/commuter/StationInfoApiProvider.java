package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.stationinfo.api.StationInfoApi;
import resolver.ViewModelKeyResolver;
import retrofit2.Retrofit;

/**
 * Creates StationInfoApi from the shared Retrofit instance through
 * AppModule.provideStationInfoApi.
 */
public abstract class StationInfoApiProvider implements ComponentMarker {
    public static StationInfoApi provideStationInfoApi(AppModule appModule, Retrofit retrofit) {
        return (StationInfoApi) ViewModelKeyResolver.checkNotNull(appModule.provideStationInfoApi(retrofit));
    }
}
