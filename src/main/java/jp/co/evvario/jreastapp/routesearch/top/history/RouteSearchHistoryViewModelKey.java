package jp.co.evvario.jreastapp.routesearch.top.history;

import providers.ViewModelKeyProvider;

import resolvers.ViewModelKeyResolver;

public abstract class RouteSearchHistoryViewModelKey implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // Resolves the key from the class name; the result is cast to String.
    return (String)ViewModelKeyResolver.resolve(RouteSearchHistoryViewModelName.getViewModelClassName());
  }
}
