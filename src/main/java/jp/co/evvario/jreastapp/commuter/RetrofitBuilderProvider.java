/*
 * Supplies a Retrofit.Builder from an argument-free module method; whether each call yields a new
 * builder depends on AppModule, and a null return throws a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Returns the Retrofit.Builder from AppModule.provideRetrofitBuilder after
 * checkNotNullFromProvides.
 */
public abstract class RetrofitBuilderProvider implements Factory {
    public static Retrofit.Builder provideRetrofitBuilder(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideRetrofitBuilder());
    }
}
