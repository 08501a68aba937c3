/*
 * Returns a TimeSelectManagerProvider built by the module from a DateUtil, and throws
 * NullPointerException if the module yields null.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class TimeSelectProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectManagerProvider provide(AppModule module,
      app.common.DateUtil dateTimeProvider) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTimeSelectHelper(dateTimeProvider));
  }
}
