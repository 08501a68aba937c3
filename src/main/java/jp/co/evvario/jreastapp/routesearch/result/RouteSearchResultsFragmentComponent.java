/*
 * Component contract the fragment base casts to and calls once.
 */
package jp.co.evvario.jreastapp.routesearch.result;

public interface RouteSearchResultsFragmentComponent {
  void inject(RouteSearchResultsFragment routeSearchResultsFragment);
}
