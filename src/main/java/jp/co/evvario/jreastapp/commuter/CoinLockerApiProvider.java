package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerApi;
import resolver.ViewModelKeyResolver;
import retrofit2.Retrofit;

/**
 * Creates CoinLockerApi from the shared Retrofit instance through AppModule.provideCoinLockerApi.
 */
public abstract class CoinLockerApiProvider implements ComponentMarker {
    /**
     * Casting fails if the module returns another type.
     */
    public static CoinLockerApi provideCoinLockerApi(AppModule appModule, Retrofit retrofit) {
        return (CoinLockerApi) ViewModelKeyResolver.checkNotNull(appModule.provideCoinLockerApi(retrofit));
    }
}
