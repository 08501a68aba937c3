/*
 * Supplies the Moshi JSON instance from AppModule.provideMoshi, which takes no arguments; a null
 * result throws NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

/** {@link Moshi}を提供する。 */
public abstract class MoshiModule implements Factory {

  public static Moshi provideMoshi(AppModule appModule) {
    return Preconditions.checkNotNullFromProvides(appModule.provideMoshi());
  }
}
