package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.common.repository.ColorResolver;

/** {@link ColorResolver}を提供する。 */
public abstract class AppInfoRepositoryModule implements BindingSource {

  /**
   * The method name mentions app info, but the bound type is ColorResolver, built from the given
   * Context.
   */
  public static ColorResolver provideAppInfoRepository(
      AppModule appModule, Context context) {
    // The value comes from AppModule.provideColorRepository and is cast to ColorResolver.
    return (ColorResolver) ProvisionChecks.checkProvided(appModule.provideColorRepository(context));
  }
}
