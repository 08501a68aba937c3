/*
 * Obtains the EkiConApi by passing the given Retrofit to AppModule.provideEkiConApi; a null result
 * throws a NullPointerException in checkNotNullFromProvides.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class EkiConApiProvider implements Factory {
    public static EkiConApi provideEkiConApi(AppModule appModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule.provideEkiConApi(retrofit));
    }
}
