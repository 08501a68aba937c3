/*
 * Supplies the history view model key as its class name string; checkNotNullFromProvides rejects
 * null, which the constant source never returns.
 */
package jp.co.evvario.jreastapp.routesearch.top.history;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class RouteSearchHistoryViewModelKey implements Factory {
  public static String getViewModelKey() {
    // Resolves the key from the class name.
    return Preconditions.checkNotNullFromProvides(RouteSearchHistoryViewModelName.getViewModelClassName());
  }
}
