/*
 * Assigns the given FeatureFlagStore to the fragment's repository field, which must be reachable
 * from this package.
 */
package jp.co.evvario.jreastapp.routesearch.top.search;

import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore;

public abstract class RouteSearchFragmentInjections {
  public static void injectRepository(RouteSearchFragment receiver, FeatureFlagStore repository) {
    receiver.repository = repository;
  }
}
