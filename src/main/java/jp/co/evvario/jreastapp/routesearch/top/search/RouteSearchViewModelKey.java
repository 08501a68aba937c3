package jp.co.evvario.jreastapp.routesearch.top.search;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class RouteSearchViewModelKey implements Factory {
  public static String getViewModelKey() {
    // Key resolved from the class name and cast to String.
    return (String)Preconditions.checkNotNullFromProvides(RouteSearchViewModelName.getViewModelClassName());
  }
}
