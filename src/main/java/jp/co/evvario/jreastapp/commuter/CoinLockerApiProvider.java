/*
 * Obtains the CoinLockerApi by passing the given Retrofit to AppModule.provideCoinLockerApi;
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class CoinLockerApiProvider implements Factory {
    public static CoinLockerApi provideCoinLockerApi(AppModule appModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule.provideCoinLockerApi(retrofit));
    }
}
