/*
 * Obtains the ExitGuideApi by passing the given Retrofit to AppModule.provideExitGuideApi;
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class ExitGuideApiProvider implements Factory {
    public static ExitGuideApi provideExitGuideApi(AppModule appModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule.provideExitGuideApi(retrofit));
    }
}
