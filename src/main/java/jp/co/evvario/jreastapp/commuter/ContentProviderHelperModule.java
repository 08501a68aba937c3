/*
 * Supplies a RoutePointLabelFormatter, taken from AppModule.provideFirebaseAnalyticsParser, which
 * needs no arguments.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.commuter.provider.RoutePointLabelFormatter;

/** {@link RoutePointLabelFormatter}を提供する。 */
public abstract class ContentProviderHelperModule implements Factory {

  public static RoutePointLabelFormatter provideContentProviderHelper(AppModule appModule) {
    // A null from AppModule throws NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(appModule.provideFirebaseAnalyticsParser());
  }
}
