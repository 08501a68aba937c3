package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import resolver.ViewModelKeyResolver;
import retrofit2.Retrofit;

/**
 * Returns the Retrofit.Builder from AppModule.provideRetrofitBuilder, cast after checkNotNull.
 */
public abstract class RetrofitBuilderProvider implements ComponentMarker {
    public static Retrofit.Builder provideRetrofitBuilder(AppModule appModule) {
        return (Retrofit.Builder) ViewModelKeyResolver.checkNotNull(appModule.provideRetrofitBuilder());
    }
}
