/*
 * Obtains the ShareCycleApi by passing the given Retrofit to AppModule.provideShareCycleApi;
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.routesearch.detail.repository.ShareCycleApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class ShareCycleApiProvider implements Factory {
    public static ShareCycleApi provideShareCycleApi(AppModule appModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule.provideShareCycleApi(retrofit));
    }
}
