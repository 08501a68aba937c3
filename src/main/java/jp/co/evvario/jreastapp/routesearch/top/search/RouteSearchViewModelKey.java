package jp.co.evvario.jreastapp.routesearch.top.search;

import providers.ViewModelKeyProvider;

import resolvers.ViewModelKeyResolver;

public abstract class RouteSearchViewModelKey implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // Key resolved from the class name and cast to String.
    return (String)ViewModelKeyResolver.resolve(RouteSearchViewModelName.getViewModelClassName());
  }
}
