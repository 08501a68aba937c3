/*
 * Component contract with a single inject method for this fragment.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll;

public interface SkewScrollRecyclerViewFragmentComponent {
  void inject(SkewScrollRecyclerViewFragment skewScrollRecyclerViewFragment);
}
