package jp.co.evvario.jreastapp.routesearch.top.history;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class RouteSearchHistoryDeleteViewModelKey implements Factory {
  public static String getViewModelKey() {
    // The key is whatever the resolver returns for the class name.
    return Preconditions.checkNotNullFromProvides(RouteSearchHistoryDeleteViewModelName.getViewModelClassName());
  }
}
