/*
 * Builds the Retrofit instance from Moshi, a Retrofit builder and the pinning HTTP client, and
 * throws NullPointerException when the module returns null.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class RetrofitProvider implements dagger.internal.Factory {
  public static retrofit2.Retrofit provide(AppModule module, com.squareup.moshi.Moshi moshi,
      retrofit2.Retrofit.Builder builder, app.common.PinningHttpClient session) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRetrofit(moshi, builder, session));
  }
}
