/*
 * Provides the time-select view model key string, failing fast through checkNotNullFromProvides on
 * null.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect;

public abstract class TimeSelectViewModelKeyModule implements dagger.internal.Factory {
  public static String provideViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TimeSelectViewModelClassName.getClassName());
  }
}
