/*
 * Supplies the route search view model key as its class name, null-checked by
 * checkNotNullFromProvides.
 */
package jp.co.evvario.jreastapp.routesearch.top.search;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class RouteSearchViewModelKey implements Factory {
  public static String getViewModelKey() {
    // Key resolved from the class name.
    return Preconditions.checkNotNullFromProvides(RouteSearchViewModelName.getViewModelClassName());
  }
}
