/*
 * Supplies a ScreenStateSource from AppModule.provideSchedulerProvider, which takes no arguments;
 * a null result throws NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** {@link ScreenStateSource}を提供する。 */
public abstract class SessionHolderModule implements Factory {

  public static ScreenStateSource provideSessionHolder(AppModule appModule) {
    return Preconditions.checkNotNullFromProvides(appModule.provideSchedulerProvider());
  }
}
