package jp.co.evvario.jreastapp.commuter;

public abstract class RetrofitProvider implements f5.a_2 {
  /**
   * Builds the Retrofit instance through the module from the given Moshi, builder and session. The
   * argument order must match provideRetrofit.
   */
  public static retrofit2.Retrofit provide(AppModule module, com.squareup.moshi.Moshi moshi,
      retrofit2.Retrofit.Builder builder, core.Session session) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideRetrofit(moshi, builder, session));
  }
}
