package jp.co.evvario.jreastapp.routesearch.top.history;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class RouteSearchHistoryDeleteViewModelKey implements Factory {
  public static String getViewModelKey() {
    // The key is whatever the resolver returns for the class name; the cast fails if it is not a
    // String.
    return (String)Preconditions.checkNotNullFromProvides(RouteSearchHistoryDeleteViewModelName.getViewModelClassName());
  }
}
