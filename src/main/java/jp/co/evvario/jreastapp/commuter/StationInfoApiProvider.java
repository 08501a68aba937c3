/*
 * Obtains the StationInfoApi by passing the given Retrofit to AppModule.provideStationInfoApi; a
 * null result throws a NullPointerException in checkNotNullFromProvides.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.commuter.api.StationInfoApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class StationInfoApiProvider implements Factory {
    public static StationInfoApi provideStationInfoApi(AppModule appModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule.provideStationInfoApi(retrofit));
    }
}
