/*
 * Supplies a ValueListener taken from AppModule.provideLocaleProvider, which takes no arguments; a
 * null result throws NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.common.ValueListener;

/** {@link ValueListener}を提供する。 */
public abstract class ScreenStateModule implements Factory {

  public static ValueListener provideScreenState(AppModule appModule) {
    return Preconditions.checkNotNullFromProvides(appModule.provideLocaleProvider());
  }
}
