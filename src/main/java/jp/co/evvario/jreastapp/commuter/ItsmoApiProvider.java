/*
 * Obtains the ItsmoApi by passing the given Retrofit to AppModule.provideItsmoApi; a null result
 * throws a NullPointerException in checkNotNullFromProvides.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.commuter.api.ItsmoApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class ItsmoApiProvider implements Factory {
    public static ItsmoApi provideItsmoApi(AppModule appModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule.provideItsmoApi(retrofit));
    }
}
