/*
 * Supplies a ColorResolver that AppModule builds from an Android Context; a null result becomes a
 * NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.ColorResolver;

/** {@link ColorResolver}を提供する。 */
public abstract class AppInfoRepositoryModule implements Factory {

  /**
   * Stateless static entry point; the context is passed through untouched.
   */
  public static ColorResolver provideAppInfoRepository(
      AppModule appModule, Context context) {
    // The value comes from AppModule.provideColorRepository.
    return Preconditions.checkNotNullFromProvides(appModule.provideColorRepository(context));
  }
}
