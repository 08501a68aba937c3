package jp.co.evvario.jreastapp.routesearch.top.history;

import providers.ViewModelKeyProvider;

import resolvers.ViewModelKeyResolver;

public abstract class RouteSearchHistoryDeleteViewModelKey implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key is whatever the resolver returns for the class name; the cast fails if it is not a
    // String.
    return (String)ViewModelKeyResolver.resolve(RouteSearchHistoryDeleteViewModelName.getViewModelClassName());
  }
}
