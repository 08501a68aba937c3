/*
 * Provides the navigation bar view model key string, routed through checkNotNullFromProvides so a
 * null would fail fast.
 */
package jp.co.evvario.jreastapp.routesearch.top;

public abstract class NavigationBarViewModelKeyModule implements dagger.internal.Factory {
  public static String provideViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavigationBarViewModelClassName.getClassName());
  }
}
